package daldaLin;

import java.awt.Dimension;

import javafx.scene.paint.Color;

/**
 * Turns a pattern of pattern2D into the final colour of one pixel, with the display options. Each
 * pattern runs the steps of RainbowClock.RainbowClockFunction, with the browser colour handed in:
 * the display type first (its colour comes back at once when it settles the pixel), then the
 * pattern colour, then inversion and overlay, then ColorDecide.NextColorDecide.
 * 
 * No basis colour is handed in: the colour last given to the constructor or to set plays the basis
 * role. FwaSplashLogo sets the display type's colour here before it calls; RainbowVideo, Buddhism
 * and MagiElite leave the constructor's black, the basis RainbowClockFunction passes. The basis
 * display types return it, and a ring keeps it outside its cut-offs. After a pattern, ToFXColor
 * reads the pattern colour from before the colour decision, which FwaSplashLogo blends on with.
 * 
 * ColorSet holds the custom colours, as its callers build it: row 0 where the display type kept the
 * direction, row 1 where it reversed it (the text), unless InvertInsteadOfReverse inverts row 0
 * there instead, which OverlayColorScheme overrides (the choice of FwaSplashLogo's Teal colours).
 * A null or empty ColorSet means the plain rainbow, run reversed where row 1 would be taken.
 * ReversedRainbow turns either round. XScaleFactor and YScaleFactor are not used, as in
 * RainbowClockFunction, and InvertBasisPicture concerns the basis picture, which no pattern shows.
 */
public class RainbowPostPattern2D {
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0, 0, 0, 1});
	private DisplayType displayType = new DisplayType();
	private ColorDecide colorDecide = new ColorDecide();
	private IndependentTextBackgroundColorPasser independentTextBackgroundColorPasser = new IndependentTextBackgroundColorPasser();
	private TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black);
	private ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	private Dimension halfedDim = new Dimension();
	private Color fxColor;
	private Color basisColor;
	// the custom colours of the current pattern (null for the plain rainbow) and its direction
	private Color[] fxColorArray;
	private boolean patternReversed = false;

	public RainbowPostPattern2D(){
		this(new double[]{0, 0, 0, 1});
	}

	/**
	 * Red, green and blue on a 0 to 255 scale, then opacity on a 0 to 1 scale; TransparencySlider
	 * wraps values outside them.
	 */
	public RainbowPostPattern2D(double[] ARGB){
		set(new TransparencySlider(ARGB).ToFXColor());
	}

	public Color ToFXColor(){
		return fxColor;
	}

	public void set(Color FXColor){
		fxColor = FXColor;
		basisColor = FXColor;
	}

	// the stepped blend of TransparencySlider becomes the current colour (not the basis)
	public void TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, Color ColorBefore, Color ColorAfter, double OpacityBefore, double OpacityAfter){
		transparencySlider.TransparencySliderFunction(ColorInterval, Loc, BrightnessMultiplyer, Gradations, ColorBefore, ColorAfter, OpacityBefore, OpacityAfter);
		fxColor = transparencySlider.ToFXColor();
	}

	/**
	 * Hands on to the method Selection names, with the arguments it takes. SubSelection,
	 * ShrunkenFactor, ExponentValue and ColorFlipper reach none of them: the callers pass 0 for
	 * SubSelection, and MagiElite puts its shrunken factor into the SpiralFactor slot itself. A null
	 * or unknown Selection takes GlobalSelector's fallback, the FireFXcolors bar along x with the
	 * lengths and offsets scaled by Dim width over FullSliderRunThrough, through the same steps.
	 */
	public Color Selector(String Selection, int SubSelection, double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y,
			double RepeatFactor, double FullSliderRunThrough, double RainbowWidth, double NumberOfClockHands, double NumberOfRingsVertically,
			double InnerCutOffRadius, double OuterCutOffRadius, double SpiralFactor, double ShrunkenFactor, double NumberOfSpirals,
			double HalfSreenDiagionalLength, double ExponentValue, double ColorFlipper, double XScaleFactor, double YScaleFactor, boolean Reversed,
			boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
			Color BrowserPRColor, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor,
			double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth,
			boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay,
			Color BackgroundColorToOverlay, boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean OverlayColorScheme, Color[][] ColorSet) {
		if("RainbowHorizontal".equals(Selection)) {
			return RainbowHorizontal(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough, RainbowWidth,
					HalfSreenDiagionalLength, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter,
					Adjusted, BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else if("RainbowClock".equals(Selection)) {
			return RainbowClock(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough, NumberOfClockHands,
					HalfSreenDiagionalLength, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter,
					Adjusted, BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else if("RainbowRing".equals(Selection)) {
			return RainbowRing(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough, NumberOfRingsVertically,
					InnerCutOffRadius, OuterCutOffRadius, HalfSreenDiagionalLength, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer,
					Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
					InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,
					BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else if("RainbowStrobe".equals(Selection)) {
			return RainbowStrobe(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough,
					HalfSreenDiagionalLength, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter,
					Adjusted, BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else if("RainbowSpiral".equals(Selection)) {
			return RainbowSpiral(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough, SpiralFactor,
					NumberOfSpirals, HalfSreenDiagionalLength, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
					ColorDifference, InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else if("CheapRainbowFractal".equals(Selection)) {
			return CheapRainbowFractal(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough,
					XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted,
					BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else if("RainbowExponentiator".equals(Selection)) {
			return RainbowExponentiator(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, FullSliderRunThrough, x, y, RepeatFactor,
					Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay,
					InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, InvertInsteadOfReverse,
					InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
					BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else if("RainbowDoubleExponentiator".equals(Selection)) {
			return RainbowDoubleExponentiator(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, FullSliderRunThrough, x, y, RepeatFactor,
					Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay,
					InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, InvertInsteadOfReverse,
					InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
					BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else {
			if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, null, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
				return fxColor;
			}
			pattern2D.SimpleCustomColor(Dim.getWidth() * ColorsFactor / FullSliderRunThrough, Dim.getWidth() * LocationOfStillMovement / FullSliderRunThrough,
					Dim.getWidth() * LocationOfColorMovement / FullSliderRunThrough, x, Dim.getWidth() * RepeatFactor / FullSliderRunThrough, FullSliderRunThrough,
					BrightnessMultiplyer, Gradations, VibrantColorCombos.FireFXcolors, OpacityBefore, OpacityAfter, Adjusted);
			return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
					TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
		}
	}

	/**
	 * A bar along x as the caller shifted it, one rainbow per RainbowWidth pixels (with ColorsFactor
	 * equal to RepeatFactor); one FullSliderRunThrough moves it by RainbowWidth. y is not used.
	 */
	public Color RainbowHorizontal(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor,
			double FullSliderRunThrough, double RainbowWidth, double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed,
			boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
			Color BrowserPRColor, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor,
			double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth,
			boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay,
			Color BackgroundColorToOverlay, boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean OverlayColorScheme, Color[][] ColorSet) {
		if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, ColorSet, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
			return fxColor;
		}
		if(fxColorArray != null) {
			// SimpleCustomColor has no direction of its own, so the colours are mirrored instead
			pattern2D.SimpleCustomColor(RainbowWidth * ColorsFactor / RepeatFactor, RainbowWidth * LocationOfStillMovement / FullSliderRunThrough,
					RainbowWidth * LocationOfColorMovement / FullSliderRunThrough, x, RainbowWidth, BrightnessMultiplyer, Gradations,
					colorArrayReverser.ReverseArray(fxColorArray, patternReversed, false, false), OpacityBefore, OpacityAfter, Adjusted);
		}
		else if(!patternReversed) {
			pattern2D.SimpleRainbow(RainbowWidth * ColorsFactor / RepeatFactor, RainbowWidth * LocationOfStillMovement / FullSliderRunThrough,
					RainbowWidth * LocationOfColorMovement / FullSliderRunThrough, x, RainbowWidth, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else {
			pattern2D.SimpleRainbowReverse(RainbowWidth * ColorsFactor / RepeatFactor, RainbowWidth * LocationOfStillMovement / FullSliderRunThrough,
					RainbowWidth * LocationOfColorMovement / FullSliderRunThrough, x, RainbowWidth, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
				InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
				TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
	}

	/**
	 * The angle around the centre of Dim, one rainbow per hand (2 pi / NumberOfClockHands radians);
	 * one FullSliderRunThrough turns it by one hand.
	 */
	public Color RainbowClock(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor,
			double FullSliderRunThrough, double NumberOfClockHands, double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed,
			boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
			Color BrowserPRColor, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor,
			double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth,
			boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay,
			Color BackgroundColorToOverlay, boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean OverlayColorScheme, Color[][] ColorSet) {
		if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, ColorSet, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
			return fxColor;
		}
		double handAngle = 2 * Math.PI / NumberOfClockHands;
		if(fxColorArray != null) {
			pattern2D.RainbowClockGradated(handAngle * ColorsFactor / RepeatFactor, handAngle * LocationOfStillMovement / FullSliderRunThrough,
					handAngle * LocationOfColorMovement / FullSliderRunThrough, x - halfedDim.width, y - halfedDim.height, handAngle, fxColorArray,
					patternReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else {
			pattern2D.RainbowClockGradated(handAngle * ColorsFactor / RepeatFactor, handAngle * LocationOfStillMovement / FullSliderRunThrough,
					handAngle * LocationOfColorMovement / FullSliderRunThrough, x - halfedDim.width, y - halfedDim.height, handAngle,
					patternReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
				InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
				TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
	}

	/**
	 * The distance from the centre of Dim, a ring of half the height / NumberOfRingsVertically
	 * pixels per rainbow, only from InnerCutOffRadius to OuterCutOffRadius (elsewhere the basis
	 * stays); one FullSliderRunThrough moves it out by one ring.
	 */
	public Color RainbowRing(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor,
			double FullSliderRunThrough, double NumberOfRingsVertically, double InnerCutOffRadius, double OuterCutOffRadius, double HalfSreenDiagionalLength,
			double XScaleFactor, double YScaleFactor, boolean Reversed, boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations,
			double OpacityBefore, double OpacityAfter, boolean Adjusted, Color BrowserPRColor, Dimension Dim, String TypeOfDisplay,
			Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground,
			boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways,
			boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay, Color BackgroundColorToOverlay, boolean TextColorOverlay,
			boolean BackgroundColorOverlay, boolean OverlayColorScheme, Color[][] ColorSet) {
		if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, ColorSet, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
			return fxColor;
		}
		double ringWidth = halfedDim.height / NumberOfRingsVertically;
		if(fxColorArray != null) {
			pattern2D.RainbowRingGradated(ringWidth * ColorsFactor / RepeatFactor, ringWidth * LocationOfStillMovement / FullSliderRunThrough,
					ringWidth * LocationOfColorMovement / FullSliderRunThrough, x - halfedDim.width, y - halfedDim.height, ringWidth, InnerCutOffRadius,
					OuterCutOffRadius, fxColorArray, patternReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		else {
			pattern2D.RainbowRingGradated(ringWidth * ColorsFactor / RepeatFactor, ringWidth * LocationOfStillMovement / FullSliderRunThrough,
					ringWidth * LocationOfColorMovement / FullSliderRunThrough, x - halfedDim.width, y - halfedDim.height, ringWidth, InnerCutOffRadius,
					OuterCutOffRadius, patternReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
				InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
				TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
	}

	/**
	 * Rings around the centre of Dim, RepeatFactor / ColorsFactor rainbows out to
	 * HalfSreenDiagionalLength; one FullSliderRunThrough moves them out by one rainbow.
	 */
	public Color RainbowStrobe(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor,
			double FullSliderRunThrough, double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed, boolean ReversedRainbow,
			double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, Color BrowserPRColor, Dimension Dim,
			String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference,
			boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional,
			boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay, Color BackgroundColorToOverlay,
			boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean OverlayColorScheme, Color[][] ColorSet) {
		if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, ColorSet, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
			return fxColor;
		}
		if(fxColorArray != null) {
			pattern2D.RainbowStrobeGradated(FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y,
					FullSliderRunThrough, Dim, halfedDim, HalfSreenDiagionalLength, fxColorArray, patternReversed, BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter, Adjusted);
		}
		else {
			pattern2D.RainbowStrobeGradated(FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y,
					FullSliderRunThrough, Dim, halfedDim, HalfSreenDiagionalLength, patternReversed, BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter, Adjusted);
		}
		return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
				InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
				TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
	}

	/**
	 * NumberOfSpirals arms around the centre of Dim; out to HalfSreenDiagionalLength the colour goes
	 * on as far as SpiralFactor / NumberOfSpirals radians round, and one FullSliderRunThrough turns
	 * the arms by one rainbow. pattern2D has the custom colours only in its plain form, without
	 * brightness, gradations or opacity.
	 */
	public Color RainbowSpiral(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor,
			double FullSliderRunThrough, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, double XScaleFactor,
			double YScaleFactor, boolean Reversed, boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations, double OpacityBefore,
			double OpacityAfter, boolean Adjusted, Color BrowserPRColor, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice,
			Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse,
			boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect,
			Color TextColorToOverlay, Color BackgroundColorToOverlay, boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean OverlayColorScheme,
			Color[][] ColorSet) {
		if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, ColorSet, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
			return fxColor;
		}
		if(fxColorArray != null) {
			pattern2D.RainbowSpiralVaryated(FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement,
					x - halfedDim.width, y - halfedDim.height, FullSliderRunThrough, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength,
					fxColorArray, patternReversed);
		}
		else {
			pattern2D.RainbowSpiralGradated(FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement,
					x - halfedDim.width, y - halfedDim.height, FullSliderRunThrough, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength,
					patternReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		}
		return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
				InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
				TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
	}

	/**
	 * Squares of the width of Dim, then of half, a quarter..., around its centre (pattern2D has no
	 * custom colour form of it, so ColorSet is not used); one FullSliderRunThrough moves it by one
	 * rainbow.
	 */
	public Color CheapRainbowFractal(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor,
			double FullSliderRunThrough, double XScaleFactor, double YScaleFactor, boolean Reversed, boolean ReversedRainbow, double BrightnessMultiplyer,
			int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, Color BrowserPRColor, Dimension Dim, String TypeOfDisplay,
			Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground,
			boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways,
			boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay, Color BackgroundColorToOverlay, boolean TextColorOverlay,
			boolean BackgroundColorOverlay, boolean OverlayColorScheme, Color[][] ColorSet) {
		if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, null, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
			return fxColor;
		}
		pattern2D.RainbowCheapFractalGradated(FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement,
				x - halfedDim.width, y - halfedDim.height, FullSliderRunThrough, Dim.width, patternReversed, BrightnessMultiplyer, Gradations,
				OpacityBefore, OpacityAfter, Adjusted);
		return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
				InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
				TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
	}

	/**
	 * Ellipses around the centre of Dim: the superellipse of RainbowDoubleExponentiator with x and y
	 * squared once (exponent 2) where the double one takes them to the fourth power. Otherwise as
	 * RainbowDoubleExponentiator, and likewise without ColorSet.
	 */
	public Color RainbowExponentiator(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough,
			int x, int y, double RepeatFactor, boolean Reversed, boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations, double OpacityBefore,
			double OpacityAfter, boolean Adjusted, Color BrowserPRColor, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice,
			Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse,
			boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect,
			Color TextColorToOverlay, Color BackgroundColorToOverlay, boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean OverlayColorScheme,
			Color[][] ColorSet) {
		if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, null, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
			return fxColor;
		}
		pattern2D.RainbowDoubleExponentiator(-FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y,
				FullSliderRunThrough, FullSliderRunThrough, Dim, 2, -1, patternReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
				InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
				TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
	}

	/**
	 * Squircles around the centre of Dim, with the exponent 4 and the flipper -1 that every caller of
	 * pattern2D.RainbowDoubleExponentiator passes (pattern2D has no custom colour form of it, so
	 * ColorSet is not used); one FullSliderRunThrough moves them by one rainbow.
	 */
	public Color RainbowDoubleExponentiator(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough,
			int x, int y, double RepeatFactor, boolean Reversed, boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations, double OpacityBefore,
			double OpacityAfter, boolean Adjusted, Color BrowserPRColor, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice,
			Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse,
			boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect,
			Color TextColorToOverlay, Color BackgroundColorToOverlay, boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean OverlayColorScheme,
			Color[][] ColorSet) {
		if(DisplayTypeSettles(TypeOfDisplay, BrowserPRColor, Dim, Reversed, null, ReversedRainbow, InvertInsteadOfReverse, OverlayColorScheme)) {
			return fxColor;
		}
		pattern2D.RainbowDoubleExponentiator(-FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y,
				FullSliderRunThrough, FullSliderRunThrough, Dim, 4, -1, patternReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		return PatternTail(BrowserPRColor, Reversed, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
				InvertBasisFromBackground, InvertInsteadOfReverse, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
				TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay);
	}

	/**
	 * The first step of every pattern: the display type decides from the browser pixel, with the
	 * basis for both basis colours. True when that settles the pixel, whose colour is then in
	 * fxColor. Otherwise pattern2D starts from that colour, and the colours and direction of the
	 * pattern are chosen (see the class comment); a null ColorSet asks for the plain rainbow.
	 */
	private boolean DisplayTypeSettles(String TypeOfDisplay, Color BrowserPRColor, Dimension Dim, boolean Reversed, Color[][] ColorSet,
			boolean ReversedRainbow, boolean InvertInsteadOfReverse, boolean OverlayColorScheme) {
		//screen center, halves rounded up as in RainbowClockFunction
		halfedDim.width = (int) Math.round(Dim.width / 2.0);
		halfedDim.height = (int) Math.round(Dim.height / 2.0);
		fxColor = displayType.DisplayTypeDeterminer(TypeOfDisplay, basisColor, basisColor, BrowserPRColor, Reversed);
		if(displayType.AccessReturnImmediately()) {
			return true;
		}
		pattern2D.set(fxColor);
		boolean reversedColors = displayType.AccessLaterReversed() && (!InvertInsteadOfReverse || OverlayColorScheme);
		if(ColorSet == null || ColorSet.length == 0) {
			fxColorArray = null;
			patternReversed = ReversedRainbow != reversedColors;
		}
		else {
			fxColorArray = (reversedColors && ColorSet.length > 1) ? ColorSet[1] : ColorSet[0];
			patternReversed = ReversedRainbow;
		}
		return false;
	}

	/**
	 * The last steps of every pattern, as in RainbowClockFunction: the invert rule, one overlay (the
	 * background one where the display type kept the direction, the text one where it reversed it),
	 * then the colour decision. fxColor keeps the pattern colour from before the decision.
	 */
	private Color PatternTail(Color BrowserPRColor, boolean Reversed, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor,
			double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional,
			boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay, Color BackgroundColorToOverlay,
			boolean TextColorOverlay, boolean BackgroundColorOverlay) {
		fxColor = pattern2D.ToFXColor();
		if((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth
				|| (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) {
			fxColor = fxColor.invert();
		}
		fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(fxColor, TextColorToOverlay, BackgroundColorToOverlay,
				BackgroundColorOverlay, TextColorOverlay, displayType.AccessLaterReversed() != Reversed);
		// The target colour counts as hit and the basis is its own background, as in
		// RainbowClockFunction, so the decision gives the pattern colour.
		return colorDecide.NextColorDecide(basisColor, basisColor, fxColor, BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
				ColorDifference, true, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
}
