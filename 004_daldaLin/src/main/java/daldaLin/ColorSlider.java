package daldaLin;

import javafx.scene.paint.Color;

/**
 * Holds one colour both as 0..255 channel doubles in rgb and as a JavaFX Color. The
 * ColorSliderFunction overloads overwrite both on this instance and also return a fresh copy built
 * from the new rgb.
 */
public class ColorSlider {

	public Color fxColor;
	public double[] rgb = {0, 0, 0};
	public boolean tooSimilar = false;
	public int currentColorDifference = 0;

	public double colorBeingChecked = 0;
	public int alpha = 0;
	public int red = 0;
	public int green = 0;
	public int blue = 0;

	public ColorSlider() {

		rgb = new double[] {0, 0, 0};
		this.fxColor = Color.BLACK;

	}

	public ColorSlider(Color FXColor) {

		this.fxColor = FXColor;

		rgb = new double[] { this.fxColor.getRed() * 255, this.fxColor.getGreen() * 255, this.fxColor.getBlue() * 255 };

	}

	public ColorSlider(double[] RGB) {

		// Out-of-range channels are wrapped, not clamped, and the Color always gets opacity 1.
		rgb = new double[] { this.ColorValueFitter(RGB[0]), this.ColorValueFitter(RGB[1]),
				this.ColorValueFitter(RGB[2]) };

		this.fxColor = Color.color(rgb[0] / 255, rgb[1] / 255, rgb[2] / 255, 1);

	}

	/**
	 * Linear blend: Before * (1 - Loc/ColorInterval) + After * (Loc/ColorInterval), so Loc 0 gives
	 * Before and Loc equal to ColorInterval gives After. Example: Before 0, After 200, interval
	 * 100, Loc 25 gives 50. ColorInterval must be nonzero. Before or After may be this instance,
	 * since each channel reads only its own index before it is written.
	 */
	public Object ColorSliderFunction(double ColorInterval, double Loc, ColorSlider ColorBefore, ColorSlider ColorAfter) {

		// ColorInterval is the scale for the Color Interval

		// "Loc" is the Scale for the location (x or y axis)
		for (int z = 0; z <= 2; z++) {

			rgb[z] = ColorValueFitter(((ColorAfter.rgb[z]) + (ColorBefore.rgb[z]))
					- ((ColorBefore.rgb[z]) * (Loc) / (ColorInterval))
					- ((ColorAfter.rgb[z]) * (ColorInterval - Loc) / (ColorInterval)));

		}

		fxColor = new ColorSlider(rgb).ToFXColor();

		return new ColorSlider(rgb);

	}

	public Object ColorSliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, ColorSlider ColorBefore,
			ColorSlider ColorAfter) {

		// ColorInterval is the scale for the Color Interval

		// "Loc" is the Scale for the location (x or y axis)

		// BrightnessMultiplyer is the scale for Brightness change (a number less than 1
		// or greater than 1)
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {

			for (int z = 0; z <= 2; z++) {

				rgb[z] = ColorValueFitter((((ColorAfter.rgb[z]) + (ColorBefore.rgb[z]))
						- ((ColorBefore.rgb[z]) * (Loc) / (ColorInterval))
						- ((ColorAfter.rgb[z]) * (ColorInterval - Loc) / (ColorInterval))) * (BrightnessMultiplyer));

			}

		} else {

			for (int z = 0; z <= 2; z++) {

				rgb[z] = ColorValueFitter(((ColorAfter.rgb[z]) + (ColorBefore.rgb[z]))
						- ((ColorBefore.rgb[z]) * (Loc) / (ColorInterval))
						- ((ColorAfter.rgb[z]) * (ColorInterval - Loc) / (ColorInterval)));

				// Above 1 the channel grows by (value + 4) times the excess, so black still
				// brightens: 0 at 2.0 becomes 4, and 100 at 1.5 becomes 152. A negative multiplier
				// also takes this branch and can push a channel below 0.
				rgb[z] = rgb[z] + (rgb[z] + 4) * (BrightnessMultiplyer - 1);

				// Only the top is clamped. this.rgb keeps any value below 0, while fxColor and the
				// returned copy go through the constructor and are wrapped again.
				if (rgb[z] > 255)
					rgb[z] = 255;

			}
		}

		fxColor = new ColorSlider(rgb).ToFXColor();

		return new ColorSlider(rgb);

	}

	/**
	 * The step is floor(Loc/ColorInterval * (Gradations + 2)) / (Gradations + 1), capped at 1, so
	 * the blend moves in steps. With Gradations 3 and Loc halfway, floor(2.5)/4 = 0.5 on each side.
	 * The After weight is what the step leaves, so Loc 0 gives Before and Loc = ColorInterval After.
	 * Gradations of -1 makes the divisor zero.
	 */
	public Object ColorSliderFunction(double ColorInterval, double Loc, ColorSlider ColorBefore, ColorSlider ColorAfter,
			int Gradations) {

		// ColorInterval is the scale for the Color Interval

		// "Loc" is the Scale for the location (x or y axis)

		// Gradations is how many times the scale will either go up or down for one color
		// interval (while preserving the integer only aspect of the program by use of
		// the floor function)
		for (int z = 0; z <= 2; z++) {

			rgb[z] = ColorValueFitter(((ColorAfter.rgb[z]) + (ColorBefore.rgb[z]))
					- ((ColorBefore.rgb[z]) * (Math.min(Math.floor(((Loc) / (ColorInterval)) * (1 + ((Gradations) + 1))), (Gradations) + 1.0)) / (((Gradations) + 1)))
					- ((ColorAfter.rgb[z]) * (((Gradations) + 1 - Math.min(Math.floor(((Loc) / (ColorInterval)) * (1 + ((Gradations) + 1))), (Gradations) + 1.0))) / (((Gradations) + 1))));

		}

		fxColor = new ColorSlider(rgb).ToFXColor();

		return new ColorSlider(rgb);

	}

	/**
	 * Stepped blend as in the Gradations overload, with the brightness rules of the
	 * BrightnessMultiplyer overload.
	 */
	public Object ColorSliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, ColorSlider ColorBefore,
			ColorSlider ColorAfter, int Gradations) {

		// ColorInterval is the scale for the Color Interval

		// "Loc" is the Scale for the location (x or y axis)

		// BrightnessMultiplyer is the scale for Brightness change (a number less than 1
		// or greater than 1)

		// Gradations is how many times the scale will either go up or down for one color
		// interval (while preserving the integer only aspect of the program by use of
		// the floor function)

		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			for (int z = 0; z <= 2; z++) {

				rgb[z] = ColorValueFitter((((ColorAfter.rgb[z]) + (ColorBefore.rgb[z]))
						- ((ColorBefore.rgb[z]) * (Math.min(Math.floor(((Loc) / (ColorInterval)) * (1 + ((Gradations) + 1))), (Gradations) + 1.0)) / (((Gradations) + 1)))
						- ((ColorAfter.rgb[z]) * (((Gradations) + 1 - Math.min(Math.floor(((Loc) / (ColorInterval)) * (1 + ((Gradations) + 1))), (Gradations) + 1.0))) / (((Gradations) + 1))))
						* (BrightnessMultiplyer));

			}
		} else {
			for (int z = 0; z <= 2; z++) {

				rgb[z] = ColorValueFitter(((ColorAfter.rgb[z]) + (ColorBefore.rgb[z]))
						- ((ColorBefore.rgb[z]) * (Math.min(Math.floor(((Loc) / (ColorInterval)) * (1 + ((Gradations) + 1))), (Gradations) + 1.0)) / (((Gradations) + 1)))
						- ((ColorAfter.rgb[z]) * (((Gradations) + 1 - Math.min(Math.floor(((Loc) / (ColorInterval)) * (1 + ((Gradations) + 1))), (Gradations) + 1.0))) / (((Gradations) + 1))));

				rgb[z] = rgb[z] + (rgb[z] + 4) * (BrightnessMultiplyer - 1);

				if (rgb[z] > 255)
					rgb[z] = 255;

			}
		}

		fxColor = new ColorSlider(rgb).ToFXColor();

		return new ColorSlider(rgb);

	}

	public Color ToFXColor() {

		return this.fxColor;

	}

	/**
	 * Returns the live array. Writing into it changes rgb without updating fxColor.
	 */
	public double[] ToRGB() {

		return rgb;

	}

	public Color ToFXColor(double[] RGB) {

		// The caller's array becomes rgb as given, unwrapped, while fxColor is built from a
		// wrapped copy.
		rgb = RGB;

		fxColor = new ColorSlider(rgb).ToFXColor();

		return fxColor;

	}

	/**
	 * Colours are packed ARGB ints, 8 bits per channel. The distance is the sum of four absolute
	 * channel differences, 0..1020, and 164 or less counts as too similar. Example: 0xFF000000
	 * against 0xFF404040 gives 3 * 64 = 192, so not similar. The result is also left in tooSimilar
	 * and currentColorDifference.
	 */
	public Boolean ColorTooSimilarFunction(int Color1, int Color2) {

		int Color1A = (Color1 >> 24) & 0xFF;
		int Color1R = (Color1 >> 16) & 0xFF;
		int Color1G = (Color1 >> 8) & 0xFF;
		int Color1B = Color1 & 0xFF;

		int Color2A = (Color2 >> 24) & 0xFF;
		int Color2R = (Color2 >> 16) & 0xFF;
		int Color2G = (Color2 >> 8) & 0xFF;
		int Color2B = Color2 & 0xFF;

		currentColorDifference = (Math.abs(Math.abs(Color1A) - Math.abs(Color2A)))
				+ ((Math.abs(Math.abs(Color1R) - Math.abs(Color2R))))
				+ ((Math.abs(Math.abs(Color1G) - Math.abs(Color2G))))
				+ ((Math.abs(Math.abs(Color1B) - Math.abs(Color2B))));

		if (currentColorDifference <= 164)
			tooSimilar = true;
		else
			tooSimilar = false;

		return tooSimilar;

	}

	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {

		// Color channels are 0..1, so the sum is scaled by 255 and truncated to match the int
		// overload.
		currentColorDifference = (int) (255 * ((Math.abs(Color1.getOpacity() - Color2.getOpacity()))
				+ (Math.abs(Color1.getRed() - Color2.getRed()))
				+ (Math.abs(Color1.getGreen() - Color2.getGreen()))
				+ (Math.abs(Color1.getBlue() - Color2.getBlue()))));

		if (currentColorDifference <= 164)
			tooSimilar = true;
		else
			tooSimilar = false;

		return tooSimilar;

	}

	/**
	 * Compares RGB only, so the range is 0..765. currentColorDifference keeps whatever the last
	 * other overload stored.
	 */
	public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2) {

		tooSimilar = false;

		int colorDifference = 0;

		colorDifference = (int) (Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1])
				+ Math.abs(Color1.rgb[2] - Color2.rgb[2]));

		if (colorDifference <= 164)
			tooSimilar = true;
		else
			tooSimilar = false;

		return tooSimilar;

	}

	public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference) {

		int Color1A = (Color1 >> 24) & 0xFF;
		int Color1R = (Color1 >> 16) & 0xFF;
		int Color1G = (Color1 >> 8) & 0xFF;
		int Color1B = Color1 & 0xFF;

		int Color2A = (Color2 >> 24) & 0xFF;
		int Color2R = (Color2 >> 16) & 0xFF;
		int Color2G = (Color2 >> 8) & 0xFF;
		int Color2B = Color2 & 0xFF;

		currentColorDifference = (Math.abs(Math.abs(Color1A) - Math.abs(Color2A)))
				+ ((Math.abs(Math.abs(Color1R) - Math.abs(Color2R))))
				+ ((Math.abs(Math.abs(Color1G) - Math.abs(Color2G))))
				+ ((Math.abs(Math.abs(Color1B) - Math.abs(Color2B))));

		if (currentColorDifference <= ColorDifference)
			tooSimilar = true;
		else
			tooSimilar = false;

		return tooSimilar;

	}

	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference) {

		currentColorDifference = (int) (255 * ((Math.abs(Color1.getOpacity() - Color2.getOpacity()))
				+ (Math.abs(Color1.getRed() - Color2.getRed()))
				+ (Math.abs(Color1.getGreen() - Color2.getGreen()))
				+ (Math.abs(Color1.getBlue() - Color2.getBlue()))));

		if (currentColorDifference <= ColorDifference)
			tooSimilar = true;
		else
			tooSimilar = false;

		return tooSimilar;

	}

	public Boolean ColorTooSimilarFunction(ColorSlider Color1, ColorSlider Color2, double ColorDifference) {

		tooSimilar = false;

		int colorDifference = 0;

		colorDifference = (int) (Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1])
				+ Math.abs(Color1.rgb[2] - Color2.rgb[2]));

		if (colorDifference <= ColorDifference)
			tooSimilar = true;
		else
			tooSimilar = false;

		return tooSimilar;

	}

	// Wraps the value around into the 0..255 range
	public double ColorValueFitter(double ColorToBeChecked) {

		// Wraps by 255, not 256, so 300 becomes 45 and -10 becomes 245, while 0 and 255 stay put,
		// as does a blend's 255.00000000000003 at float precision. NaN passes through unchanged,
		// and an infinite value never leaves the loops.
		colorBeingChecked = (float) ColorToBeChecked;

		while (colorBeingChecked < 0) {

			colorBeingChecked += 255;

		}

		while (colorBeingChecked > 255) {

			colorBeingChecked -= 255;

		}

		return colorBeingChecked;

	}

	public void set(double[] RGB) {

		rgb = RGB;

		fxColor = new ColorSlider(rgb).ToFXColor();

	}

	public void set(Color FXColor) {

		fxColor = FXColor;

		// Opacity is dropped. The channels are already 0..1, so the fitter leaves the products
		// unchanged.
		rgb = new double[] { ColorValueFitter(fxColor.getRed() * 255), ColorValueFitter(fxColor.getGreen() * 255),
				ColorValueFitter(fxColor.getBlue() * 255) };

	}

	public Object get() {

		return rgb;

	}

}
