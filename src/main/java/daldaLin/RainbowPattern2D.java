package daldaLin;

import java.awt.Dimension;

import javafx.scene.paint.Color;

/**
 * Colours two-dimensional forms pixel by pixel. Each pattern method turns (x, y) into a position,
 * moves it back by the mean of the two movement offsets, wraps it into the band 0 up to
 * |ColorsFactor| and hands it on to a one-dimensional function of RainbowSoftColor. The colour
 * then stays in rgb, argb and fxColor, with its opacity, until ToFXColor reads it.
 * 
 * ColorsFactor is the band length, in the units of the position: pixels for the simple bars, the
 * disk and the ring, radians for the clock. A negative ColorsFactor lays the band the other way
 * round. The callers already fold their repeat count into it (they pass L * ColorsFactor /
 * RepeatFactor), so only the forms measured in turns or in fractions of the screen (spiral,
 * strobe, fractal, exponentiator) use RepeatFactor, as the length one turn or one screen covers.
 */
public class RainbowPattern2D extends RainbowSoftColor {
	
	ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	
	//constructors
	
	public RainbowPattern2D(double[] ARGB) {
		super(ARGB);
		
		// The array constructor builds fxColor without opacity, so it is rebuilt with argb's.
		fxColor = Color.rgb((int) rgb[0], (int) rgb[1], (int) rgb[2], argb[3]);
		
	}
	
	public RainbowPattern2D(Color FXColor) {
		super(FXColor);
		
	}
	
	
	/**
	 * Returns the current colour with its opacity, where RainbowSoftColor's rebuilds it opaque
	 * from color.
	 */
	@Override
	public Color ToFXColor() {
		return fxColor;
		
	}
	
	
//Simple bars: the position is x
	
	public void SimpleRainbow(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double RepeatFactor) {
		
		RainbowSoftColorRainbowFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x));
		
	}
	
	public void SimpleRainbow(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double RepeatFactor, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x), BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, false, false);
		
	}
	
	public void SimpleRainbowReverse(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double RepeatFactor) {
		
		RainbowSoftColorRainbowFunctionReverse(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x));
		
	}
	
	public void SimpleRainbowReverse(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double RepeatFactor, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x), BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, true, false);
		
	}
	
	public void SimpleCustomColor(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double RepeatFactor, Color[] FXcolorArray) {
		
		RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x), FXcolorArray);
		
	}
	
	public void SimpleCustomColor(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double RepeatFactor, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x), BrightnessMultiplyer, Gradations, Adjusted, FXcolorArray, OpacityBefore, OpacityAfter, false, false);
		
	}
	
	/**
	 * The form above, returning the colour. GlobalSelector's fallback has already scaled the
	 * lengths and offsets by FullSliderRunThrough, so it is not used again here.
	 */
	public Color SimpleCustomColor(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double RepeatFactor, double FullSliderRunThrough, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		SimpleCustomColor(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, RepeatFactor, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter, Adjusted);
		
		return ToFXColor();
		
	}
	
	
//Clock: the position is the angle of the centred (x, y) in radians, clockwise from twelve o'clock (y grows downwards)
	
	public void RainbowClockGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, Math.PI - TrueArcTan.ArcTan(x, y)), BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, Reversed, false);
		
	}
	
	public void RainbowClockGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, Color[] FXcolorArray, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, Math.PI - TrueArcTan.ArcTan(x, y)), BrightnessMultiplyer, Gradations, Adjusted, FXcolorArray, OpacityBefore, OpacityAfter, Reversed, false);
		
	}
	
	public void RainbowClockVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, Color[] FXcolorArray, boolean Reversed) {
		
		RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, Math.PI - TrueArcTan.ArcTan(x, y)), colorArrayReverser.ReverseArray(FXcolorArray, Reversed, false, false));
		
	}
	
	
//Disk and ring: the position is the distance of the centred (x, y) from the centre
	
	public void RainbowDiskGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, Math.hypot(x, y)), BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, Reversed, false);
		
	}
	
	/**
	 * Colours only from InnerCutOffRadius to OuterCutOffRadius, both included; elsewhere the colour
	 * set before stays. Callers pass 0 and 99999 for no cut-off.
	 */
	public void RainbowRingGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double InnerCutOffRadius, double OuterCutOffRadius, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		double radius = Math.hypot(x, y);
		
		if (radius >= InnerCutOffRadius && radius <= OuterCutOffRadius) {
			
			GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, radius), BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, Reversed, false);
			
		}
		
	}
	
	public void RainbowRingGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double InnerCutOffRadius, double OuterCutOffRadius, Color[] FXcolorArray, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		double radius = Math.hypot(x, y);
		
		if (radius >= InnerCutOffRadius && radius <= OuterCutOffRadius) {
			
			GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, radius), BrightnessMultiplyer, Gradations, Adjusted, FXcolorArray, OpacityBefore, OpacityAfter, Reversed, false);
			
		}
		
	}
	
	public void RainbowRingVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double InnerCutOffRadius, double OuterCutOffRadius, boolean Reversed) {
		
		double radius = Math.hypot(x, y);
		
		if (radius >= InnerCutOffRadius && radius <= OuterCutOffRadius) {
			
			if (!Reversed) {
				
				RainbowSoftColorRainbowFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, radius));
				
			}
			else {
				
				RainbowSoftColorRainbowFunctionReverse(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, radius));
				
			}
			
		}
		
	}
	
	
//Spiral: NumberOfSpirals times the clock angle plus SpiralFactor times the radius per half screen diagonal, in radians; one turn (2 pi) is RepeatFactor long
	
	public void RainbowSpiralGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
				RepeatFactor * (NumberOfSpirals * (Math.PI - TrueArcTan.ArcTan(x, y)) + SpiralFactor * Math.hypot(x, y) / HalfSreenDiagionalLength) / (2 * Math.PI)),
				BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, Reversed, false);
		
	}
	
	public void RainbowSpiralVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, Color[] FXcolorArray, boolean Reversed) {
		
		RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
				RepeatFactor * (NumberOfSpirals * (Math.PI - TrueArcTan.ArcTan(x, y)) + SpiralFactor * Math.hypot(x, y) / HalfSreenDiagionalLength) / (2 * Math.PI)),
				colorArrayReverser.ReverseArray(FXcolorArray, Reversed, false, false));
		
	}
	
	
//Strobe: raw pixel (x, y), centred on HalfedDim; rings whose position is RepeatFactor at the half screen diagonal
//(a negative HalfSreenDiagionalLength, as FwaFlagSplashLogo passes, runs them inwards). Dim is not needed besides HalfedDim.
	
	public void RainbowStrobeGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, Dimension Dim, Dimension HalfedDim, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
				RepeatFactor * Math.hypot(x - HalfedDim.width, y - HalfedDim.height) / HalfSreenDiagionalLength),
				BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, Reversed, false);
		
	}
	
	public void RainbowStrobeGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, Dimension Dim, Dimension HalfedDim, double HalfSreenDiagionalLength, Color[] FXcolorArray, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
				RepeatFactor * Math.hypot(x - HalfedDim.width, y - HalfedDim.height) / HalfSreenDiagionalLength),
				BrightnessMultiplyer, Gradations, Adjusted, FXcolorArray, OpacityBefore, OpacityAfter, Reversed, false);
		
	}
	
	public void RainbowStrobeVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, Dimension Dim, Dimension HalfedDim, double HalfSreenDiagionalLength, boolean Reversed) {
		
		if (!Reversed) {
			
			RainbowSoftColorRainbowFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
					RepeatFactor * Math.hypot(x - HalfedDim.width, y - HalfedDim.height) / HalfSreenDiagionalLength));
			
		}
		else {
			
			RainbowSoftColorRainbowFunctionReverse(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
					RepeatFactor * Math.hypot(x - HalfedDim.width, y - HalfedDim.height) / HalfSreenDiagionalLength));
			
		}
		
	}
	
	public void RainbowStrobeVaryated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, Dimension Dim, Dimension HalfedDim, double HalfSreenDiagionalLength, Color[] FXcolorArray, boolean Reversed) {
		
		RainbowSoftCustomColorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
				RepeatFactor * Math.hypot(x - HalfedDim.width, y - HalfedDim.height) / HalfSreenDiagionalLength),
				colorArrayReverser.ReverseArray(FXcolorArray, Reversed, false, false));
		
	}
	
	
//Fractal and exponentiator
	
	/**
	 * The centred (x, y) is laid on squares of FractalSize, then of half, a quarter... of it, at
	 * most ten sizes and none under a pixel. In each square it sits a share of the way from the
	 * corner, (|x| + |y|) / (2 * size) of it; each halving adds its share at half the weight, and
	 * the sum times RepeatFactor is the position.
	 */
	public void RainbowCheapFractalGradated(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double x, double y, double RepeatFactor, double FractalSize, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		double fractalVariable = 0;
		
		for (double size = FractalSize, weight = 1; size >= 1 && weight > 0.001; size = size / 2, weight = weight / 2) {
			
			fractalVariable = fractalVariable + weight * ((Math.abs(x) % size) + (Math.abs(y) % size)) / (2 * size);
			
		}
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, RepeatFactor * fractalVariable),
				BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, Reversed, false);
		
	}
	
	/**
	 * The form below with one screen as long as one slider run.
	 */
	public void RainbowDoubleExponentiator(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double FullSliderRunThrough, Dimension Dim, double ExponentValue, double ColorFlipper, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		RainbowDoubleExponentiator(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, FullSliderRunThrough, Dim, ExponentValue, ColorFlipper, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		
	}
	
	/**
	 * Raw pixel (x, y), centred on the middle of Dim. The position is the superellipse distance
	 * (|2x / width|^ExponentValue + |2y / height|^ExponentValue)^(1 / ExponentValue), 1 on the
	 * middle of each screen edge, times RepeatFactor and ColorFlipper (-1 runs the colours
	 * inwards). The offsets come in slider units, so one FullSliderRunThrough moves the pattern by
	 * RepeatFactor.
	 */
	public void RainbowDoubleExponentiator(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, double FullSliderRunThrough, Dimension Dim, double ExponentValue, double ColorFlipper, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		double exponentiatedVariable = Math.pow(Math.pow(Math.abs((2.0 * x - Dim.width) / Dim.width), ExponentValue) + Math.pow(Math.abs((2.0 * y - Dim.height) / Dim.height), ExponentValue), 1 / ExponentValue);
		
		GlobalRainbowSoftSelectorFunction(Math.abs(ColorsFactor), BandPosition(ColorsFactor, LocationOfStillMovement * RepeatFactor / FullSliderRunThrough, LocationOfColorMovement * RepeatFactor / FullSliderRunThrough,
				ColorFlipper * RepeatFactor * exponentiatedVariable),
				BrightnessMultiplyer, Gradations, Adjusted, OpacityBefore, OpacityAfter, Reversed, false);
		
	}
	
	
	/**
	 * Blends ColorBefore into ColorAfter at Loc of ColorInterval, opaque, as
	 * RainbowSoftColorFunction does.
	 */
	public void TransparencySliderFunction(double ColorInterval, double Loc, Color ColorBefore, Color ColorAfter) {
		
		RainbowSoftColorFunction(ColorInterval, Loc, ColorBefore, ColorAfter);
		
	}
	
	
//Selectors
	
	/**
	 * Draws the pattern method Selection names, in its shortest form: the plain one for the simple
	 * bars, the rainbow one where a form also takes colours. See SelectedPattern.
	 */
	public Color Selector(String Selection, int SubSelection, double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, double FullSliderRunThrough, Dimension Dim, Dimension HalfedDim, Color[][] ColorSet, double InnerCutOffRadius, double OuterCutOffRadius, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, double ExponentValue, double ColorFlipper, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		return SelectedPattern(false, Selection, SubSelection, ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough, Dim, HalfedDim, ColorSet,
				InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		
	}
	
	/**
	 * Draws the pattern method Selection names, in its fullest form: with brightness, gradations
	 * and opacity, and with the colours of ColorSet[SubSelection] where a form takes colours. See
	 * SelectedPattern.
	 */
	public Color FullSelector(String Selection, int SubSelection, double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, double FullSliderRunThrough, Dimension Dim, Dimension HalfedDim, Color[][] ColorSet, double InnerCutOffRadius, double OuterCutOffRadius, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, double ExponentValue, double ColorFlipper, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		return SelectedPattern(true, Selection, SubSelection, ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough, Dim, HalfedDim, ColorSet,
				InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		
	}
	
	
	/**
	 * Moves Position back by the mean of the two movement offsets and wraps it into the band, 0 up
	 * to |ColorsFactor|. A negative ColorsFactor reads the band the other way round.
	 */
	private double BandPosition(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double Position) {
		
		double rainbowLength = Math.abs(ColorsFactor);
		double coreVariable = Position - (LocationOfStillMovement + LocationOfColorMovement) / 2;
		
		if (ColorsFactor < 0) {
			
			coreVariable = -coreVariable;
			
		}
		
		coreVariable = coreVariable - rainbowLength * Math.floor(coreVariable / rainbowLength);
		
		// Rounding can land on the end of the band, which is its start again.
		if (coreVariable >= rainbowLength) {
			
			coreVariable = 0;
			
		}
		
		return coreVariable;
		
	}
	
	
	
	
	/**
	 * Selector and FullSelector. The arguments come as RainbowVideo passes them: x and y centred
	 * on the screen, the lengths and offsets in slider units. Like the pattern classes, each form
	 * gets the band length L * ColorsFactor / RepeatFactor, the offsets L * Location /
	 * FullSliderRunThrough and the repeat length L, where L is the screen width for the simple
	 * bars, a whole turn (2 pi) for the clock, FullSliderRunThrough for the strobe and the
	 * exponentiator (which get (x, y) back as pixels) and the half screen diagonal for the
	 * others. An unknown or null Selection (GlobalSelector passes its own literals "Selector"
	 * and "FullSelector") falls back to the simple rainbow, as GlobalSelector itself falls back to
	 * a simple colour bar.
	 */
	private Color SelectedPattern(boolean FullForm, String Selection, int SubSelection, double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, double FullSliderRunThrough, Dimension Dim, Dimension HalfedDim, Color[][] ColorSet, double InnerCutOffRadius, double OuterCutOffRadius, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, double ExponentValue, double ColorFlipper, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted) {
		
		double length = HalfSreenDiagionalLength;
		
		if ("RainbowClockGradated".equals(Selection) || "RainbowClockVaryated".equals(Selection)) {
			
			length = 2 * Math.PI;
			
		}
		else if ("RainbowStrobeGradated".equals(Selection) || "RainbowStrobeVaryated".equals(Selection) || "RainbowDoubleExponentiator".equals(Selection)) {
			
			length = FullSliderRunThrough;
			
		}
		else if (!"RainbowDiskGradated".equals(Selection) && !"RainbowRingGradated".equals(Selection) && !"RainbowRingVaryated".equals(Selection)
				&& !"RainbowSpiralGradated".equals(Selection) && !"RainbowSpiralVaryated".equals(Selection) && !"RainbowCheapFractalGradated".equals(Selection)) {
			
			// The simple bars, and the fallback
			length = Dim.width;
			
		}
		
		double bandLength = length * ColorsFactor / RepeatFactor;
		double stillMovement = length * LocationOfStillMovement / FullSliderRunThrough;
		double colorMovement = length * LocationOfColorMovement / FullSliderRunThrough;
		
		if ("SimpleRainbowReverse".equals(Selection) && FullForm) {
			SimpleRainbowReverse(bandLength, stillMovement, colorMovement, x, length, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("SimpleRainbowReverse".equals(Selection)) {
			SimpleRainbowReverse(bandLength, stillMovement, colorMovement, x, length);
		}
		else if ("SimpleCustomColor".equals(Selection) && FullForm) {
			SimpleCustomColor(bandLength, stillMovement, colorMovement, x, length, BrightnessMultiplyer, Gradations, ColorSet[SubSelection], OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("SimpleCustomColor".equals(Selection)) {
			SimpleCustomColor(bandLength, stillMovement, colorMovement, x, length, ColorSet[SubSelection]);
		}
		else if ("RainbowClockGradated".equals(Selection) && FullForm) {
			RainbowClockGradated(bandLength, stillMovement, colorMovement, x, y, length, ColorSet[SubSelection], Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowClockGradated".equals(Selection)) {
			RainbowClockGradated(bandLength, stillMovement, colorMovement, x, y, length, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowClockVaryated".equals(Selection)) {
			RainbowClockVaryated(bandLength, stillMovement, colorMovement, x, y, length, ColorSet[SubSelection], Reversed);
		}
		else if ("RainbowDiskGradated".equals(Selection)) {
			RainbowDiskGradated(bandLength, stillMovement, colorMovement, x, y, length, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowRingGradated".equals(Selection) && FullForm) {
			RainbowRingGradated(bandLength, stillMovement, colorMovement, x, y, length, InnerCutOffRadius, OuterCutOffRadius, ColorSet[SubSelection], Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowRingGradated".equals(Selection)) {
			RainbowRingGradated(bandLength, stillMovement, colorMovement, x, y, length, InnerCutOffRadius, OuterCutOffRadius, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowRingVaryated".equals(Selection)) {
			RainbowRingVaryated(bandLength, stillMovement, colorMovement, x, y, length, InnerCutOffRadius, OuterCutOffRadius, Reversed);
		}
		else if ("RainbowSpiralGradated".equals(Selection)) {
			RainbowSpiralGradated(bandLength, stillMovement, colorMovement, x, y, length, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowSpiralVaryated".equals(Selection)) {
			RainbowSpiralVaryated(bandLength, stillMovement, colorMovement, x, y, length, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, ColorSet[SubSelection], Reversed);
		}
		else if ("RainbowStrobeGradated".equals(Selection) && FullForm) {
			RainbowStrobeGradated(bandLength, stillMovement, colorMovement, x + HalfedDim.width, y + HalfedDim.height, length, Dim, HalfedDim, HalfSreenDiagionalLength, ColorSet[SubSelection], Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowStrobeGradated".equals(Selection)) {
			RainbowStrobeGradated(bandLength, stillMovement, colorMovement, x + HalfedDim.width, y + HalfedDim.height, length, Dim, HalfedDim, HalfSreenDiagionalLength, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowStrobeVaryated".equals(Selection) && FullForm) {
			RainbowStrobeVaryated(bandLength, stillMovement, colorMovement, x + HalfedDim.width, y + HalfedDim.height, length, Dim, HalfedDim, HalfSreenDiagionalLength, ColorSet[SubSelection], Reversed);
		}
		else if ("RainbowStrobeVaryated".equals(Selection)) {
			RainbowStrobeVaryated(bandLength, stillMovement, colorMovement, x + HalfedDim.width, y + HalfedDim.height, length, Dim, HalfedDim, HalfSreenDiagionalLength, Reversed);
		}
		else if ("RainbowCheapFractalGradated".equals(Selection)) {
			RainbowCheapFractalGradated(bandLength, stillMovement, colorMovement, x, y, length, Dim.width, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowDoubleExponentiator".equals(Selection) && FullForm) {
			RainbowDoubleExponentiator(bandLength, stillMovement, colorMovement, x + HalfedDim.width, y + HalfedDim.height, length, FullSliderRunThrough, Dim, ExponentValue, ColorFlipper, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if ("RainbowDoubleExponentiator".equals(Selection)) {
			RainbowDoubleExponentiator(bandLength, stillMovement, colorMovement, x + HalfedDim.width, y + HalfedDim.height, length, Dim, ExponentValue, ColorFlipper, Reversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else if (FullForm) {
			// "SimpleRainbow", and the fallback
			SimpleRainbow(bandLength, stillMovement, colorMovement, x, length, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else {
			SimpleRainbow(bandLength, stillMovement, colorMovement, x, length);
		}
		
		return ToFXColor();
		
	}
	
	
}
