/*
 * Holds one colour in two linked forms, a 0..255 double triple and a JavaFX Color, and computes
 * blends between two colours. Each blend overload writes rgb and then rebuilds fxColor from it
 * through ColorValueFitter, which wraps channels into 0..255. The brightness overloads scale rgb
 * before that rebuild, and the Gradations overloads snap the blend position to fixed steps. The
 * similarity checks sum absolute channel differences, compare the sum with 164 or a given
 * threshold, and also leave the answer in tooSimilar. ColorValueFitter and the checks write
 * instance fields, so concurrent calls on one instance overwrite each other's values.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class ColorSlider {
	



	/**
	 * Channels as doubles, index 0 red, 1 green, 2 blue; each blend and set method replaces or
	 * rewrites it, and fxColor is rebuilt from it afterwards.
	 */
	public double[] rgb = new double[]{0, 0, 0};;
	/**
	 * JavaFX form of rgb; the blend and set methods build it from int-truncated channels, so a
	 * channel of 191.9 becomes 191.
	 */
	public Color fxColor;
	/**
	 * Result of the latest ColorTooSimilarFunction call on this instance, the same value that call
	 * returns.
	 */
	public boolean tooSimilar = false;
	public int currentColorDifference = 0;
	/**
	 * Scratch value of ColorValueFitter; each call overwrites it with its own result.
	 */
	public double colorBeingChecked = 0.00;
	public int alpha = 0;
	public int red = 0;
	public int green = 0;
	public int blue = 0;
	
	/**
	 * Starts as black, with all rgb channels at zero.
	 */
	public ColorSlider(){
		
		this.rgb[0] = 0.00;
		this.rgb[1] = 0.00;
		this.rgb[2] = 0.00;
		
		this.fxColor = Color.BLACK;
		
	}
	
	/**
	 * Keeps the given Color as fxColor and scales its three channels from 0..1 to 0..255; its
	 * opacity stays only in fxColor, and no wrapping is needed because the scaled values already
	 * lie in 0..255.
	 */
	public ColorSlider(Color FXColor){
		
		fxColor = FXColor;
		rgb = new double[]{fxColor.getRed() * 255.00, fxColor.getGreen() * 255.00, fxColor.getBlue() * 255.00};
		
	}
	
	/**
	 * Only the first three entries are read, so a shorter array throws
	 * ArrayIndexOutOfBoundsException; each entry is wrapped into 0..255, so {300, -10, 128}
	 * becomes {45, 245, 128}, and fxColor is made fully opaque.
	 */
	public ColorSlider(double[] RGB){
		
		rgb = new double[]{ColorValueFitter(RGB[0]), ColorValueFitter(RGB[1]), ColorValueFitter(RGB[2])};
		fxColor = Color.color(rgb[0] / 255.00, rgb[1] / 255.00, rgb[2] / 255.00, 1.00);
		
	}
	
	/**
	    * Creates and object that can be used to find out the rgb in between two color using a specified location between them.
	* @param ColorInterval - The value of the color interval you want to divide that is used for the location of the color between colors.
	* @param Loc - the location between Color1 and Color2 of the real value you want to set and get where Color1 begins and Color2 ends.
	* @param ColorBefore - the starting color and what you want ColorAfter to be compared to for the value you want to set and get. 
	* @param ColorAfter - the ending color and what you want ColorBefore to be compared to for the value you want to set and get.
	*/
	
	public void ColorSliderFunction(double ColorInterval, double Loc, Color ColorBefore, Color ColorAfter){
		
		// The expression reduces to Before*(1 - t) + After*t with t = Loc / ColorInterval, so Loc
		// 0 gives ColorBefore and Loc equal to ColorInterval gives ColorAfter. Example: Before red
		// 1.0, After red 0.0, ColorInterval 10, Loc 2.5 gives 255*0.75 = 191.25. A Loc outside
		// 0..ColorInterval extrapolates, and ColorValueFitter then wraps the channel back into
		// 0..255.
		rgb[0] = (ColorValueFitter((ToTwoFiveFivergb(ColorAfter.getRed()) + (ToTwoFiveFivergb(ColorBefore.getRed())) - (ToTwoFiveFivergb(ColorBefore.getRed()) * (Loc / ColorInterval)) - (ToTwoFiveFivergb(ColorAfter.getRed()) * ((ColorInterval - Loc) / ColorInterval)))));
		rgb[1] = (ColorValueFitter((ToTwoFiveFivergb(ColorAfter.getGreen()) + (ToTwoFiveFivergb(ColorBefore.getGreen())) - (ToTwoFiveFivergb(ColorBefore.getGreen()) * (Loc / ColorInterval)) - (ToTwoFiveFivergb(ColorAfter.getGreen()) * ((ColorInterval - Loc) / ColorInterval)))));
		rgb[2] = (ColorValueFitter((ToTwoFiveFivergb(ColorAfter.getBlue()) + (ToTwoFiveFivergb(ColorBefore.getBlue())) - (ToTwoFiveFivergb(ColorBefore.getBlue()) * (Loc / ColorInterval)) - (ToTwoFiveFivergb(ColorAfter.getBlue()) * ((ColorInterval - Loc) / ColorInterval)))));
		
		// rgb is already wrapped here; the int cast drops the fraction because Color.rgb takes
		// whole 0..255 values.
		fxColor = Color.rgb((int)ColorValueFitter(rgb[0]), (int)ColorValueFitter(rgb[1]), (int)ColorValueFitter(rgb[2]));
		
	}
		
	
	/**
	 * Same linear blend as the four-argument overload, but the channels are not wrapped until
	 * after the brightness step.
	 */
	public void ColorSliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, Color ColorBefore, Color ColorAfter){
	
		rgb[0] = ToTwoFiveFivergb(ColorAfter.getRed()) + (ToTwoFiveFivergb(ColorBefore.getRed())) - (ToTwoFiveFivergb(ColorBefore.getRed()) * (Loc / ColorInterval)) - (ToTwoFiveFivergb(ColorAfter.getRed()) * ((ColorInterval - Loc) / ColorInterval));
		rgb[1] = ToTwoFiveFivergb(ColorAfter.getGreen()) + (ToTwoFiveFivergb(ColorBefore.getGreen())) - (ToTwoFiveFivergb(ColorBefore.getGreen()) * (Loc / ColorInterval)) - (ToTwoFiveFivergb(ColorAfter.getGreen()) * ((ColorInterval - Loc) / ColorInterval));
		rgb[2] = ToTwoFiveFivergb(ColorAfter.getBlue()) + (ToTwoFiveFivergb(ColorBefore.getBlue())) - (ToTwoFiveFivergb(ColorBefore.getBlue()) * (Loc / ColorInterval)) - (ToTwoFiveFivergb(ColorAfter.getBlue()) * ((ColorInterval - Loc) / ColorInterval));
		
		// A multiplier from 0 to 1 scales each channel, so 0.5 turns 200 into 100 and 1 leaves it
		// unchanged. Any other value uses c + (c + 4)*(m - 1), capped at 255 and then wrapped. For
		// example, 1.5 turns 100 into 152, while -1 turns 100 into -108, which ColorValueFitter
		// wraps to 147.
		if(BrightnessMultiplyer <= 1.00 && BrightnessMultiplyer >= 0.00){for(int z = 0;z <= 2;z++){rgb[z] = ColorValueFitter(rgb[z] * BrightnessMultiplyer);}}//use this to raise and lower brightness accourding to multiplyer.
		else{for(int z = 0;z <= 2;z++){rgb[z] = rgb[z] + (rgb[z] + 4.00) * (BrightnessMultiplyer - 1.00);if(rgb[z] > 255.00){rgb[z]=255.00;}rgb[z] = ColorValueFitter(rgb[z]);}}//use this to raise and lower brightness accourding to multiplyer.
		
		fxColor = Color.rgb((int)ColorValueFitter(rgb[0]), (int)ColorValueFitter(rgb[1]), (int)ColorValueFitter(rgb[2]));
		
	}
	
	
	/**
	 * Stepped blend: the step is floor(t * (Gradations + 2)) / (Gradations + 1), capped at 1, and
	 * the After weight is what it leaves, so weights snap to multiples of 1/(Gradations + 1). Example:
	 * Gradations 3, t 0.3 gives 75% ColorBefore and 25% ColorAfter.
	 */
	public void ColorSliderFunction(double ColorInterval, double Loc, Color ColorBefore, Color ColorAfter, int Gradations){
		
		// The min caps the step at Gradations + 1, so t = 1 gives an After weight of exactly 1
		// (pure ColorAfter) instead of more. With Gradations 0, t below 0.5 gives pure ColorBefore
		// and t from 0.5 on gives pure ColorAfter.
		rgb[0] = (ColorValueFitter((ToTwoFiveFivergb(ColorAfter.getRed()) + (ToTwoFiveFivergb(ColorBefore.getRed())) - (ToTwoFiveFivergb(ColorBefore.getRed()) * (Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00) / ((double)Gradations + 1.00))) - (ToTwoFiveFivergb(ColorAfter.getRed()) * (((double)Gradations + 1.00 - Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00)) / ((double)Gradations + 1.00))))));
		rgb[1] = (ColorValueFitter((ToTwoFiveFivergb(ColorAfter.getGreen()) + (ToTwoFiveFivergb(ColorBefore.getGreen())) - (ToTwoFiveFivergb(ColorBefore.getGreen()) * (Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00) / ((double)Gradations + 1.00))) - (ToTwoFiveFivergb(ColorAfter.getGreen()) * (((double)Gradations + 1.00 - Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00)) / ((double)Gradations + 1.00))))));
		rgb[2] = (ColorValueFitter((ToTwoFiveFivergb(ColorAfter.getBlue()) + (ToTwoFiveFivergb(ColorBefore.getBlue())) - (ToTwoFiveFivergb(ColorBefore.getBlue()) * (Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00) / ((double)Gradations + 1.00))) - (ToTwoFiveFivergb(ColorAfter.getBlue()) * (((double)Gradations + 1.00 - Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00)) / ((double)Gradations + 1.00))))));
		
		fxColor = Color.rgb((int)ColorValueFitter(rgb[0]), (int)ColorValueFitter(rgb[1]), (int)ColorValueFitter(rgb[2]));
		
	}
	
	
	/**
	 * Stepped blend as in the five-argument overload with Gradations, followed by the same
	 * brightness step as the five-argument overload with a multiplier; the blended channels are
	 * not wrapped before the multiplier is applied.
	 */
	public void ColorSliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, Color ColorBefore, Color ColorAfter, int Gradations){
		
		rgb[0] = ToTwoFiveFivergb(ColorAfter.getRed()) + (ToTwoFiveFivergb(ColorBefore.getRed())) - (ToTwoFiveFivergb(ColorBefore.getRed()) * (Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00) / ((double)Gradations + 1.00))) - (ToTwoFiveFivergb(ColorAfter.getRed()) * (((double)Gradations + 1.00 - Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00)) / ((double)Gradations + 1.00)));
		rgb[1] = ToTwoFiveFivergb(ColorAfter.getGreen()) + (ToTwoFiveFivergb(ColorBefore.getGreen())) - (ToTwoFiveFivergb(ColorBefore.getGreen()) * (Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00) / ((double)Gradations + 1.00))) - (ToTwoFiveFivergb(ColorAfter.getGreen()) * (((double)Gradations + 1.00 - Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00)) / ((double)Gradations + 1.00)));
		rgb[2] = ToTwoFiveFivergb(ColorAfter.getBlue()) + (ToTwoFiveFivergb(ColorBefore.getBlue())) - (ToTwoFiveFivergb(ColorBefore.getBlue()) * (Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00) / ((double)Gradations + 1.00))) - (ToTwoFiveFivergb(ColorAfter.getBlue()) * (((double)Gradations + 1.00 - Math.min(Math.floor((Loc / ColorInterval) * ((double)Gradations + 2.00)), (double)Gradations + 1.00)) / ((double)Gradations + 1.00)));
		
		if(BrightnessMultiplyer <= 1.00 && BrightnessMultiplyer >= 0.00){for(int z = 0;z <= 2;z++){rgb[z] = ColorValueFitter(rgb[z] * BrightnessMultiplyer);}}//use this to raise and lower brightness accourding to multiplyer.
		else{for(int z = 0;z <= 2;z++){rgb[z] = rgb[z] + (rgb[z] + 4.00) * (BrightnessMultiplyer - 1.00);if(rgb[z] > 255.00){rgb[z]=255.00;}rgb[z] = ColorValueFitter(rgb[z]);}}//use this to raise and lower brightness accourding to multiplyer.
		
		fxColor = Color.rgb((int)ColorValueFitter(rgb[0]), (int)ColorValueFitter(rgb[1]), (int)ColorValueFitter(rgb[2]));
		
	}
	
	
	public Color ToFXColor(){
		
		return fxColor;
		
	}
	
	/**
	 * Returns the live array, so writing into it changes rgb without updating fxColor.
	 */
	public double[] ToRGB(){
		
		return rgb;
		
	}
	
	/**
	 * Keeps the caller's array itself as rgb, unwrapped, while fxColor gets wrapped, truncated
	 * channels; later writes to that array show in rgb but not in fxColor.
	 */
	public Color ToFXColor(double[] RGB){
		
		this.rgb = RGB;
		fxColor = Color.rgb((int)ColorValueFitter(rgb[0]), (int)ColorValueFitter(rgb[1]), (int)ColorValueFitter(rgb[2]));
		
		return fxColor;
		
	}
	
	/**
	 * Reads each int as packed ARGB, from alpha in bits 24-31 down to blue in bits 0-7, and sums
	 * the four absolute channel differences, giving 0..1020; a sum of 164 or less counts as too
	 * similar. Example: 0xFF000000 against 0xFF404040 differs by 3*64 = 192, so the result is
	 * false.
	 */
	public Boolean ColorTooSimilarFunction(int Color1, int Color2){
		
		tooSimilar = false;
		
		int color1A;
		color1A = ((Color1 >> 24) & 0xFF);
		int color1R;
		color1R = ((Color1 >> 16) & 0xFF);
		int color1G;
		color1G = ((Color1 >> 8) & 0xFF);
		int color1B;
		color1B = (Color1 & 0xFF);
		
		int color2A;
		color2A = ((Color2 >> 24) & 0xFF);
		int color2R;
		color2R = ((Color2 >> 16) & 0xFF);
		int color2G;
		color2G = ((Color2 >> 8) & 0xFF);
		int color2B;
		color2B = (Color2 & 0xFF);
		
		int colorDifference = (Math.abs(color1A - color2A)) + (Math.abs(color1R - color2R)) + (Math.abs(color1G - color2G)) + (Math.abs(color1B - color2B));
		
		
		if(colorDifference <= 164){
			
			tooSimilar = true;
			
		}else{tooSimilar = false;}
		
		return tooSimilar;
		
	}

	/**
	 * Sums the opacity and colour differences in 0..1 units, then scales by 255 and truncates,
	 * which puts the sum on the same 0..1020 scale as the packed-int check; opaque black against
	 * an opaque 0.2 grey gives (int)(255*0.6) = 153, so it is too similar.
	 */
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2){
		
		tooSimilar = false;
		
	
		
		int colorDifference = (int)(255 * ((Math.abs(Color1.getOpacity() - Color2.getOpacity())) + (Math.abs(Color1.getRed() - Color2.getRed())) + (Math.abs(Color1.getGreen() - Color2.getGreen())) + (Math.abs(Color1.getBlue() - Color2.getBlue()))));
		
		if(colorDifference <= 164){
			
			tooSimilar = true;
			
		}else{tooSimilar = false;}
		
		return tooSimilar;
		
	}
	
	/**
	 * Compares only the three rgb channels and ignores opacity, so the sum ranges 0..765; the int
	 * cast drops any fraction before the 164 test.
	 */
	public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2){
		
		tooSimilar = false;
		
	
		
		int colorDifference = (int)(Math.abs(Color1.rgb[0] - Color2.rgb[0]) + (Math.abs(Color1.rgb[1] - Color2.rgb[1])) + (Math.abs(Color1.rgb[2] - Color2.rgb[2])));
		
		if(colorDifference <= 164){
			
			tooSimilar = true;
			
		}else{tooSimilar = false;}
		
		return tooSimilar;
		
	}
	
	/**
	 * Same packed-ARGB sum as the two-argument version, tested inclusively against the caller's
	 * threshold; a negative threshold always gives false.
	 */
	public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference){
		
		tooSimilar = false;
		
		int color1A;
		color1A = ((Color1 >> 24) & 0xFF);
		int color1R;
		color1R = ((Color1 >> 16) & 0xFF);
		int color1G;
		color1G = ((Color1 >> 8) & 0xFF);
		int color1B;
		color1B = (Color1 & 0xFF);
		
		int color2A;
		color2A = ((Color2 >> 24) & 0xFF);
		int color2R;
		color2R = ((Color2 >> 16) & 0xFF);
		int color2G;
		color2G = ((Color2 >> 8) & 0xFF);
		int color2B;
		color2B = (Color2 & 0xFF);
		
		int colorDifference = (Math.abs(color1A - color2A)) + (Math.abs(color1R - color2R)) + (Math.abs(color1G - color2G)) + (Math.abs(color1B - color2B));
		
		
		if(colorDifference <= ColorDifference){
			
			tooSimilar = true;
			
		}else{tooSimilar = false;}
		
		return tooSimilar;
		
	}

	/**
	 * Same scaled sum as the two-Color version; truncation happens before the comparison, so a sum
	 * of 100.9 passes a threshold of 100.
	 */
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference){
		
		tooSimilar = false;
		
	
		
		int colorDifference = (int)(255 * ((Math.abs(Color1.getOpacity() - Color2.getOpacity())) + (Math.abs(Color1.getRed() - Color2.getRed())) + (Math.abs(Color1.getGreen() - Color2.getGreen())) + (Math.abs(Color1.getBlue() - Color2.getBlue()))));
		
		if(colorDifference <= ColorDifference){
			
			tooSimilar = true;
			
		}else{tooSimilar = false;}
		
		return tooSimilar;
		
	}
	
	/**
	 * Three-channel rgb sum, truncated before the inclusive comparison with the given threshold.
	 */
	public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2, double ColorDifference){
		
		tooSimilar = false;
		
		
		int colorDifference = (int)(Math.abs(Color1.rgb[0] - Color2.rgb[0]) + (Math.abs(Color1.rgb[1] - Color2.rgb[1])) + (Math.abs(Color1.rgb[2] - Color2.rgb[2])));
		
		if(colorDifference <= ColorDifference){
			
			tooSimilar = true;
			
		}else{tooSimilar = false;}
		
		return tooSimilar;
		
	}
	
	/**
	 * Wraps rather than clamps: it adds 255 while below 0 and subtracts 255 while above 255, so
	 * 300 becomes 45 and -10 becomes 245, while 0 and 255 stay as they are.
	 */
	public double ColorValueFitter(double ColorToBeChecked){
		
		// At float precision a blend's 255.00000000000003 stays 255 instead of wrapping to 0.
		colorBeingChecked = (float) ColorToBeChecked;
		
		while(colorBeingChecked < 0){colorBeingChecked = colorBeingChecked + 255.00;}
		while(colorBeingChecked > 255){colorBeingChecked = colorBeingChecked - 255.00;}
		
		return colorBeingChecked;
		
	}

	/**
	 * Scales a 0..1 component to 0..255 with no rounding or range check.
	 */
	public double ToTwoFiveFivergb(double ZeroToOne){
		
		return 255.00 * ZeroToOne;
		
	}
	
	/**
	 * Stores the given array itself as rgb without wrapping it, and builds fxColor from wrapped,
	 * truncated copies of its first three values.
	 */
	public void set(double[] RGB){
		
		this.rgb = RGB;
		fxColor = Color.rgb((int)ColorValueFitter(rgb[0]), (int)ColorValueFitter(rgb[1]), (int)ColorValueFitter(rgb[2]));
		
	}
	
	/**
	 * The given Color's opacity is kept in fxColor but not in rgb, whose channels are scaled to
	 * 0..255 and wrapped.
	 */
	public void set(Color FXColor){
		
		this.fxColor = FXColor;
		rgb = new double[]{ColorValueFitter(ToTwoFiveFivergb(fxColor.getRed())), ColorValueFitter(ToTwoFiveFivergb(fxColor.getGreen())), ColorValueFitter(ToTwoFiveFivergb(fxColor.getBlue()))};
		
	}
	
	/**
	 * Returns fxColor typed as Object, so callers must cast it back to Color.
	 */
	public Object get(){
		
		return fxColor;
		
	}
	
}
