/*
 * Computes the color of one pixel of an animated rainbow display, and keeps a current color in
 * several forms kept in step: `rgb` and `argb` arrays with 0–255 channels and 0–1 opacity, a
 * JavaFX `Color`, and `RainbowSoftColor`/`RainbowPattern2D` helpers. In `MagiEliteForRaster`, a
 * `DisplayType` first yields a basis color. An exact match of that basis against fixed scheme
 * colors picks a named pattern from `RainbowPostPattern2D`. Failing a match, the basis is
 * inverted, overlaid and faded before `ColorDecide` gives the final color. The constructors, the
 * `set` methods and `ToFXColor(double[])` load a color and refresh the cached forms.
 * `ColorValueFitter` and `OpacityValueFitter` wrap out-of-range inputs back into range. Every call
 * writes into the same instance fields, so each call replaces the cached colors left by the one
 * before.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.paint.Color;

/**
 * Holds one mutable current color plus per-pixel scratch state; after any call, `get()` returns
 * the cached `fxColor` while `ToFXColor()` first re-reads it from `rainbowSoftColor`.
 */
public class MagiElite {
	/**
	 * Source of the named colors that basis colors are compared against channel by channel in
	 * `MagiEliteForRaster`.
	 */
	VibrantColors vibrantColors = new VibrantColors();
	VibrantColorCombos vibrantColorCombos = new VibrantColorCombos();

	/**
	 * Supplies `magiEliteSchemeSet`, whose `black6` and `white1` to `white4` colors select
	 * patterns inside the central circle.
	 */
	RainbowSoftColorCodesSets rainbowSoftColorCodesSets = new RainbowSoftColorCodesSets();
	/**
	 * Every pattern branch of `MagiEliteForRaster` returns this object's `Selector` result
	 * unchanged, so the pattern name string decides what is drawn.
	 */
	RainbowPostPattern2D rainbowPostPattern2D = new RainbowPostPattern2D();

	/**
	 * Channel values here are on a 0–255 scale, not the 0–1 scale of JavaFX `Color`.
	 */
	public double[] rgb = { 0, 0, 0 };
	/**
	 * Indices 0–2 are red, green, blue on 0–255 and index 3 is opacity on 0–1; the array-taking
	 * constructor writes into this initial four-slot array.
	 */
	public double[] argb = { 0.0, 0, 0, 1 };
	/**
	 * Cached JavaFX form of the current color; inside `MagiEliteForRaster` it is reassigned
	 * mid-call, so after that call it may hold the basis, an inverted basis or an overlaid color
	 * rather than the returned one.
	 */
	public Color fxColor = Color.BEIGE;
	public Color tempColor = Color.OLIVE;
	public Color[] fxColorArray = { Color.PINK, Color.SKYBLUE };
	public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	/**
	 * Field initializers run in textual order, so `vibrantColors` above already exists when this
	 * line runs; moving this field above it would read a null reference.
	 */
	public TransparencySlider transparencySlider = new TransparencySlider(vibrantColors.Black);

	/**
	 * Scratch values written by `ColorValueFitter` and `OpacityValueFitter`; they keep the last
	 * value each fitter processed.
	 */
	public double colorBeingChecked = 0.0, opacityBeingChecked = 1.0;

	public ColorFader tempColorFader = new ColorFader();
	public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();

	public double ColorBeingChecked = 0.0;
	public double OpacityBeingChecked = 1.0;
	public double sliderValue = 0.0;
	public double originalFormulaValue = 0.0;
	public double numberOfTransitions = 0.0;

	public double coreVariableStill = 0.0;
	public double coreTranisitionVariable = 0.0;

	public double eightColorDiamondsIndexStill = 0.0;
	public double eightColorDiamondsIndexMoving = 0.0;
	public double eightColorDiamondsIndex = 0.0;

	/**
	 * Working color for the current result; `MagiEliteForRaster` and `RainbowVideoTest` reset it
	 * to `HalfGrey` on entry and set it again before each non-pattern return.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] { 0.0, 0.0, 0.0, 1 });
	/**
	 * Second working color used as the scratch value that overlays, inversions and transparency
	 * fades are applied to.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[] { 0.0, 0.0, 0.0, 1 });
	/**
	 * After `DisplayTypeDeterminer` is called, `MagiEliteForRaster` reads the immediate-return
	 * flag, the text transition factor and the later-reversed flag from this same object.
	 */
	public DisplayType displayType = new DisplayType();
	public ColorDecide colorDecide = new ColorDecide();

	public IndependentTextBackgroundColorPasser independentTextBackgroundColorPasser = new IndependentTextBackgroundColorPasser();
	/**
	 * Screen centre, recomputed as half the width and height on every `MagiEliteForRaster` call.
	 */
	public Dimension halfedDim = new Dimension();

	/**
	 * Set true when a central-circle pixel enters the scheme-color chain and false when none of
	 * its first six colors match; pixels outside the circle leave it unchanged.
	 */
	public boolean someTargetColorInTheCenterHit = false;

	/**
	 * Set true when a `DarkPink` basis is drawn; no shown code resets it, so once set it stays
	 * true.
	 */
	public boolean greenBlueGreenUsed = false;

	final int maxIndexOfHorizontalColorBars = 17;
	final int maxIndexOfVerticalColorBars = 3;
	int colorBarIndex = 0;
	int colorBarCheck = 0;
	int colorBarDistance = 0;
	boolean returnImmediately = false;
	boolean laterReversed = false;
	/**
	 * `MagiEliteForRaster` sets this true on entry and false only when the call falls through to
	 * the overlay logic, so true afterwards means an early or pattern return.
	 */
	boolean someTargetColorHit = true;
	boolean browserHit = false;

	/**
	 * Channels are scaled by 255 without rounding, so `rgb` and `argb` may hold fractional values
	 * here, unlike the array constructor, which rounds through `ColorValueFitter`.
	 */
	public MagiElite(Color FXColor) {
		fxColor = FXColor;
		rainbowSoftColor = new RainbowSoftColor(FXColor);
		rgb = new double[] { FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255 };
		argb = new double[] { FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255,
				FXColor.getOpacity() };
	}

	/**
	 * Expects at least three entries; the first loop writes into the field arrays created by the
	 * initializers, and each channel is wrapped and rounded into 0–255 (for example −10 becomes
	 * 245 and 300 becomes 45).
	 */
	public MagiElite(double[] ARGB) {
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		// With only three entries, index 3 of the input does not exist, so `argb` is rebuilt from
		// the already fitted `rgb` and given full opacity 1.
		if (ARGB.length == 3) {
			argb = new double[4];
			for (int z = 0; z <= 2; z++) {
				argb[z] = ColorValueFitter(rgb[z]);
			}
			argb[3] = 1;
		} else {
			argb[3] = OpacityValueFitter(ARGB[3]);
		}
		// `rainbowSoftColor` is built from the fitted values and `fxColor` is derived from it, so
		// both agree with `argb`.
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();

	}

	/**
	 * Loads opaque black; `rainbowSoftColor` is built from the three-entry `rgb` array.
	 */
	public MagiElite() {
		rgb = new double[] { 0, 0, 0 };
		argb = new double[] { 0.0, 0, 0, 1 };
		rainbowSoftColor = new RainbowSoftColor(rgb);
		fxColor = rainbowSoftColor.ToFXColor();

	}

	/**
	 * Refreshes the cached `fxColor` from `rainbowSoftColor`, unlike `get()`, which returns the
	 * cache as it stands.
	 */
	public Color ToFXColor() {
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}

	/**
	 * Same loading steps as the array constructor, applied to an existing instance, and returns
	 * the resulting JavaFX color.
	 */
	public Color ToFXColor(double[] ARGB) {
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		if (ARGB.length == 3) {
			argb = new double[4];
			for (int z = 0; z <= 2; z++) {
				argb[z] = ColorValueFitter(rgb[z]);
			}
			argb[3] = 1;
		} else {
			argb[3] = OpacityValueFitter(ARGB[3]);
		}
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}

	/**
	 * Returns the color of pixel (x, y). Matching basis colors return a pattern from `Selector`;
	 * inside the central circle an unmatched basis gives `Gold`; every other pixel goes through
	 * inversion and overlay steps into `ColorDecide.NextColorDecide`. Most parameters are passed
	 * through unchanged to `Selector`.
	 */
	public final Color MagiEliteForRaster(double ColorsFactor, double LocationOfStillMovement,
			double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor,
			double RainbowWidth, double NumberOfClockHands, double NumberOfRingsVertically, double InnerCutOffRadius,
			double OuterCutOffRadius, double SpiralFactor, double ShrunkenFactor, double NumberOfSpirals,
			double HalfSreenDiagionalLength, double ExponentValue, double ColorFlipper, double XScaleFactor,
			double YScaleFactor, double SuckInExponentialness, double SuckInDivisor, double LengthOfColorBar,
			boolean Reversed, boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations,
			double OpacityBefore, double OpacityAfter, boolean Adjusted, Color BasisPRColor,
			Color BackgroundBasisPRColor, Color BrowserPRColor, Dimension Dim, String TypeOfDisplay,
			Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference,
			boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBasisPicture,
			boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways,
			boolean NextStepColorTooSimilarEffect, boolean TextOutlineBlendingToBasisInvert,
			Color TextColorToOverlay, Color BackgroundColorToOverlay, Color BasisOverlaySperateTextColor,
			Color BasisOverlaySperateBackgroundColor, boolean TextColorOverlay, boolean BackgroundColorOverlay,
			boolean ShowBasisOverlayForText, boolean ShowBasisOverlayForBackground,
			boolean BasisOverlaySeperateTextFade, boolean BasisOverlaySeperateBackgroundFade,
			boolean OverlayColorScheme, Color[][] ColorSet) {

		// Both working colors start from `HalfGrey` so no state from the previous pixel leaks into
		// this one.
		pattern2D.set(vibrantColors.HalfGrey);
		rainbowSoftColor.set(vibrantColors.HalfGrey);
		// The screen centre; the circle test and several patterns measure from it.
		halfedDim.setSize(Dim.getWidth() / 2, Dim.getHeight() / 2);

		// Circle geometry scales with screen height; for a height of 1080, the radius is 60, the
		// inner radius 9, the vertical displacement 25 and the ridge altitude about 10.56.
		double ChrysanthemumRadius = 0.055555555555555 * Dim.getHeight();
		double ChrysanthemumInnerRadius = 0.0083333333333333 * Dim.getHeight();
		double chrysanthemumYDisplacement = 0.0231481481481481 * Dim.getHeight();
		double chrysanthemumRidgeAltitude = 0.175979734764 * ChrysanthemumRadius;
		// Always 0 here; every `Selector` call receives this same value.
		int subSelection = 0;

		someTargetColorHit = true;
		laterReversed = Reversed;
		// The basis color comes from `DisplayTypeDeterminer`, which receives the basis, background
		// and browser colors, the reversed flag and the two show-overlay flags. It must run before
		// the `displayType` accessors below are read.
		rainbowSoftColor.set(
				displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPRColor, BackgroundBasisPRColor, BrowserPRColor,
						laterReversed, ShowBasisOverlayForText, ShowBasisOverlayForBackground));
		pattern2D.set(rainbowSoftColor.ToFXColor());

		// Refresh all cached forms from the basis so the exact comparisons below test this pixel's
		// basis.
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		// When the display type asks for an immediate return, the basis is the final color and no
		// pattern or overlay is applied.
		if (displayType.AccessReturnImmediately()) {
			return fxColor;
		}

		// inside the central circle the basis color selects the pattern drawn there
		if (Math.pow((Math.pow((x - halfedDim.getWidth()), 2)
				+ Math.pow((y - halfedDim.getHeight() + chrysanthemumYDisplacement), 2)), .5) <= ChrysanthemumRadius) {

			// Reached when the distance from (width/2, height/2 − displacement) is at most the
			// radius. For 1920×1080 the centre is (960, 515); pixel (960, 570) gives dy = 570 −
			// 540 + 25 = 55 ≤ 60 and is inside, while (960, 580) gives 65 and is outside.
			someTargetColorInTheCenterHit = true;
			// Each test compares opacity and all three channels for exact double equality, so a
			// basis that differs even slightly, for example after blending, matches no branch.
			if ((fxColor.getOpacity() == (rainbowSoftColorCodesSets.magiEliteSchemeSet.black6().getOpacity())) && (
			(fxColor.getRed() == rainbowSoftColorCodesSets.magiEliteSchemeSet.black6().getRed())
					&& (fxColor.getGreen() == rainbowSoftColorCodesSets.magiEliteSchemeSet.black6().getGreen())
					&& (fxColor.getBlue() == rainbowSoftColorCodesSets.magiEliteSchemeSet.black6().getBlue()))) {
				// Rings use the unshifted y and a ring count of halfHeight / ridgeAltitude (about
				// 540 / 10.56 ≈ 51.1 at height 1080), with cut-off radii fixed at 0 and 99999.
				return rainbowPostPattern2D.Selector("RainbowRing", subSelection, ColorsFactor, LocationOfStillMovement,
						LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough, RainbowWidth,
						NumberOfClockHands, halfedDim.getHeight() / chrysanthemumRidgeAltitude, 0.0, 99999.0,
						SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue,
						ColorFlipper, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer,
						Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay,
						InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
						InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
						InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
						BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
						ColorSet);

			} else if ((fxColor.getOpacity() == (rainbowSoftColorCodesSets.magiEliteSchemeSet.white1().getOpacity()))
					&& (
					(fxColor.getRed() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white1().getRed())
							&& (fxColor.getGreen() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white1()
									.getGreen())
							&& (fxColor.getBlue() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white1()
									.getBlue()))) {
				// y is moved down by the displacement so the spiral centres on the circle, and the
				// spiral factor is scaled by halfHeight / radius, which is 540 / 60 = 9 at height
				// 1080.
				return rainbowPostPattern2D.Selector("RainbowSpiral", subSelection, ColorsFactor,
						LocationOfStillMovement, LocationOfColorMovement, x, (int) (y + chrysanthemumYDisplacement),
						RepeatFactor, FullSliderRunThrough, RainbowWidth, NumberOfClockHands, NumberOfRingsVertically,
						InnerCutOffRadius, OuterCutOffRadius, SpiralFactor * halfedDim.getHeight() / ChrysanthemumRadius,
						ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper,
						XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations,
						OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay,
						InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
						InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
						InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
						BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
						ColorSet);

			} else if ((fxColor.getOpacity() == (rainbowSoftColorCodesSets.magiEliteSchemeSet.white2().getOpacity()))
					&& (
					(fxColor.getRed() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white2().getRed())
							&& (fxColor.getGreen() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white2()
									.getGreen())
							&& (fxColor.getBlue() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white2()
									.getBlue()))) {
				// Movement is negated, x is shifted left by about 0.4698 of the width (902 pixels
				// at width 1920), and the rainbow width is the circle diameter, 120 at height
				// 1080.
				return rainbowPostPattern2D.Selector("RainbowHorizontal", subSelection, ColorsFactor,
						-LocationOfStillMovement, -LocationOfColorMovement,
						(int) (x - 0.469791666666666 * Dim.getWidth()), y, RepeatFactor, FullSliderRunThrough,
						2 * ChrysanthemumRadius,
						NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor,
						ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper,
						XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations,
						OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay,
						InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
						InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
						InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
						BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
						ColorSet);

			} else if ((fxColor.getOpacity() == (rainbowSoftColorCodesSets.magiEliteSchemeSet.white3().getOpacity()))
					&& (
					(fxColor.getRed() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white3().getRed())
							&& (fxColor.getGreen() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white3().getGreen())
							&& (fxColor.getBlue() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white3()
									.getBlue()))) {
				// Movement is scaled by 0.001 × radius (0.06 at height 1080) and the rainbow width
				// is the full screen width.
				return rainbowPostPattern2D.Selector("CheapRainbowFractal", subSelection, ColorsFactor,
						(.001) * ChrysanthemumRadius * LocationOfStillMovement,
						(.001) * ChrysanthemumRadius * LocationOfColorMovement, x,
						(int) (y + chrysanthemumYDisplacement), RepeatFactor, FullSliderRunThrough, Dim.getWidth(),
						NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor,
						ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper,
						XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations,
						OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay,
						InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
						InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
						InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
						BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
						ColorSet);

			} else if ((fxColor.getOpacity() == (rainbowSoftColorCodesSets.magiEliteSchemeSet.white4().getOpacity()))
					&& (
					(fxColor.getRed() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white4().getRed())
							&& (fxColor.getGreen() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white4().getGreen())
							&& (fxColor.getBlue() == rainbowSoftColorCodesSets.magiEliteSchemeSet.white4()
									.getBlue()))) {
				// Coordinates are divided by 10 and the spiral count is multiplied by 10; the
				// scaled value in the slot after the cut-off radii is built from `ShrunkenFactor`,
				// and `SpiralFactor` fills the following slot.
				return rainbowPostPattern2D.Selector("RainbowSpiral", subSelection, ColorsFactor,
						LocationOfStillMovement, LocationOfColorMovement, (int) (x / 10.0),
						(int) ((y + chrysanthemumYDisplacement) / 10), RepeatFactor, FullSliderRunThrough, RainbowWidth,
						NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius,
						ShrunkenFactor * halfedDim.getHeight() / ChrysanthemumRadius, SpiralFactor,
						NumberOfSpirals * 10, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor,
						YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,
						OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice,
						ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground,
						InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
						NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,
						BackgroundColorOverlay, OverlayColorScheme, ColorSet);

			} else if ((fxColor.getOpacity() == vibrantColors.SimpleBlue.getOpacity()) && (
			(fxColor.getRed() == vibrantColors.SimpleBlue.getRed())
					&& (fxColor.getGreen() == vibrantColors.SimpleBlue.getGreen())
					&& (fxColor.getBlue() == vibrantColors.SimpleBlue.getBlue()))) {
				// Movement is multiplied by 8.8 and the ring count is halfHeight / innerRadius,
				// which is 540 / 9 = 60 at height 1080.
				return rainbowPostPattern2D.Selector("RainbowRing", subSelection, ColorsFactor,
						8.8 * LocationOfStillMovement, 8.8 * LocationOfColorMovement, x,
						(int) (y + chrysanthemumYDisplacement), RepeatFactor, FullSliderRunThrough,
						RainbowWidth, NumberOfClockHands, halfedDim.getHeight() / ChrysanthemumInnerRadius, 0.0,
						99999.0, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue,
						ColorFlipper, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer,
						Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay,
						InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
						InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
						InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
						BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
						ColorSet);

			} else {
				// Only reached when none of the five colors above matched, since each of their
				// branches returns.
				someTargetColorInTheCenterHit = false;
			}

			// A `SkyBlue` basis draws a spiral on the unshifted coordinates; this test runs only
			// after the chain above failed to match.
			if ((fxColor.getOpacity() == vibrantColors.SkyBlue.getOpacity())
					&& ((fxColor.getRed() == vibrantColors.SkyBlue.getRed())
							&& (fxColor.getGreen() == vibrantColors.SkyBlue.getGreen())
							&& (fxColor.getBlue() == vibrantColors.SkyBlue.getBlue()))) {
				return rainbowPostPattern2D.Selector("RainbowSpiral", subSelection, ColorsFactor,
						LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough,
						RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius,
						OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength,
						ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow,
						BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim,
						TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
						InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
						InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
						BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
						ColorSet);
			}
			// Every pixel inside the circle returns here at the latest, so central pixels never
			// reach the overlay logic below.
			return vibrantColors.Gold;
		}

		// outside the central circle the basis color selects a full-screen pattern
		if ((fxColor.getOpacity() == vibrantColors.OxylBlue.getOpacity())
				&& ((fxColor.getRed() == vibrantColors.OxylBlue.getRed())
						&& (fxColor.getGreen() == vibrantColors.OxylBlue.getGreen())
						&& (fxColor.getBlue() == vibrantColors.OxylBlue.getBlue()))) {
			// `OxylBlue` and the `SkyBlue` branch below both draw a strobe with identical
			// arguments.
			return rainbowPostPattern2D.Selector("RainbowStrobe", subSelection, ColorsFactor,
					LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough,
					RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius,
					OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength,
					ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow,
					BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim,
					TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
					InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
					BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
					ColorSet);

		} else if ((fxColor.getOpacity() == vibrantColors.SkyBlue.getOpacity())
				&& ((fxColor.getRed() == vibrantColors.SkyBlue.getRed())
						&& (fxColor.getGreen() == vibrantColors.SkyBlue.getGreen())
						&& (fxColor.getBlue() == vibrantColors.SkyBlue.getBlue()))) {
			return rainbowPostPattern2D.Selector("RainbowStrobe", subSelection, ColorsFactor,
					LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough,
					RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius,
					OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength,
					ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow,
					BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim,
					TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
					InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
					BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
					ColorSet);

		} else if ((fxColor.getOpacity() == vibrantColors.Magenta.getOpacity())
				&& ((fxColor.getRed() == vibrantColors.Magenta.getRed())
						&& (fxColor.getGreen() == vibrantColors.Magenta.getGreen())
						&& (fxColor.getBlue() == vibrantColors.Magenta.getBlue()))) {
			// The color movement is offset by 0.0545 × halfHeight (about 29.4 at height 1080), the
			// ring count is fixed, and the rainbow direction is flipped.
			return rainbowPostPattern2D.Selector("RainbowRing", subSelection, ColorsFactor,
					LocationOfStillMovement, LocationOfColorMovement + 0.0545 * halfedDim.getHeight(), x, y,
					RepeatFactor, FullSliderRunThrough, RainbowWidth, NumberOfClockHands, 5.682472480948349,
					InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals,
					HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor, Reversed,
					!ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted,
					BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground,
					InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,
					BackgroundColorOverlay, OverlayColorScheme, ColorSet);

		} else if ((fxColor.getOpacity() == vibrantColors.NeonGreen.getOpacity()) && (
		(fxColor.getRed() == vibrantColors.NeonGreen.getRed())
				&& (fxColor.getGreen() == vibrantColors.NeonGreen.getGreen())
				&& (fxColor.getBlue() == vibrantColors.NeonGreen.getBlue()))) {
			// The clock is drawn with exactly one hand, whatever `NumberOfClockHands` holds.
			return rainbowPostPattern2D.Selector("RainbowClock", subSelection, ColorsFactor,
					LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough,
					RainbowWidth, 1,
					NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor,
					NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor,
					YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,
					OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground,
					InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,
					BackgroundColorOverlay, OverlayColorScheme, ColorSet);

		} else if ((fxColor.getOpacity() == vibrantColors.HalfGrey.getOpacity()) && (
		(fxColor.getRed() == vibrantColors.HalfGrey.getRed())
				&& (fxColor.getGreen() == vibrantColors.HalfGrey.getGreen())
				&& (fxColor.getBlue() == vibrantColors.HalfGrey.getBlue()))) {
			// Both movements are negated and the rainbow direction is flipped; this matches only
			// if the determiner returned `HalfGrey`, because the initial reset was overwritten at
			// the basis step.
			return rainbowPostPattern2D.Selector("RainbowClock", subSelection, ColorsFactor,
					-LocationOfStillMovement, -LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough,
					RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius,
					OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength,
					ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor, Reversed,
					!ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted,
					BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground,
					InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,
					BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		} else

		if ((fxColor.getOpacity() == vibrantColors.DarkPink.getOpacity())
				&& ((fxColor.getRed() == vibrantColors.DarkPink.getRed())
						&& (fxColor.getGreen() == vibrantColors.DarkPink.getGreen())
						&& (fxColor.getBlue() == vibrantColors.DarkPink.getBlue()))) {

			// This branch passes its own two-row color set in place of `ColorSet`: the
			// `GreenBlueGreen` colors and their reverse.
			greenBlueGreenUsed = true;
			return rainbowPostPattern2D.Selector("RainbowClock", subSelection, ColorsFactor,
					LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, FullSliderRunThrough,
					RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius,
					OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength,
					ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor, Reversed, ReversedRainbow,
					BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim,
					TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
					InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,
					BackgroundColorOverlay, OverlayColorScheme,
					new Color[][] { vibrantColorCombos.GreenBlueGreenFXcolors,
							vibrantColorCombos.GreenBlueGreenFXcolorsReverse });

		} else if ((fxColor.getOpacity() == (vibrantColors.Pink.getOpacity()))
				&& (((fxColor.getRed() == vibrantColors.Pink.getRed())
						&& (fxColor.getGreen() == vibrantColors.Pink.getGreen())
						&& (fxColor.getBlue() == vibrantColors.Pink.getBlue())))) {
			// x is shifted left by about 0.3417 of the width (656 at width 1920), while y is the
			// constant 0.3271 × width (628 at width 1920) for every pixel; the same value sets the
			// rainbow width.
			return rainbowPostPattern2D.Selector("RainbowHorizontal", subSelection, ColorsFactor,
					-LocationOfStillMovement, -LocationOfColorMovement, (int) (x - 0.341666666666666 * Dim.getWidth()),

					(int) (0.3270833333333333 * Dim.getWidth()),
					RepeatFactor, FullSliderRunThrough, 0.3270833333333333 * Dim.getWidth(),
					NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor,
					ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper,
					XScaleFactor, YScaleFactor, Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter, Adjusted, BrowserPRColor, Dim, TypeOfDisplay,
					InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground, InvertInsteadOfReverse, InvertBasisPicture, InvertBoth,
					InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
					BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme,
					ColorSet);
		}

		// No scheme color matched; from here the basis itself is inverted, overlaid and faded.
		someTargetColorHit = false;

		// `pattern2D` now holds the basis (`fxColor`) as the starting value for the overlay steps.
		pattern2D.set(fxColor);
		// Only while the text transition factor is strictly between 0.01 and 0.99 is the outline
		// blended; factors at or near 0 or 1 skip this block.
		if (TextOutlineBlendingToBasisInvert
				&& ((displayType.AccessTextTransitionFactor() > .01 && displayType.AccessTextTransitionFactor() < .99)
						)) {

			// Without picture inversion, the basis is inverted first and that inverted color is
			// what gets overlaid.
			if (!InvertBasisPicture) {
				fxColor = pattern2D.ToFXColor().invert();
				// The shared text color is used normally; with a separate text fade, the separate
				// text color is used and the text-overlay flag is forced true.
				if (!BasisOverlaySeperateTextFade) {

					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
							fxColor,
							TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay,
							true));
				} else {

					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
							fxColor,
							BasisOverlaySperateTextColor, BackgroundColorToOverlay, BackgroundColorOverlay,
							true,
							true));
				}

				// `rainbowSoftColor` records the overlaid color before `NextColorDecide` runs, so
				// `ToFXColor()` afterwards reports that color, not the returned one.
				rainbowSoftColor.set(pattern2D.ToFXColor());

				// On outline paths both booleans given to `NextColorDecide` are false.
				return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPRColor, pattern2D.ToFXColor(),
						BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, false, false, NextStepColorTooSimilarEffect, InvertBasisFromBackground);

			} else {
				// `fxColor` still holds the uninverted basis in this branch, and the similarity
				// test below compares against it.
				tempColor = pattern2D.ToFXColor();
				if (!BasisOverlaySeperateTextFade) {
					// tempColor holds this pixel's basis color here.
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
							tempColor,
							TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay,
							true));

				} else {
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
							tempColor,
							BasisOverlaySperateTextColor, BackgroundColorToOverlay, BackgroundColorOverlay,
							true,
							true));
				}

				// When `ColorTooSimilarFunction` reports false for the overlaid color and the
				// basis, the overlaid color is inverted and becomes the new working and cached
				// color.
				if (!colorTooSimilarFunction.ColorTooSimilarFunction(pattern2D.ToFXColor(), fxColor)) {
					fxColor = pattern2D.ToFXColor().invert();
					pattern2D.set(fxColor);
				}
				rainbowSoftColor.set(pattern2D.ToFXColor());

				return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPRColor, pattern2D.ToFXColor(),
						BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, false, false, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			}

		}
		// Picture inversion with the display's later-reversed flag equal to `Reversed` takes the
		// background path: the inverted basis is overlaid with the last passer argument false.
		if (InvertBasisPicture && (displayType.AccessLaterReversed() == Reversed)) {
			tempColor = pattern2D.ToFXColor().invert();
			// With a separate background fade, the separate background color is used and the
			// background-overlay flag is forced true.
			if (BasisOverlaySeperateBackgroundFade) {

				fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor,
						TextColorToOverlay, BasisOverlaySperateBackgroundColor, true, TextColorOverlay, false);

			} else {
				fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor,
						TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay,
						false);
			}
			// `fxColor` holds the overlaid inverted basis here, and it is both cached and passed
			// on.
			rainbowSoftColor.set(fxColor);

			// On background paths `NextColorDecide` receives false then true.
			return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPRColor, fxColor,
					BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					false, true, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		} else if (InvertBasisPicture && !(displayType.AccessLaterReversed() == Reversed)) {
			if (!BasisOverlaySeperateTextFade) {
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
						fxColor,
						TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay,
						true));
			} else {
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
						fxColor,
						BasisOverlaySperateTextColor, BackgroundColorToOverlay, BackgroundColorOverlay,
						true,
						true));
			}
			tempColor = pattern2D.ToFXColor();

			// `TransparencySliderFunction` receives 1, the text transition factor, the overlaid
			// color and the basis, and `pattern2D` is then read back as the result.
			pattern2D.TransparencySliderFunction(1, displayType.AccessTextTransitionFactor(), tempColor, fxColor);

			rainbowSoftColor.set(pattern2D.ToFXColor());

			// On text paths `NextColorDecide` receives true then false.
			return colorDecide.NextColorDecide(BasisPRColor.invert(), BackgroundBasisPRColor, pattern2D.ToFXColor(),
					BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					true, false, NextStepColorTooSimilarEffect, InvertBasisFromBackground);

		} else if (displayType.AccessLaterReversed() == Reversed) {

			tempColor = pattern2D.ToFXColor();

			if (!BasisOverlaySeperateBackgroundFade) {
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
						tempColor, TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay,
						TextColorOverlay, false));
			} else {
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
						tempColor, TextColorToOverlay, BasisOverlaySperateBackgroundColor, true, TextColorOverlay,
						false));
			}

			rainbowSoftColor.set(pattern2D.ToFXColor());

			return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPRColor, pattern2D.ToFXColor(),
					BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,
					false, true,
					NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}

		// Remaining case: no picture inversion and the reversed flags differ. The basis is
		// inverted only when the text overlay is shown and the transition is not mid-way (factor
		// at most 0.01 or at least 0.99).
		if (ShowBasisOverlayForText
				&& !(displayType.AccessTextTransitionFactor() > .01 && displayType.AccessTextTransitionFactor() < .99)) {
			tempColor = pattern2D.ToFXColor().invert();

		} else {
			tempColor = pattern2D.ToFXColor();
		}

		// Same text overlay choice as in the earlier branches: the shared text color, or the
		// separate text color with the overlay flag forced true.
		if (!BasisOverlaySeperateTextFade) {
			pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor,
					TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay,
					TextColorOverlay,
					true));
		} else {
			pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor,
					BasisOverlaySperateTextColor, BackgroundColorToOverlay, BackgroundColorOverlay,
					true,
					true));
		}

		tempColor = pattern2D.ToFXColor();
		// The fade runs from the overlaid color toward `fxColor`, which still holds the uninverted
		// basis, weighted by the text transition factor.
		pattern2D.TransparencySliderFunction(1, displayType.AccessTextTransitionFactor(), tempColor, fxColor);
		rainbowSoftColor.set(pattern2D.ToFXColor());

		return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPRColor, pattern2D.ToFXColor(), BrowserPRColor,
				InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, true, false,
				NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}

	/**
	 * Draws the double-exponent rainbow for a pixel and returns it after inversion and overlay. It
	 * does not call `DisplayTypeDeterminer`, so the later-reversed flag it reads is whatever the
	 * `displayType` object currently holds.
	 */
	public Color RainbowVideoTest(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement,
			double FullSliderRunThrough, int x, int y, double RepeatFactor, double SpiralFactor,
			double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, boolean ReversedRainbow,
			double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
			Color BasisPRColor, Color BackgroundBasisPRColor, Color BrowserPRColor, Dimension Dim, String TypeOfDisplay,
			Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference,
			boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBasisPicture,
			boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways,
			boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay, Color BackgroundColorToOverlay,
			boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean OverlayColorScheme) {

		// Working colors are reset so the previous pixel does not carry over.
		pattern2D.set(vibrantColors.HalfGrey);
		rainbowSoftColor.set(vibrantColors.HalfGrey);

		// The first argument is `FullSliderRunThrough` × −`ColorsFactor` / `RepeatFactor`; with
		// `RepeatFactor` at 0 this double division yields an infinity or NaN rather than throwing.
		// Reversal applies only when the later-reversed flag is set and `InvertInsteadOfReverse`
		// is off.
		pattern2D.RainbowDoubleExponentiator(FullSliderRunThrough * -ColorsFactor / RepeatFactor, LocationOfStillMovement,
				LocationOfColorMovement, x, y, FullSliderRunThrough,
				FullSliderRunThrough, Dim, 4, -1.0,
				displayType.AccessLaterReversed() && (!InvertInsteadOfReverse), BrightnessMultiplyer, Gradations,
				OpacityBefore, OpacityAfter, Adjusted);

		// Inverts when `InvertBoth` is set, when `InvertJustOrigional` is set and the flags agree,
		// or when `InvertInsteadOfReverse` or `InvertTextAlways` is set and the flags differ.
		if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth
				|| (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed)
				|| (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) {
			pattern2D.set(pattern2D.ToFXColor().invert());
		}

		// The last argument is the XOR of the later-reversed flag and `Reversed`, so it is true
		// exactly when the two flags differ.
		pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
				pattern2D.ToFXColor(), TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay,
				TextColorOverlay, displayType.AccessLaterReversed() ^ Reversed));

		// All cached forms are refreshed so `get()` and the arrays match the returned color.
		rainbowSoftColor.set(pattern2D.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();

		return fxColor;
	}

	/**
	 * Wraps a channel into 0–255 by adding or subtracting 255 (in steps of 16×255 first for large
	 * values), then rounds. For example, 5000 becomes 920 after one big step and 155 after three
	 * small ones, and −10 becomes 245. Exactly 255 stays 255, while 256 becomes 1.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		colorBeingChecked = ColorToBeChecked;
		// The coarse 16×255 steps run first so very large values need fewer loop passes.
		while (colorBeingChecked < -16 * 255)
			colorBeingChecked = colorBeingChecked + 16 * 255;
		while (colorBeingChecked < 0)
			colorBeingChecked = colorBeingChecked + 255;
		while (colorBeingChecked > 16 * 255)
			colorBeingChecked = colorBeingChecked - 16 * 255;
		while (colorBeingChecked > 255)
			colorBeingChecked = colorBeingChecked - 255;
		// `Math.round` of a double returns a long, which is widened back to double here.
		return Math.round(colorBeingChecked);
	}

	/**
	 * Wraps an opacity into 0–1 by whole steps of 1 (and 16 for large values), without rounding.
	 * For example, 1.5 becomes 0.5, −0.25 becomes 0.75 and 2.0 becomes 1.0; exactly 0 and 1 are
	 * kept.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked) {
		opacityBeingChecked = OpacityToBeChecked;
		while (opacityBeingChecked < -16)
			opacityBeingChecked = opacityBeingChecked + 16;
		while (opacityBeingChecked < 0)
			opacityBeingChecked = opacityBeingChecked + 1;
		while (opacityBeingChecked > 16)
			opacityBeingChecked = opacityBeingChecked - 16;
		while (opacityBeingChecked > 1)
			opacityBeingChecked = opacityBeingChecked - 1;
		return opacityBeingChecked;
	}

	/**
	 * Expects at least four entries; the stored arrays keep the raw values, while only `fxColor`
	 * is built from wrapped values.
	 */
	public void set(double[] ARGB) {
		// `argb` refers to the caller's array itself, so later writes through either name affect
		// both.
		argb = ARGB;
		rgb[0] = ARGB[0];
		rgb[1] = ARGB[1];
		rgb[2] = ARGB[2];
		// Wrapping keeps the arguments within what `Color.rgb` accepts: integer channels 0–255 and
		// opacity 0–1.
		fxColor = Color.rgb((int) ColorValueFitter(ARGB[0]), (int) ColorValueFitter(ARGB[1]),
				(int) ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
		rainbowSoftColor = new RainbowSoftColor(ARGB);

	}

	/**
	 * Channels are scaled by 255 without rounding and new arrays are created, so no caller array
	 * is kept.
	 */
	public void set(Color FXColor) {
		fxColor = FXColor;
		argb = new double[] { FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255,
				FXColor.getOpacity() };
		rgb = new double[] { FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255 };
		rainbowSoftColor = new RainbowSoftColor(argb);

	}

	/**
	 * Returns the cached color without refreshing it; after `MagiEliteForRaster` this may differ
	 * from the color that call returned.
	 */
	public Color get() {
		return fxColor;
	}

}
