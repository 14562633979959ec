/*
 * Blends two JavaFX colors by a position within an interval, optionally stepped into gradations
 * and brightened or darkened, and tests pairs of colors for similarity. Each blend writes its
 * channels on a 0 to 255 scale into the shared rgb array, rounds and wraps them with
 * ColorValueFitter and builds an opaque fxColor from them, so after a blend rgb and fxColor agree.
 * The similarity checks sum absolute channel differences and record the outcome in tooSimilar.
 */
package daldaLin;

import javafx.scene.paint.Color;

public final class ColorSlider {
	/**
	 * Blends keep these whole and in range, but the Color constructor, ToFXColor(double[]) and
	 * set(double[]) can leave them unrounded or out of range.
	 */
	public double[] rgb = {0, 0, 0};
	public Color fxColor;
	public boolean tooSimilar = false;
	public int currentColorDifference = 0;
	public double colorBeingChecked = 0;
	public int alpha = 0;
	public int red = 0;
	public int green = 0;
	public int blue = 0;
	
	public ColorSlider() {
		this.rgb = new double[] {0, 0, 0};
		this.fxColor = Color.BLACK;
	}
	
	public ColorSlider(Color FXColor) {
		this.fxColor = FXColor;
		// Keeps the given color as is, opacity included, while rgb gets the channels times 255
		// without rounding.
		this.rgb = new double[] {(this.fxColor.getRed() * 255), (this.fxColor.getGreen() * 255), (this.fxColor.getBlue() * 255)};
	}
	
	public ColorSlider(double[] RGB) {
		// Each channel is rounded and wrapped, so {300, -1, 128.6} gives {45, 254, 129}; the color
		// built from them is opaque.
		this.rgb = new double[] {ColorValueFitter(RGB[0]), ColorValueFitter(RGB[1]), ColorValueFitter(RGB[2])};
		this.fxColor = Color.color(this.rgb[0] / 255, this.rgb[1] / 255, this.rgb[2] / 255, 1.0);
	}
	
	// Blends between ColorBefore and ColorAfter according to Loc within ColorInterval
	public Color ColorSliderFunction(double ColorInterval, double Loc , Color ColorBefore, Color ColorAfter) {
			// Before + After - Before * t - After * (1 - t) reduces to Before * (1 - t) + After *
			// t with t = Loc / ColorInterval; red 255 to 0 at Loc 1 of 4 gives 191.25, rounded to
			// 191. A t outside 0 to 1 extrapolates and then wraps.
			rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed()) + ToTwoFiveFivergb(ColorBefore.getRed()) - ToTwoFiveFivergb(ColorBefore.getRed()) * Loc / ColorInterval - ToTwoFiveFivergb(ColorAfter.getRed()) * (ColorInterval - Loc) / ColorInterval);
			rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen()) + ToTwoFiveFivergb(ColorBefore.getGreen()) - ToTwoFiveFivergb(ColorBefore.getGreen()) * Loc / ColorInterval - ToTwoFiveFivergb(ColorAfter.getGreen()) * (ColorInterval - Loc) / ColorInterval);
			rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue()) + ToTwoFiveFivergb(ColorBefore.getBlue()) - ToTwoFiveFivergb(ColorBefore.getBlue()) * Loc / ColorInterval - ToTwoFiveFivergb(ColorAfter.getBlue()) * (ColorInterval - Loc) / ColorInterval);
		
		// Color.rgb rejects ints outside 0 to 255, which the wrapping rules out.
		fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
		return fxColor;
	}
	
	public Color ColorSliderFunction(double ColorInterval, double Loc , double BrightnessMultiplyer, Color ColorBefore, Color ColorAfter) {
		// The blend stays unwrapped here so the brightness step below works on the true values.
		rgb[0] = ToTwoFiveFivergb(ColorAfter.getRed()) + ToTwoFiveFivergb(ColorBefore.getRed()) - ToTwoFiveFivergb(ColorBefore.getRed()) * Loc / ColorInterval - ToTwoFiveFivergb(ColorAfter.getRed()) * (ColorInterval - Loc) / ColorInterval;
		rgb[1] = ToTwoFiveFivergb(ColorAfter.getGreen()) + ToTwoFiveFivergb(ColorBefore.getGreen()) - ToTwoFiveFivergb(ColorBefore.getGreen()) * Loc / ColorInterval - ToTwoFiveFivergb(ColorAfter.getGreen()) * (ColorInterval - Loc) / ColorInterval;
		rgb[2] = ToTwoFiveFivergb(ColorAfter.getBlue()) + ToTwoFiveFivergb(ColorBefore.getBlue()) - ToTwoFiveFivergb(ColorBefore.getBlue()) * Loc / ColorInterval - ToTwoFiveFivergb(ColorAfter.getBlue()) * (ColorInterval - Loc) / ColorInterval;
		// Multipliers from 0 to 1 darken, anything else brightens with a cap at 255
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {
				// Darkening just scales: 200 with 0.5 gives 100.
				rgb[z] = ColorValueFitter(rgb[z] * BrightnessMultiplyer);
			}
		} else { 
				for (int z = 0; z <= 2; z++) {
					// The extra 4 lets black brighten: 0 with multiplier 2 gives 4, and 100 with
					// 1.5 gives 152. A negative multiplier lands here too, where 100 with -1 gives
					// -108, wrapped to 147.
					rgb[z] = rgb[z] + (rgb[z] + 4.0) * (BrightnessMultiplyer - 1);
					// Capping before wrapping keeps an overshoot such as 300 at 255 instead of
					// wrapping it to 45.
					if (rgb[z] > 255) {
						rgb[z] = 255;
					}
				rgb[z] = ColorValueFitter(rgb[z]);
			}
		}
		fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
		return fxColor;
	}
	
	// Same blend, but stepped into a fixed number of gradations
	public Color ColorSliderFunction(double ColorInterval, double Loc , Color ColorBefore, Color ColorAfter, int Gradations) {
		// Each channel is Before * (1 - s) + After * s, with s = min(floor(t * (G + 2)), G + 1) /
		// (G + 1), t = Loc / ColorInterval and G = Gradations; at G = 3 and t = 0.5 both factors
		// are 0.5. G must not be -1.
		rgb[0] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed()) + ToTwoFiveFivergb(ColorBefore.getRed()) - ToTwoFiveFivergb(ColorBefore.getRed()) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0) / (Gradations + 1) - ToTwoFiveFivergb(ColorAfter.getRed()) * (Gradations + 1 - Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0)) / (Gradations + 1));
		// With G = 3, t below 0.2 gives s = 0, each further 0.2 adds 0.25, and t from 0.8 upward,
		// past 1 included, gives s = 1, so there are G + 2 distinct colors.
		rgb[1] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen()) + ToTwoFiveFivergb(ColorBefore.getGreen()) - ToTwoFiveFivergb(ColorBefore.getGreen()) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0) / (Gradations + 1) - ToTwoFiveFivergb(ColorAfter.getGreen()) * (Gradations + 1 - Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0)) / (Gradations + 1));
		rgb[2] = ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue()) + ToTwoFiveFivergb(ColorBefore.getBlue()) - ToTwoFiveFivergb(ColorBefore.getBlue()) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0) / (Gradations + 1) - ToTwoFiveFivergb(ColorAfter.getBlue()) * (Gradations + 1 - Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0)) / (Gradations + 1));
		
		fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
		return fxColor;
	}
	
	public Color ColorSliderFunction(double ColorInterval, double Loc , double BrightnessMultiplyer, Color ColorBefore, Color ColorAfter, int Gradations) {
		// Same stepped blend as the overload above, left unwrapped for the brightness step that
		// follows, which matches the other brightness overload.
		rgb[0] = ToTwoFiveFivergb(ColorAfter.getRed()) + ToTwoFiveFivergb(ColorBefore.getRed()) - ToTwoFiveFivergb(ColorBefore.getRed()) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0) / (Gradations + 1) - ToTwoFiveFivergb(ColorAfter.getRed()) * (Gradations + 1 - Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0)) / (Gradations + 1);
		rgb[1] = ToTwoFiveFivergb(ColorAfter.getGreen()) + ToTwoFiveFivergb(ColorBefore.getGreen()) - ToTwoFiveFivergb(ColorBefore.getGreen()) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0) / (Gradations + 1) - ToTwoFiveFivergb(ColorAfter.getGreen()) * (Gradations + 1 - Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0)) / (Gradations + 1);
		rgb[2] = ToTwoFiveFivergb(ColorAfter.getBlue()) + ToTwoFiveFivergb(ColorBefore.getBlue()) - ToTwoFiveFivergb(ColorBefore.getBlue()) * Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0) / (Gradations + 1) - ToTwoFiveFivergb(ColorAfter.getBlue()) * (Gradations + 1 - Math.min(Math.floor((Loc / ColorInterval) * (Gradations + 2)), Gradations + 1.0)) / (Gradations + 1);
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {
				rgb[z] = ColorValueFitter(rgb[z] * BrightnessMultiplyer);
			}
		} else { 
				for (int z = 0; z <= 2; z++) {
					rgb[z] = rgb[z] + (rgb[z] + 4.0) * (BrightnessMultiplyer - 1);
					if (rgb[z] > 255) {
						rgb[z] = 255;
					}
				rgb[z] = ColorValueFitter(rgb[z]);
			}
		}
		fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
		return fxColor;
	}
	
	public Color ToFXColor() {
		return fxColor;
	}
	
	public double[] ToRGB() {
		// Returns the array itself, so a caller's changes alter rgb without updating fxColor.
		return this.rgb;
	}
	
	public Color ToFXColor(double[] RGB) {
		// Keeps the caller's array as rgb unwrapped; only fxColor is built from rounded, wrapped
		// channels, so 256 gives red 1 while rgb still holds 256.
		this.rgb = RGB;
		fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
		return fxColor;
	}
	
	public Boolean ColorTooSimilarFunction(int Color1, int Color2) {
		tooSimilar = false;
		// Reads packed ARGB ints, alpha in the top byte and blue in the lowest. A summed
		// difference of 164 or less counts as too similar, so colors 50 apart in each of red,
		// green and blue (150) are too similar.
		int color1A = (Color1 >> 24) & 0xFF;
		int color1R = (Color1 >> 16) & 0xFF;
		int color1G = (Color1 >> 8) & 0xFF;
		int color1B = (Color1) & 0xFF;
		int color2A = (Color2 >> 24) & 0xFF;
		int color2R = (Color2 >> 16) & 0xFF;
		int color2G = (Color2 >> 8) & 0xFF;
		int color2B = (Color2) & 0xFF;
		int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
		if (colorDifference <= 64 + 64 + 32 + 4) {
			tooSimilar = true;
		} else { 
			tooSimilar = false;
		}
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {
		tooSimilar = false;
		// Opacity counts like a channel; the summed 0 to 1 differences are scaled by 255 and
		// truncated, so an opacity gap of 0.5 alone gives 127 and counts as too similar.
		int colorDifference = (int) (255 * (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
		if (colorDifference <= 64 + 64 + 32 + 4) {
			tooSimilar = true;
		} else { 
			tooSimilar = false;
		}
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2) {
		tooSimilar = false;
		// Only the three rgb entries are compared, without opacity, and either slider's rgb may be
		// unrounded.
		int colorDifference = (int) (Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1]) + Math.abs(Color1.rgb[2] - Color2.rgb[2]));
		if (colorDifference <= 64 + 64 + 32 + 4) {
			tooSimilar = true;
		} else { 
			tooSimilar = false;
		}
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference) {
		tooSimilar = false;
		int color1A = (Color1 >> 24) & 0xFF;
		int color1R = (Color1 >> 16) & 0xFF;
		int color1G = (Color1 >> 8) & 0xFF;
		int color1B = (Color1) & 0xFF;
		int color2A = (Color2 >> 24) & 0xFF;
		int color2R = (Color2 >> 16) & 0xFF;
		int color2G = (Color2 >> 8) & 0xFF;
		int color2B = (Color2) & 0xFF;
		int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
		// Same as the fixed-threshold version but against the caller's inclusive limit, so a limit
		// of 0 accepts only identical bytes.
		if (colorDifference <= ColorDifference) {
			tooSimilar = true;
		} else { 
			tooSimilar = false;
		}
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference) {
		tooSimilar = false;
		int colorDifference = (int) (255 * (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
		// Truncation to int lets a summed difference under 1 on the 0 to 255 scale count as 0, so
		// even a limit of 0 treats such colors as too similar.
		if (colorDifference <= ColorDifference) {
			tooSimilar = true;
		} else { 
			tooSimilar = false;
		}
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2, double ColorDifference) {
		tooSimilar = false;
		int colorDifference = (int) (Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1]) + Math.abs(Color1.rgb[2] - Color2.rgb[2]));
		// The sum is truncated toward zero before the inclusive comparison with the caller's
		// limit.
		if (colorDifference <= ColorDifference) {
			tooSimilar = true;
		} else { 
			tooSimilar = false;
		}
		return tooSimilar;
	}
		
	// Wraps a color value back into the range 0 to 255. Rounding first keeps a blend's rounding
	// error (255.00000000000003) at 255 instead of wrapping it to 0.
	public double ColorValueFitter(double ColorToBeChecked) {
		this.colorBeingChecked = Math.round(ColorToBeChecked);
		// 300 becomes 45, -1 becomes 254 and 510 becomes 255, since wrapping steps by 255, not
		// 256; the 4080 steps only shorten the loops for large values.
		while (this.colorBeingChecked < -255 * 16) {
			this.colorBeingChecked = this.colorBeingChecked + 255 * 16;
		}
		while (this.colorBeingChecked < 0) {
			this.colorBeingChecked = this.colorBeingChecked + 255; 
		}
		while (this.colorBeingChecked > 255 * 16) {
			this.colorBeingChecked = this.colorBeingChecked - 255 * 16;
		}
		while (this.colorBeingChecked > 255) {
			this.colorBeingChecked = this.colorBeingChecked - 255;
		}
		return this.colorBeingChecked;
	}
	
	// Clamps a color value into the range 0 to 255
	public double ColorValueFitterCapper(double ColorToBeChecked) {
		this.colorBeingChecked = ColorToBeChecked;
		// Each loop runs at most once; rounding follows the clamp, so -3 gives 0, 300 gives 255
		// and 12.5 gives 13.
		while (this.colorBeingChecked < 0) {
			this.colorBeingChecked = 0; 
		}
		while (this.colorBeingChecked > 255) {
			this.colorBeingChecked = 255;
		}
		return Math.round(this.colorBeingChecked);
	}
	
	public double ToTwoFiveFivergb(double ZeroToOne) {
		// No rounding: 0.5 gives 127.5.
		return 255 * ZeroToOne;
	}
	
	public void set(double[] RGB) {
		// Keeps the given array unwrapped, like ToFXColor(double[]).
		this.rgb = RGB;
		this.fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
	}
	
	public void set(Color FXColor) {
		this.fxColor = FXColor;
		// Unlike the Color constructor, rgb is rounded and wrapped here; opacity stays on fxColor
		// only.
		this.rgb = new double[] {ColorValueFitter(ToTwoFiveFivergb(this.fxColor.getRed())), ColorValueFitter(ToTwoFiveFivergb(this.fxColor.getGreen())), ColorValueFitter(ToTwoFiveFivergb(this.fxColor.getBlue()))};
	}
	
	public Color get() {
		return this.fxColor;        
	}
}
