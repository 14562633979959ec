/*
 * Keeps one colour in two matching forms, a double array with red, green and blue in 0-255 and
 * opacity in 0-1, and the JavaFX Color built from it, and can set that colour to a blend between
 * two given colours. Each blending overload places Loc within ColorInterval, optionally snaps it
 * to Gradations steps and optionally shifts brightness. It then writes the array and rebuilds the
 * Color from it through ColorValueFitter and OpacityValueFitter, which wrap out-of-range values
 * into the ranges Color.rgb accepts. Constructors, set and the conversion methods load the pair
 * from an array or a Color, and ToARGBcolorNum also packs the array into one int with opacity in
 * the top byte. The ColorTooSimilarFunction overloads score two colours, given as packed ints,
 * Colors or instances, by summed channel difference and keep the answer in tooSimilar.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * Instances are mutable: blending calls, setters and the conversions that take an argument
 * overwrite argb and fxColor in place, so a shared instance shows only the last such call's
 * colour.
 */
public class TransparencySlider {
	
	/**
	 * Opaque black in both forms, the same values the field initializer gives.
	 */
	public TransparencySlider() {
		argb = new double[] {0.0, 0.0, 0.0, 1.0};
		fxColor = Color.BLACK;
	}
	
	/**
	 * Scales the Color's 0-1 channels to 0-255 without rounding, so a channel of 0.5 is stored as
	 * 127.5; opacity stays 0-1, and the Color itself is kept as fxColor.
	 */
	public TransparencySlider(Color FXColor) {
		fxColor = FXColor;
		this.argb = new double[] {ToTwoFiveFivergb(fxColor.getRed()), ToTwoFiveFivergb(fxColor.getGreen()), ToTwoFiveFivergb(fxColor.getBlue()), fxColor.getOpacity()};
	}
	
	public TransparencySlider(double[] ARGB) {
		// Three entries get opacity 1.0, fewer than three throw when indexed, and entries past the
		// fourth are ignored. Entries are wrapped rather than clamped, so {300, 0, 0} stores red
		// 45.
		if (ARGB.length < 4){
			this.argb = new double[] {
			ColorValueFitter(ARGB[0]), 
			ColorValueFitter(ARGB[1]), 
			ColorValueFitter(ARGB[2]), 
			1.0};
		} else {
			this.argb = new double[] {
			ColorValueFitter(ARGB[0]), 
			ColorValueFitter(ARGB[1]), 
			ColorValueFitter(ARGB[2]), 
			OpacityValueFitter(ARGB[3])};
		}
		// Color.rgb takes whole channel numbers, so the (int) cast drops fractions: a stored 127.5
		// shows as 127 in fxColor.
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}

	/**
	 * Indexes 0 to 2 hold red, green and blue in 0-255 and index 3 holds opacity in 0-1. Java runs
	 * this initializer before any constructor body, so each constructor's own assignment replaces
	 * it.
	 */
	public double[] argb = {0.0, 0.0, 0.0, 1.0};
	/**
	 * The JavaFX form of the same colour; the getters, get and ToFXColor() read this rather than
	 * argb.
	 */
	public Color fxColor;
	
	/**
	 * Each channel is After + Before - Before*Loc/ColorInterval -
	 * After*(ColorInterval-Loc)/ColorInterval, which reduces to Before*(1-t) + After*t with t =
	 * Loc/ColorInterval: Loc 0 gives Before and Loc equal to ColorInterval gives After. With
	 * ColorInterval 10, Loc 4, Before red 1.0 and After red 0, red is 255*0.6 = 153. Loc outside
	 * that range extrapolates and is then wrapped; ColorInterval must not be 0. Opacity is fixed
	 * at 1.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, Color ColorBefore, Color ColorAfter) {
		argb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())-ToTwoFiveFivergb(ColorBefore.getRed())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getRed())*(ColorInterval-Loc)/(ColorInterval));
		argb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())-ToTwoFiveFivergb(ColorBefore.getGreen())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getGreen())*(ColorInterval-Loc)/(ColorInterval));
		argb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())-ToTwoFiveFivergb(ColorBefore.getBlue())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getBlue())*(ColorInterval-Loc)/(ColorInterval));
		argb[3] = 1.0;
		// fxColor is rebuilt only after all four array entries are written, so the two forms
		// agree.
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Same straight-line colour blend, but the given Opacity is wrapped into 0-1 and held constant
	 * across the whole interval.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, Color ColorBefore, Color ColorAfter, double Opacity) {
		argb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())-ToTwoFiveFivergb(ColorBefore.getRed())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getRed())*(ColorInterval-Loc)/(ColorInterval));
		argb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())-ToTwoFiveFivergb(ColorBefore.getGreen())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getGreen())*(ColorInterval-Loc)/(ColorInterval));
		argb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())-ToTwoFiveFivergb(ColorBefore.getBlue())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getBlue())*(ColorInterval-Loc)/(ColorInterval));
		argb[3] = OpacityValueFitter(Opacity);
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Opacity follows the same straight line as the channels, from OpacityBefore at Loc 0 to
	 * OpacityAfter at Loc equal to ColorInterval; 0.2 and 1.0 give 0.6 at the midpoint.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, Color ColorBefore, Color ColorAfter, double OpacityBefore, double OpacityAfter) {
		argb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())-ToTwoFiveFivergb(ColorBefore.getRed())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getRed())*(ColorInterval-Loc)/(ColorInterval));
		argb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())-ToTwoFiveFivergb(ColorBefore.getGreen())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getGreen())*(ColorInterval-Loc)/(ColorInterval));
		argb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())-ToTwoFiveFivergb(ColorBefore.getBlue())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getBlue())*(ColorInterval-Loc)/(ColorInterval));
		argb[3] = OpacityValueFitter(OpacityAfter+OpacityBefore-(OpacityBefore)*(Loc)/(ColorInterval)-(OpacityAfter)*(ColorInterval-Loc)/(ColorInterval));
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Blends as the plain overload does, then applies brightness; the blended channels are not
	 * wrapped first, so the brightness step sees raw values. Only the position of
	 * BrightnessMultiplyer, between the two colours, tells this overload apart from the
	 * fixed-opacity one.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, Color ColorBefore, double BrightnessMultiplyer, Color ColorAfter) {
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())-ToTwoFiveFivergb(ColorBefore.getRed())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getRed())*(ColorInterval-Loc)/(ColorInterval));
		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())-ToTwoFiveFivergb(ColorBefore.getGreen())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getGreen())*(ColorInterval-Loc)/(ColorInterval));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())-ToTwoFiveFivergb(ColorBefore.getBlue())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getBlue())*(ColorInterval-Loc)/(ColorInterval));
		// Multipliers from 0 to 1 darken by plain scaling: a channel of 200 with 0.5 becomes 100.
		if (BrightnessMultiplyer <= 1.0 && BrightnessMultiplyer >=0){
			for(int z = 0; z <= 2; z++){
				argb[z] = ColorValueFitter(argb[z]*BrightnessMultiplyer);
			}
		} else {
			// Any other multiplier, negative ones included, adds (value+4)*(multiplier-1) and
			// truncates to an int; the +4 lets a channel of 0 still rise, so 0 with 2.0 becomes 4
			// and 100 with 1.5 becomes 152.
			for(int z = 0; z <= 2; z++){
				argb[z] = (int) (argb[z] + (argb[z] + 4) * (BrightnessMultiplyer-1));
				// Values above 255 are capped before the fitter runs, so strong brightening
				// saturates at 255 instead of wrapping round to a dark value; values below 0 still
				// wrap.
				if (argb[z] > 255) {argb[z] = 255;}
				argb[z] = ColorValueFitter(argb[z]);
			}
		}
		argb[3] = 1.0;
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Brightness blend with the given Opacity wrapped into 0-1 and held constant.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, Color ColorBefore, double BrightnessMultiplyer, Color ColorAfter, double Opacity) {
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())-ToTwoFiveFivergb(ColorBefore.getRed())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getRed())*(ColorInterval-Loc)/(ColorInterval));
		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())-ToTwoFiveFivergb(ColorBefore.getGreen())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getGreen())*(ColorInterval-Loc)/(ColorInterval));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())-ToTwoFiveFivergb(ColorBefore.getBlue())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getBlue())*(ColorInterval-Loc)/(ColorInterval));
		if (BrightnessMultiplyer <= 1.0 && BrightnessMultiplyer >=0){
			for(int z = 0; z <= 2; z++){
				argb[z] = ColorValueFitter(argb[z]*BrightnessMultiplyer);
			}
		} else {
			for(int z = 0; z <= 2; z++){
				argb[z] = (int) (argb[z] + (argb[z] + 4) * (BrightnessMultiplyer-1));
				if (argb[z] > 255) {argb[z] = 255;}
				argb[z] = ColorValueFitter(argb[z]);
			}
		}
		argb[3] = OpacityValueFitter(Opacity);
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}

	/**
	 * Brightness blend whose opacity moves in a straight line from OpacityBefore to OpacityAfter,
	 * as in the overload without brightness.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, Color ColorBefore, double BrightnessMultiplyer, Color ColorAfter, double OpacityBefore, double OpacityAfter) {
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())-ToTwoFiveFivergb(ColorBefore.getRed())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getRed())*(ColorInterval-Loc)/(ColorInterval));
		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())-ToTwoFiveFivergb(ColorBefore.getGreen())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getGreen())*(ColorInterval-Loc)/(ColorInterval));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())-ToTwoFiveFivergb(ColorBefore.getBlue())*(Loc)/(ColorInterval)-ToTwoFiveFivergb(ColorAfter.getBlue())*(ColorInterval-Loc)/(ColorInterval));
		if (BrightnessMultiplyer <= 1.0 && BrightnessMultiplyer >=0){
			for(int z = 0; z <= 2; z++){
				argb[z] = ColorValueFitter(argb[z]*BrightnessMultiplyer);
			}
		} else {
			for(int z = 0; z <= 2; z++){
				argb[z] = (int) (argb[z] + (argb[z] + 4) * (BrightnessMultiplyer-1));
				if (argb[z] > 255) {argb[z] = 255;}
				argb[z] = ColorValueFitter(argb[z]);
			}
		}
		argb[3] = OpacityValueFitter(OpacityAfter+OpacityBefore-(OpacityBefore)*(Loc)/(ColorInterval)-(OpacityAfter)*(ColorInterval-Loc)/(ColorInterval));
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Gradations 0 gives a two-way switch: Loc below half of ColorInterval gives Before and from
	 * half on gives After. The cap keeps Loc equal to ColorInterval at After rather than one step
	 * beyond it. In the stepped overloads that apply no brightness, argb keeps the unwrapped
	 * result and only fxColor's copy is wrapped.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, int Gradations, Color ColorBefore, Color ColorAfter) {
		// Loc/ColorInterval is floored into Gradations+2 steps, capped at Gradations+1, and each
		// step moves 1/(Gradations+1) of the way from Before to After. With Gradations 2,
		// ColorInterval 12, Loc 6, Before 200 and After 50 this gives 200/3 + 50*2/3, 100.
		// Gradations must not be -1.
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())
				-ToTwoFiveFivergb(ColorBefore.getRed())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
				-ToTwoFiveFivergb(ColorAfter.getRed())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));				
		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())
				-ToTwoFiveFivergb(ColorBefore.getGreen())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
				-ToTwoFiveFivergb(ColorAfter.getGreen())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())
				-ToTwoFiveFivergb(ColorBefore.getBlue())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
				-ToTwoFiveFivergb(ColorAfter.getBlue())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[3] = 1.0;
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Stepped blend with the given Opacity wrapped into 0-1 and held constant across all steps.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, int Gradations, Color ColorBefore, Color ColorAfter, double Opacity) {
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())
						-ToTwoFiveFivergb(ColorBefore.getRed())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getRed())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));				
		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())
						-ToTwoFiveFivergb(ColorBefore.getGreen())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getGreen())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())
						-ToTwoFiveFivergb(ColorBefore.getBlue())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getBlue())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[3] = OpacityValueFitter(Opacity);
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Opacity moves by the same steps as the channels: with Gradations 1, OpacityBefore 0,
	 * OpacityAfter 1 and Loc at half of ColorInterval, the step is floor(1.5) = 1 of 2, so opacity
	 * is 0.5; at nine tenths it is 1.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, int Gradations, Color ColorBefore, Color ColorAfter, double OpacityBefore, double OpacityAfter) {
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())
						-ToTwoFiveFivergb(ColorBefore.getRed())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getRed())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));				
 		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())
						-ToTwoFiveFivergb(ColorBefore.getGreen())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getGreen())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())
						-ToTwoFiveFivergb(ColorBefore.getBlue())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getBlue())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[3] = OpacityValueFitter(OpacityAfter+OpacityBefore-(OpacityBefore)*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)-(OpacityAfter)*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Stepped blend followed by the brightness step; here BrightnessMultiplyer comes third and
	 * Gradations fourth, which is what separates this from the stepped overloads without
	 * brightness.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, Color ColorBefore, Color ColorAfter) {
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())
						-ToTwoFiveFivergb(ColorBefore.getRed())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getRed())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));				
 		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())
						-ToTwoFiveFivergb(ColorBefore.getGreen())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getGreen())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())
						-ToTwoFiveFivergb(ColorBefore.getBlue())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getBlue())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		// Brightness is applied after the step is chosen, so every Loc inside one step still gives
		// one shared colour.
		if (BrightnessMultiplyer <= 1.0 && BrightnessMultiplyer >=0){
			for(int z = 0; z <= 2; z++){
				argb[z] = ColorValueFitter(argb[z]*BrightnessMultiplyer);
			}
		} else {
			for(int z = 0; z <= 2; z++){
				argb[z] = (int) (argb[z] + (argb[z] + 4) * (BrightnessMultiplyer-1));
				if (argb[z] > 255) {argb[z] = 255;}
				argb[z] = ColorValueFitter(argb[z]);
			}
		}
		argb[3] = 1.0;
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
		
	}
	
	/**
	 * Stepped brightness blend with the given Opacity wrapped into 0-1 and held constant.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, Color ColorBefore, Color ColorAfter, double Opacity) {
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())
						-ToTwoFiveFivergb(ColorBefore.getRed())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getRed())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));				
		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())
						-ToTwoFiveFivergb(ColorBefore.getGreen())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getGreen())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())
						-ToTwoFiveFivergb(ColorBefore.getBlue())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getBlue())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		
		if (BrightnessMultiplyer <= 1.0 && BrightnessMultiplyer >=0){
			for(int z = 0; z <= 2; z++){
				argb[z] = ColorValueFitter(argb[z]*BrightnessMultiplyer);
			}
		} else {
			for(int z = 0; z <= 2; z++){
				argb[z] = (int) (argb[z] + (argb[z] + 4) * (BrightnessMultiplyer-1));
				if (argb[z] > 255) {argb[z] = 255;}
				argb[z] = ColorValueFitter(argb[z]);
			}
		}
		argb[3] = OpacityValueFitter(Opacity);
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Stepped brightness blend whose opacity moves by the same steps as the channels.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, Color ColorBefore, Color ColorAfter, double OpacityBefore, double OpacityAfter) {
		argb[0] = (ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())
						-ToTwoFiveFivergb(ColorBefore.getRed())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getRed())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));				
		argb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())
						-ToTwoFiveFivergb(ColorBefore.getGreen())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getGreen())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		argb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())
						-ToTwoFiveFivergb(ColorBefore.getBlue())*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)
						-ToTwoFiveFivergb(ColorAfter.getBlue())*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		if (BrightnessMultiplyer <= 1.0 && BrightnessMultiplyer >=0){
			for(int z = 0; z <= 2; z++){
				argb[z] = ColorValueFitter(argb[z]*BrightnessMultiplyer);
			}
		} else {
			for(int z = 0; z <= 2; z++){
				argb[z] = (int) (argb[z] + (argb[z] + 4) * (BrightnessMultiplyer-1));
				if (argb[z] > 255) {argb[z] = 255;}
				argb[z] = ColorValueFitter(argb[z]);
			}
		}
		argb[3] = OpacityValueFitter(OpacityAfter+OpacityBefore-(OpacityBefore)*Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0)/(Gradations+1)-(OpacityAfter)*(Gradations+1-Math.min(Math.floor((Loc/(ColorInterval)*(Gradations+2))), Gradations+1.0))/(Gradations+1));
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}
	
	/**
	 * Returns the stored Color without rebuilding it, so it reflects the last call that set
	 * fxColor.
	 */
	public Color ToFXColor() {
		return fxColor;
	}
	
	/**
	 * Lays ColorOnTop over ColorBelow: ColorOnTop's opacity is how far the blend goes towards it.
	 */
	public void CombineColors(Color ColorBelow, Color ColorOnTop) {
		// With ColorInterval 1 and Loc equal to the top opacity t, each channel is below*(1-t) +
		// top*t and opacity is belowOpacity*(1-t) + t. Opaque white under black at 0.25 gives
		// channels 191.25, shown as 191, at opacity 1; two colours at 0.5 give opacity 0.75.
		TransparencySliderFunction(1.0, ColorOnTop.getOpacity(), ColorBelow, ColorOnTop, ColorBelow.getOpacity(), 1.0);
	}
	
	/**
	 * These getters read fxColor, so they return 0-1 fractions rather than argb's 0-255 values:
	 * red 255 reads as 1.0.
	 */
	public double getOpacity() {
		return fxColor.getOpacity();
	}
	
	public double getRed() {
		return fxColor.getRed();
	}
	
	public double getGreen() {
		return fxColor.getGreen();
	}
	
	public double getBlue() {
		return fxColor.getBlue();
	}
	
	/**
	 * Fewer than four entries are wrapped and given opacity 1.0; with four or more the caller's
	 * array itself becomes argb, unwrapped and shared, so later writes to it change argb but not
	 * fxColor until the next rebuild. At least three entries are needed.
	 */
	public Color ToFXColor(double ARGB[]) {
		if (ARGB.length < 4){
			this.argb = new double[] {
			ColorValueFitter(ARGB[0]), 
			ColorValueFitter(ARGB[1]), 
			ColorValueFitter(ARGB[2]), 
			1.0};
		} else {
			this.argb = ARGB;
		}
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
		return fxColor;
	}
	
	/**
	 * The sum is cast to long before int because any opaque colour exceeds Integer.MAX_VALUE:
	 * (int) on the double would saturate, while long to int keeps the low 32 bits. Opaque red,
	 * 255*2^24 + 255*2^16 = 0xFFFF0000, comes out as -65536. Each part stays in its own byte only
	 * while the channels are whole numbers in 0-255 and opacity*255 is whole.
	 */
	public int ToARGBcolorNum() {
		return (int) (long) (argb[3]*255*(256*256*256)+argb[0]*256*256+argb[1]*256+argb[2]); // ARGB = 0xFF(255(Opacity))[0-255](R)-[0-255](G)-[0-255](B)
	}
	
	/**
	 * Stores the array by the same rules as ToFXColor(double[]) and packs it the same way; a kept
	 * four-entry array is packed as given, without the fitters.
	 */
	public int ToARGBcolorNum(double ARGB[]) {
		if (ARGB.length < 4){
			this.argb = new double[] {ColorValueFitter(ARGB[0]), ColorValueFitter(ARGB[1]), ColorValueFitter(ARGB[2]), 1.0};
		} else {
			this.argb = ARGB;
		}
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
		return (int) (long) (argb[3]*255*(256*256*256)+argb[0]*256*256+argb[1]*256+argb[2]); // ARGB = 0xFF(255(Opacity))[0-255](R)-[0-255](G)-[0-255](B)
	}
	
	/**
	 * Takes both forms from the Color, scaling its channels by 255 as the Color constructor does,
	 * and returns the packed int.
	 */
	public int ToARGBcolorNum(Color FXColor) {
		this.argb = new double[] {ToTwoFiveFivergb(FXColor.getRed()), ToTwoFiveFivergb(FXColor.getGreen()), ToTwoFiveFivergb(FXColor.getBlue()), FXColor.getOpacity()};
		fxColor = FXColor;
		return (int) (long) (argb[3]*255*(256*256*256)+argb[0]*256*256+argb[1]*256+argb[2]); // ARGB = 0xFF(255(Opacity))[0-255](R)-[0-255](G)-[0-255](B)
	}
	
	/**
	 * Answer of the most recent ColorTooSimilarFunction call on this instance, whichever overload
	 * ran.
	 */
	public boolean tooSimilar = false;
	/**
	 * Summed difference from the last two-Color comparison without a limit argument; no other
	 * overload writes it.
	 */
	public int currentColorDifference = 0;
	
	/**
	 * Unpacks each int in the byte layout ToARGBcolorNum produces and sums the absolute
	 * differences of the four bytes. A sum of 164 or less counts as too similar: 0xFF000000
	 * against 0xFF202020 differs by 3*32 = 96 and returns true.
	 */
	public Boolean ColorTooSimilarFunction (int Color1, int Color2) { 
		tooSimilar = false;
		// The mask after each shift drops the sign bits that >> copies in from a negative, that is
		// opaque, packed colour.
		int color1A = (Color1 >> 24) & 0xFF;
		int color1R = (Color1 >> 16) & 0xFF;
		int color1G = (Color1 >> 8) & 0xFF;
		int color1B = (Color1 >> 0) & 0xFF;
		
		int color2A = (Color2 >> 24) & 0xFF;
		int color2R = (Color2 >> 16) & 0xFF;
		int color2G = (Color2 >> 8) & 0xFF;
		int color2B = (Color2 >> 0) & 0xFF;
		
		int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B); // Color Difference (0-1020)
		
		if (colorDifference <= 164) {
			tooSimilar = true;
		} else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	/**
	 * Color channels are 0-1, so the summed difference is multiplied by 255 and truncated to an
	 * int before the 164 test.
	 */
	public Boolean ColorTooSimilarFunction (Color Color1, Color Color2) { 
		tooSimilar = false;
		
		currentColorDifference = (int)(255* (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue()))); // Color Difference (0-1020)
	
		if (currentColorDifference <= 164) {
			tooSimilar = true;
		} else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	/**
	 * Compares the argb arrays of the two given instances, not this one's: their channels are
	 * already 0-255, so only opacity is scaled by 255. This instance only records the answer.
	 */
	public Boolean ColorTooSimilarFunction (TransparencySlider Color1, TransparencySlider Color2) { 
		tooSimilar = false;
		
		int colorDifference = (int)(Math.abs(Color1.argb[0] - Color2.argb[0]) + Math.abs(Color1.argb[1] - Color2.argb[1]) + Math.abs(Color1.argb[2] - Color2.argb[2]) + 255*Math.abs(Color1.argb[3] - Color2.argb[3])); // Color Difference (0-1020)
		
		if (colorDifference <= 164) {
			tooSimilar = true;
		} else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	/**
	 * The test is inclusive, so a difference equal to ColorDifference counts as too similar; since
	 * the sum lies in 0-1020, a limit below 0 never matches and one of 1020 or more always does.
	 */
	public Boolean ColorTooSimilarFunction (int Color1, int Color2, double ColorDifference) { 
			tooSimilar = false;
			
			int color1A = (Color1 >> 24) & 0xFF;
			int color1R = (Color1 >> 16) & 0xFF;
			int color1G = (Color1 >> 8) & 0xFF;
			int color1B = (Color1 >> 0) & 0xFF;
			
			int color2A = (Color2 >> 24) & 0xFF;
			int color2R = (Color2 >> 16) & 0xFF;
			int color2G = (Color2 >> 8) & 0xFF;
			int color2B = (Color2 >> 0) & 0xFF;
			
			int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B); // Color Difference (0-1020)
			
			if (colorDifference <= ColorDifference) {
				tooSimilar = true;
			} else {
				tooSimilar = false;
			}
			
			return tooSimilar;
	}
	
	/**
	 * Two-Color comparison against the caller's limit; the difference stays local, so
	 * currentColorDifference is left as it was.
	 */
	public Boolean ColorTooSimilarFunction (Color Color1, Color Color2, double ColorDifference) { 
			tooSimilar = false;
			
			int colorDifference = (int)(255* (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue()))); // Color Difference (0-1020)
				
			if (colorDifference <= ColorDifference) {
				tooSimilar = true;
			} else {
				tooSimilar = false;
			}
			
			return tooSimilar;
	}
	
	/**
	 * Instance comparison as in the two-argument form, against the caller's limit.
	 */
	public Boolean ColorTooSimilarFunction (TransparencySlider Color1, TransparencySlider Color2, double ColorDifference) { 
			tooSimilar = false;
			
			int colorDifference = (int)(Math.abs(Color1.argb[0] - Color2.argb[0]) + Math.abs(Color1.argb[1] - Color2.argb[1]) + Math.abs(Color1.argb[2] - Color2.argb[2]) + 255*Math.abs(Color1.argb[3] - Color2.argb[3])); // Color Difference (0-1020)
			
			if (colorDifference <= ColorDifference) {
				tooSimilar = true;
			} else {
				tooSimilar = false;
			}
			
			return tooSimilar;
	}
	
	/**
	 * Scratch values for the two fitters, overwritten on each call; they hold the last value
	 * fitted, not this instance's colour.
	 */
	public double colorBeingChecked = 0;
	public double opacityBeingChecked = 1.0;
	
	/**
	 * Each rebuild of fxColor passes the channels through here before Color.rgb. A NaN channel
	 * passes both loops unchanged, and the (int) cast before Color.rgb turns it into 0.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		colorBeingChecked = (float) ColorToBeChecked;
		// Values wrap by 255 rather than being clamped: -10 becomes 245, 300 becomes 45, and 255
		// stays 255. For finite input the result is always in 0-255, which keeps Color.rgb from
		// rejecting it. Taken at float precision, a blend's 255.00000000000003 stays 255.
		while (colorBeingChecked < 0) {colorBeingChecked = colorBeingChecked + 255;}
		while (colorBeingChecked > 255) {colorBeingChecked = colorBeingChecked - 255;}
		return colorBeingChecked;
	}
	
	public double OpacityValueFitter(double OpacityToBeChecked) {
		opacityBeingChecked = (float) OpacityToBeChecked;
		// Opacity wraps by 1: -0.25 becomes 0.75, 1.2 becomes about 0.2, and 0 and 1 stay as they
		// are. For finite input the result is always in 0-1. Taken at the float precision that
		// Color keeps, a blend's 1.0000000000000002 stays 1.
		while (opacityBeingChecked < 0) {opacityBeingChecked = opacityBeingChecked + 1;}
		while (opacityBeingChecked > 1) {opacityBeingChecked = opacityBeingChecked - 1;}
		return opacityBeingChecked;
	}
	
	/**
	 * Scales a 0-1 channel to 0-255 with no rounding or range check: 0.5 gives 127.5 and 1.2 gives
	 * 306.
	 */
	public double ToTwoFiveFivergb(double ZeroToOne) {
		return 255.0*ZeroToOne;
	}

	/**
	 * With four or more entries the caller's array itself becomes argb, unwrapped and shared;
	 * fewer than three throw when Color.rgb's arguments are indexed.
	 */
	public void set(double ARGB[]) {
		this.argb = ARGB;
		
		// Only exactly three entries get a wrapped copy with opacity 1; a four-entry array is kept
		// as given, unlike in the array constructor, which wraps each entry.
		if (ARGB.length == 3){
			this.argb = new double[] {ColorValueFitter(ARGB[0]), ColorValueFitter(ARGB[1]), ColorValueFitter(ARGB[2]), OpacityValueFitter(1.0)};
		}
		
		fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	}

	/**
	 * Keeps the Color itself and fills argb from it with channels times 255 and opacity unchanged,
	 * as the Color constructor does.
	 */
	public void set(Color FXColor) {
		this.fxColor = FXColor;	
		this.argb = new double[] {fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255, fxColor.getOpacity()};
	}

	/**
	 * Returns fxColor typed as Object, so callers must cast it back to Color.
	 */
	public Object get() {
		return fxColor;
	}
}
