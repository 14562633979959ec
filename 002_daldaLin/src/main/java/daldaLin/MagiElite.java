/*
 * Turns one pixel position, plus the colors read at that position from a basis image, a background
 * basis image and a browser image, into an output JavaFX color for a rainbow-style display.
 * MagiEliteForRaster first lets DisplayType pick a working color for the pixel. It then matches
 * that color exactly against a fixed set of key colors, and each key selects a gradient drawn by
 * the RainbowPattern2D; a circle just above the frame centre has its own set of patterns. The
 * drawn color may be inverted under several flags and is then handed to ColorDecide, whose answer
 * is returned. The fields fxColor, rgb, argb and rainbowSoftColor hold the current color and are
 * rewritten by the constructors, setters, ToFXColor(double[]) and the per-pixel methods, so an
 * instance carries state from call to call.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

/**
 * The working colors are public fields, so callers can read rgb, argb or fxColor directly after
 * any call without going through a getter.
 */
public class MagiElite{

	/**
	 * Red, green and blue on a 0-255 scale, without opacity.
	 */
	public double[] rgb = { 0, 0, 0 };
	/**
	 * Red, green and blue on 0-255, followed by opacity on 0-1 at index 3, so despite the name the
	 * opacity comes last.
	 */
	public double[] argb = { 0, 0, 0, 1.0 };
	public Color fxColor = Color.BEIGE;
	public Color tempColor = Color.OLIVE;
	public Color[] fxColorArray = { Color.PINK, Color.SKYBLUE };
	public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	public TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black);
	/**
	 * Scratch values that the two fitters write into while wrapping; each keeps the last value
	 * checked.
	 */
	public double colorBeingChecked = 0.0;
	public double opacityBeingChecked = 1.0;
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
	 * Working color that the constructors and setters rebuild; ToFXColor() reads fxColor back from
	 * it.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] { 0, 0, 0, 1.0 });
	/**
	 * Holds the color each pattern method draws for the current pixel; this value is what gets
	 * inverted and passed on.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[] { 0, 0, 0, 1.0 });
	/**
	 * Decides per pixel which source color to start from, and keeps the reversal and
	 * return-immediately state that the later steps query.
	 */
	public DisplayType displayType = new DisplayType();
	public ColorDecide colorDecide = new ColorDecide();
	/**
	 * Half the frame size, recomputed on every MagiEliteForRaster call and used as the centre for
	 * most patterns.
	 */
	public Dimension halfedDim = new Dimension();
	/**
	 * Set true when a pixel falls inside the centre circle, and set false again when none of the
	 * scheme colors or SimpleBlue matched there.
	 */
	public boolean someTargetColorInTheCenterHit = false;
	/**
	 * Set true whenever the DarkPink clock is drawn.
	 */
	public boolean greenBlueGreenUsed = false;

	final int maxIndexOfHorizontalColorBars = 17;
	final int maxIndexOfVerticalColorBars = 3;
	int colorBarIndex = 0;
	int colorBarCheck = 0;
	int colorBarDistance = 0;

	boolean returnImmediately = false;
	/**
	 * Copy of the caller's Reversed flag, handed to DisplayTypeDeterminer.
	 */
	boolean laterReversed = false;
	/**
	 * Passed to ColorDecide; reset to true at the start of every MagiEliteForRaster call and set
	 * false only on the path where no key color matched.
	 */
	boolean someTargetColorHit = true;
	boolean browserHit = false;
	
	/**
	 * Builds from a JavaFX color by scaling its 0-1 channels to 0-255, with opacity left on 0-1.
	 * Unlike the array constructor, the channels are neither wrapped nor rounded, so a red of 0.5
	 * becomes 127.5.
	 */
	public MagiElite(final Color FXColor) {
		fxColor = FXColor;
		rainbowSoftColor = new RainbowSoftColor(FXColor);
		rgb = new double[] { FXColor.getRed() * 255, FXColor.getGreen() * 255,
				FXColor.getBlue() * 255 };
		argb = new double[] { FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255,
				FXColor.getOpacity() };
	}

	/**
	 * Needs at least three elements, and any length other than three also reads index 3 as
	 * opacity. Channels are wrapped and rounded by ColorValueFitter, so {300, -10, 20} becomes red
	 * 45, green 245 and blue 20, with opacity 1.0.
	 */
	public MagiElite(final double[] ARGB) {
		// Writes into the arrays created by the field initialisers, which already hold opacity 1.0
		// at argb index 3.
		for (int z = 0; z <= 2; z++) {
			this.rgb[z] = ColorValueFitter(ARGB[z]);
			this.argb[z] = ColorValueFitter(ARGB[z]);
		}
		// A three-element input gets a fresh four-slot argb whose opacity is set to fully opaque.
		if (ARGB.length == 3) {
			this.argb = new double[4];
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = ColorValueFitter(this.rgb[z]);
			}
			this.argb[3] = 1.0;
		} else {
			this.argb[3] = OpacityValueFitter(ARGB[3]);
		}
		// fxColor is derived from the soft color, so both views agree after construction.
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();
	}

	/**
	 * Opaque black. The soft color is built from the three-element rgb array, and fxColor is read
	 * back from it.
	 */
	public MagiElite() {
		this.rgb = new double[] { 0, 0, 0 };
		this.argb = new double[] { 0, 0, 0, 1.0 };
		rainbowSoftColor = new RainbowSoftColor(rgb);
		fxColor = rainbowSoftColor.ToFXColor();
	}

	/**
	 * Refreshes fxColor from rainbowSoftColor before returning it, so the result reflects any
	 * change made to the soft color since; get() returns the stored field without this refresh.
	 */
	public Color ToFXColor() {
		
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}

	/**
	 * Same conversion as the array constructor, but applied to this instance: it overwrites rgb,
	 * argb, rainbowSoftColor and fxColor, then returns the new color.
	 */
	public Color ToFXColor(final double[] ARGB) {

		for (int z = 0; z <= 2; z++) {
			this.rgb[z] = ColorValueFitter(ARGB[z]);
			this.argb[z] = ColorValueFitter(ARGB[z]);
		}
		if (ARGB.length == 3) {
			this.argb = new double[4];
			for (int z = 0; z <= 2; z++) {
				this.argb[z] = ColorValueFitter(this.rgb[z]);
			}
			this.argb[3] = 1.0;
		} else {
			this.argb[3] = OpacityValueFitter(ARGB[3]);
		}
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}
	
	/**
	 * Computes the output color for pixel (x, y). Dim gives the frame size, and the three
	 * PixelReaders are read at (x, y). Every pattern branch ends in its own return, so at most one
	 * pattern is drawn per call. Positions are divided by FullSliderRunThrough and the color
	 * factor by RepeatFactor, so a zero in either yields infinite pattern arguments.
	 */
	public final Color MagiEliteForRaster(double ColorsFactor,double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough,
			int x, int y, double RepeatFactor, double SpiralFactor, double ShrunkenFactor, double NumberOfSpirals,
			double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations,
			double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR,
			Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor,
			double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways,
			boolean NextStepColorTooSimilarEffect) {
		
/*										RainbowRasterCore:
 * 	
 *	 If the pixel lies within the rainbow center,
 *		- If the unchanged fxColor is scheme "black6",
 *													DRAW THE RAINBOW DISK GRADIENT...
 *		- Else if the unchanged fxColor is scheme "white1",
 *													DRAW THE RAINBOW SPIRAL GRADIENT...
 *		- Else if the unchanged fxColor is scheme "white2",
 *													DRAW THE RAINBOW...
 *		- Else if the unchanged fxColor is scheme "white3",
 *													DRAW THE RAINBOW FRACTAL GRADIENT...
 *		- Else if the unchanged fxColor is scheme "white4",
 *													DRAW THE RAINBOW SPIRAL GRADIENT (shrunken)...
 *		- Else if the unchanged fxColor is VibrantColors.SimpleBlue,
 *													DRAW THE SIMPLE BLUE DISC...
 *		- Else,
 *			If fxColor is VibrantColors.SkyBlue,
 *													DRAW THE RAINBOW SPIRAL GRADIENT...
 *			Else,
 *													use Bronze.
 *	
 *	 Otherwise,
 *	 	if the unchanged fxColor is VibrantColors.OxylBlue,
 *													DRAW THE RAINBOW STROBE GRADIENT...
 *	 	else if the unchanged fxColor is VibrantColors.SkyBlue,
 *													DRAW THE RAINBOW SPIRAL GRADIENT...
 *	 	else if the unchanged fxColor is VibrantColors.Magenta,
 *													DRAW THE RAINBOW DISK GRADIENT...
 *	 	else if the unchanged fxColor is VibrantColors.NeonGreen,
 *													DRAW THE RAINBOW CLOCK GRADIENT...
 *	 	else if the unchanged fxColor is VibrantColors.HalfGrey,
 *													DRAW THE RAINBOW CLOCK GRADIENT (opposite rotation)...
 *	 	else if the unchanged fxColor is VibrantColors.DarkPink,
 *													DRAW THE GREEN BLUE GREEN CLOCK...
 *	 	else if the unchanged fxColor is VibrantColors.Pink,
 *													DRAW THE RAINBOW...
 *	
 *		Any other fxColor is passed on unchanged:
 *			If the display type's reversal differs from Reversed,
 *				the basis color is handed to the color decider;
 *			Else,
 *				the background basis color is handed to the color decider.
 *	
 */
		
		pattern2D.set(VibrantColors.HalfGrey);
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		// The halves are rounded, so an odd width of 1921 gives a centre x of 961.
		halfedDim.width = (int) Math.round(Dim.width / 2.0);
		halfedDim.height = (int) Math.round(Dim.height / 2.0);
		// The centre circle's sizes scale with frame height. At 1080 rows the radius is about 60
		// px, the inner radius about 9 px and the upward shift of the circle about 25 px.
		double 	chrysanthemumRadius = 0.055555555555555 * Dim.height;
		double 	chrysanthemumInnerRadius = 0.0083333333333333 * Dim.height;
		double 	chrysanthemumYDisplacement = 0.0231481481481481 * Dim.height;
		// A fraction of the inner radius, about 1.58 px at 1080 rows; the black6 disc measures its
		// positions in this unit.
		double 	chrysanthemumRidgeAltitude = 0.175979734764 * chrysanthemumInnerRadius;
		final double radiansPerRevolution = 2.0 * Math.PI;
		
		// Reset for each pixel so that every pattern branch reports a target hit; only the final
		// fallback clears it.
		someTargetColorHit = true;
		laterReversed = Reversed;
		
		// DisplayTypeDeterminer picks the pixel's working color from the basis, background basis
		// and browser pixels according to TypeOfDisplay. Everything below keys off that color,
		// which is copied into pattern2D, rgb, argb and fxColor.
		rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x, y),
				BackgroundBasisPR.getColor(x, y), BrowserPR.getColor(x, y),
				laterReversed)); 
		pattern2D.set(rainbowSoftColor.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();

		// When the display type asks for it, the chosen color is returned as it is, skipping the
		// patterns, inversion and ColorDecide.
		if (displayType.AccessReturnImmediately()) {
			return fxColor;
		}

		// Distance test against a circle centred at (half width, half height minus the shift). For
		// 1920x1080, pixel (960, 500) gives dx 0 and dy 500 - 540 + 25 = -15. That is a distance
		// of 15, within the radius of 60, so the pixel takes the centre branches.
		if (Math.pow(Math.pow(x - halfedDim.width, 2f) + Math.pow(y - halfedDim.height + chrysanthemumYDisplacement, 2f),
						0.5f) <= chrysanthemumRadius) {			//Is this in the rainbow center???
			someTargetColorInTheCenterHit = true;

			// Key colors are matched by exact equality of all four channels, so a color that
			// differs by even one rounding step falls through to the next test. The black6 disc
			// below divides pixel offsets by the ridge altitude, so at 1080 rows a pixel 15 px
			// from the centre sits about 9.5 units out.
			if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().getOpacity()
					&&	fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().getRed()
					&&	fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().getGreen()
					&&	fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().getBlue())){
						// DRAW THE RAINBOW DISK GRADIENT
						
				pattern2D.RainbowDiskGradated(   // Basis Black
						(ColorsFactor * chrysanthemumRidgeAltitude / RepeatFactor),
						(LocationOfStillMovement * chrysanthemumRidgeAltitude / FullSliderRunThrough),
						(LocationOfColorMovement * chrysanthemumRidgeAltitude / FullSliderRunThrough),
						(x - halfedDim.width) / chrysanthemumRidgeAltitude,
						(y - halfedDim.height + chrysanthemumYDisplacement) / chrysanthemumRidgeAltitude,
						chrysanthemumRidgeAltitude, (displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
						Gradations, OpacityBefore, OpacityAfter, Adjusted);

				// This inversion rule repeats in every branch. It inverts when InvertBoth is set.
				// It also inverts when the display type's reversal differs from Reversed and
				// either InvertInsteadOfReverse or InvertTextAlways is set, or when the two agree
				// and InvertJustOrigional is set. For example, Reversed false, reversal reported
				// true and InvertInsteadOfReverse true gives an inversion; the pattern itself was
				// drawn unreversed, because its reverse flag was ANDed with
				// !InvertInsteadOfReverse.
				if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
						||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
					pattern2D.set(pattern2D.ToFXColor().invert());
				}
				// ColorDecide receives the working color, the background basis pixel, the drawn
				// pattern color, the browser pixel, the contrast and too-similar settings, the hit
				// flag and whether the display type's reversal matches Reversed. Its answer is the
				// pixel's output.
				return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
						BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
						 InvertBasisFromBackground));
			}
			else if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().getOpacity()
					&&	fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().getRed()
					&&	fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().getGreen()
					&&	fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().getBlue())){
						// DRAW THE RAINBOW SPIRAL GRADIENT
				pattern2D.RainbowSpiralGradated(   // Basis white
						(ColorsFactor * chrysanthemumRadius / RepeatFactor),
						(LocationOfStillMovement * chrysanthemumRadius / FullSliderRunThrough),
						(LocationOfColorMovement * chrysanthemumRadius / FullSliderRunThrough),
						 (x - halfedDim.width), (y - halfedDim.height + chrysanthemumYDisplacement),
						 chrysanthemumRadius,
						 SpiralFactor * chrysanthemumRadius / HalfSreenDiagionalLength,
						 NumberOfSpirals, chrysanthemumRadius,
						 (displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
						 Gradations, OpacityBefore, OpacityAfter, Adjusted);

				// The white1 spiral above uses the circle radius as its scale and shrinks
				// SpiralFactor by radius / HalfSreenDiagionalLength. With a half diagonal of about
				// 1101 at 1920x1080, that is a factor of about 0.054.
				if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
						||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
					pattern2D.set(pattern2D.ToFXColor().invert());
				}
				return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
						BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
						 InvertBasisFromBackground));
			}
			else if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().getOpacity()
					&&	fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().getRed()
					&&	fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().getGreen()
					&&	fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().getBlue())){
						// DRAW THE RAINBOW
				if (!displayType.AccessLaterReversed()) {
					// Not reversed: a horizontal rainbow band that starts at 0.4698 of the width
					// and is two radii wide. At 1920x1080 it starts at x 902 and runs for 120 px,
					// close to the circle's span of 900 to 1020. The movement positions are
					// negated here.
					pattern2D.SimpleRainbow(   // Basis white
							(ColorsFactor * 2 * chrysanthemumRadius / RepeatFactor),
							(- LocationOfStillMovement * 2 * chrysanthemumRadius / FullSliderRunThrough),
							(- LocationOfColorMovement * 2 * chrysanthemumRadius / FullSliderRunThrough), 
							x - 0.469791666666666 * Dim.width,
							2 * chrysanthemumRadius, 
							BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
				} 
				else if(!InvertInsteadOfReverse){
					// Reversed with reversal kept: the same band, drawn with the reversed rainbow.
					pattern2D.SimpleRainbowReverse(   // Basis white
							(ColorsFactor * 2 * chrysanthemumRadius / RepeatFactor),
							(- LocationOfStillMovement * 2 * chrysanthemumRadius / FullSliderRunThrough),
							(- LocationOfColorMovement * 2 * chrysanthemumRadius / FullSliderRunThrough), 
							x - 0.469791666666666 * Dim.width, 2 * chrysanthemumRadius,
							BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
				}
				else{
					// Reversed with inversion replacing reversal: the band is drawn with a
					// reversed rainbow palette that has no pink, and the inversion test below may
					// then invert it.
					pattern2D.SimpleCustomColor(   // Basis white
							(ColorsFactor * 2 * chrysanthemumRadius / RepeatFactor),
							(- LocationOfStillMovement * 2 * chrysanthemumRadius / FullSliderRunThrough),
							(- LocationOfColorMovement * 2 * chrysanthemumRadius / FullSliderRunThrough), 
							x - 0.469791666666666 * Dim.width, 2 * chrysanthemumRadius,
							BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink,
							OpacityBefore, OpacityAfter, Adjusted);
				}

				if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
						||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
					pattern2D.set(pattern2D.ToFXColor().invert());
				}
				return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
						BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
						 InvertBasisFromBackground));
			}
			else if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().getOpacity()
					&&	fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().getRed()
					&&	fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().getGreen()
					&&	fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().getBlue())){
						// DRAW THE RAINBOW FRACTAL GRADIENT
				pattern2D.RainbowCheapFractalGradated(   // Basis white
						(ColorsFactor * 2 * chrysanthemumRadius / RepeatFactor),
						(LocationOfStillMovement * 2 * chrysanthemumRadius / FullSliderRunThrough),
						(LocationOfColorMovement * 2 * chrysanthemumRadius / FullSliderRunThrough),
						 (x - halfedDim.width), (y - halfedDim.height + chrysanthemumYDisplacement),
						 2 * chrysanthemumRadius,
						 Dim.width,
						 (displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
						 Gradations, OpacityBefore, OpacityAfter, Adjusted);

				// The white3 fractal above spans two radii and also receives the full frame width.
				if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
						||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
					pattern2D.set(pattern2D.ToFXColor().invert());
				}
				return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
						BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
						 InvertBasisFromBackground));
			}
			else if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().getOpacity()
					&&	fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().getRed()
					&&	fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().getGreen()
					&&	fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().getBlue())){
						// DRAW THE RAINBOW SPIRAL GRADIENT, SHRUNKEN
				pattern2D.RainbowSpiralGradated(   // Basis white
						(ColorsFactor * chrysanthemumRadius / RepeatFactor),
						(LocationOfStillMovement * chrysanthemumRadius / FullSliderRunThrough),
						(LocationOfColorMovement * chrysanthemumRadius / FullSliderRunThrough),
						 (x - halfedDim.width), (y - halfedDim.height + chrysanthemumYDisplacement),
						 chrysanthemumRadius,
						 (ShrunkenFactor) * chrysanthemumRadius / HalfSreenDiagionalLength,
						 NumberOfSpirals, chrysanthemumRadius,
						 (displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
						 Gradations, OpacityBefore, OpacityAfter, Adjusted);

				// white4 repeats the white1 spiral, with ShrunkenFactor in place of SpiralFactor.
				if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
						||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
					pattern2D.set(pattern2D.ToFXColor().invert());
				}
				return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
						BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
						 InvertBasisFromBackground));
			}/*
			*
			*HEREIN END THE SCHEME SET COLORS!!!
			*
			*/
			else if ((fxColor.getOpacity() == VibrantColors.SimpleBlue.getOpacity()
					&&	fxColor.getRed() == VibrantColors.SimpleBlue.getRed()
					&&	fxColor.getGreen() == VibrantColors.SimpleBlue.getGreen()
					&&	fxColor.getBlue() == VibrantColors.SimpleBlue.getBlue())) {
						// DRAW THE SIMPLE BLUE DISC
				pattern2D.RainbowDiskGradated(   // Basis blue
					 (ColorsFactor * chrysanthemumInnerRadius /RepeatFactor),
					 (88 * chrysanthemumInnerRadius * LocationOfStillMovement / (FullSliderRunThrough / 10.0)),
					 (88 * chrysanthemumInnerRadius * LocationOfColorMovement / (FullSliderRunThrough / 10.0)),
					 (x - halfedDim.width),
					 (y - halfedDim.height + chrysanthemumYDisplacement),
					 chrysanthemumInnerRadius, (displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
					 Gradations, OpacityBefore, OpacityAfter, Adjusted);

				// The SimpleBlue disc uses the inner radius. Its movement terms equal 880 × inner
				// radius × position / FullSliderRunThrough, so at 1080 rows (inner radius about 9)
				// a position equal to the full run gives about 7920.
				if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
						||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
					pattern2D.set(pattern2D.ToFXColor().invert());
				}
				return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
						BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
						 InvertBasisFromBackground));
				}
			// No scheme color or SimpleBlue matched, so the centre flag is cleared before the
			// remaining centre cases are tried.
			someTargetColorInTheCenterHit = false;
			// SkyBlue inside the circle draws the same full-screen spiral as outside it, centred
			// on the true frame centre without the upward shift.
			if ((fxColor.getOpacity() == VibrantColors.SkyBlue.getOpacity()
					&&	fxColor.getRed() == VibrantColors.SkyBlue.getRed()
					&&	fxColor.getGreen() == VibrantColors.SkyBlue.getGreen()
					&&	fxColor.getBlue() == VibrantColors.SkyBlue.getBlue()))              {  
						//DRAW THE RAINBOW SPIRAL GRADIENT
				pattern2D.RainbowSpiralGradated(   // Basis sky blue
						(ColorsFactor * FullSliderRunThrough / RepeatFactor),
						LocationOfStillMovement,
						LocationOfColorMovement,
						(x - halfedDim.width), (y - halfedDim.height),
						FullSliderRunThrough,
						SpiralFactor,
						NumberOfSpirals, HalfSreenDiagionalLength,
						(displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
						Gradations, OpacityBefore, OpacityAfter, Adjusted);

				if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
						||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
					pattern2D.set(pattern2D.ToFXColor().invert());
				}
				return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
						BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
						 InvertBasisFromBackground));
			}

			//if the unchanged fxColor gets here, it matched none of the center colors above
				pattern2D.set(VibrantColors.Bronze);
				// Any other color inside the circle gets flat Bronze, so no pixel in the circle
				// ever reaches the tests after this block. Bronze may still be inverted by the
				// rule below.
				if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
						||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
					pattern2D.set(pattern2D.ToFXColor().invert());
				}
				// This local tempColor hides the field of the same name. The bronze result is
				// stored in rainbowSoftColor before it goes to ColorDecide.
				Color tempColor = pattern2D.ToFXColor();
				rainbowSoftColor.set(tempColor);
				return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), rainbowSoftColor.ToFXColor(),
						BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
						ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
						 InvertBasisFromBackground));
		} 
		
		
		// else... {thus otherwise}
		 /*  INTERMEDIATE SIMPLE RASTER GRADIENTS  */
		else if ((fxColor.getOpacity() == VibrantColors.OxylBlue.getOpacity()
				&&	fxColor.getRed() == VibrantColors.OxylBlue.getRed()
				&&	fxColor.getGreen() == VibrantColors.OxylBlue.getGreen()
				&&	fxColor.getBlue() == VibrantColors.OxylBlue.getBlue())) {
					 // DRAW THE RAINBOW STROBE GRADIENT
			pattern2D.RainbowStrobeGradated(
					(ColorsFactor * FullSliderRunThrough / RepeatFactor),
					LocationOfStillMovement,
					LocationOfColorMovement,
					x,
					y,
					FullSliderRunThrough, Dim, halfedDim,
					HalfSreenDiagionalLength,
					(displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
					Gradations, OpacityBefore, OpacityAfter, Adjusted);

			// Outside the circle, the OxylBlue strobe above receives absolute pixel coordinates
			// together with Dim and halfedDim, rather than offsets from the centre.
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
					BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
					ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
					 InvertBasisFromBackground));
		}
		else if ((fxColor.getOpacity() == VibrantColors.SkyBlue.getOpacity()
				&&	fxColor.getRed() == VibrantColors.SkyBlue.getRed()
				&&	fxColor.getGreen() == VibrantColors.SkyBlue.getGreen()
				&&	fxColor.getBlue() == VibrantColors.SkyBlue.getBlue())) {
					//DRAW THE RAINBOW SPIRAL GRADIENT
			pattern2D.RainbowSpiralGradated(
					(ColorsFactor * FullSliderRunThrough / RepeatFactor),
					LocationOfStillMovement,
					LocationOfColorMovement,
					(x - halfedDim.width), (y - halfedDim.height),
					FullSliderRunThrough,
					SpiralFactor,
					NumberOfSpirals, HalfSreenDiagionalLength,
					(displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
					Gradations, OpacityBefore, OpacityAfter, Adjusted);

			// The SkyBlue spiral above passes its factors and positions unscaled and is centred on
			// the frame centre.
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
					BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
					ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
					 InvertBasisFromBackground));
		}
		else if ((fxColor.getOpacity() == VibrantColors.Magenta.getOpacity()
				&&	fxColor.getRed() == VibrantColors.Magenta.getRed()
				&&	fxColor.getGreen() == VibrantColors.Magenta.getGreen()
				&&	fxColor.getBlue() == VibrantColors.Magenta.getBlue())) {
									// DRAW THE RAINBOW DISK GRADIENT
			pattern2D.RainbowDiskGradated(   // Basis magenta
					(-0.1759797347638206 * halfedDim.height * ColorsFactor / RepeatFactor),
					(0.175979734764 * halfedDim.height * LocationOfStillMovement / FullSliderRunThrough),          
					(0.175979734764 * halfedDim.height * LocationOfColorMovement / FullSliderRunThrough) + (0.0545 * halfedDim.height),
					(x - halfedDim.width), (y - halfedDim.height),
					(0.1759797347638206 * halfedDim.height),
					(displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter, Adjusted);

			// The Magenta disc above takes its scale from 0.17598 of half the height, about 95 px
			// at 1080 rows. It uses a negated color factor, and its color movement is shifted by
			// 0.0545 of half the height, about 29.4 px.
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
					BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
								ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
								 InvertBasisFromBackground));
		}
		else if ((fxColor.getOpacity() == VibrantColors.NeonGreen.getOpacity()
				&&	fxColor.getRed() == VibrantColors.NeonGreen.getRed()
				&&	fxColor.getGreen() == VibrantColors.NeonGreen.getGreen()
				&&	fxColor.getBlue() == VibrantColors.NeonGreen.getBlue())) {
					//DRAW THE RAINBOW CLOCK GRADIENT					
			pattern2D.RainbowClockGradated(
					(ColorsFactor * radiansPerRevolution / RepeatFactor),
					LocationOfStillMovement * radiansPerRevolution / FullSliderRunThrough,
					LocationOfColorMovement * radiansPerRevolution / FullSliderRunThrough,
					(x - halfedDim.width), (y - halfedDim.height), radiansPerRevolution,
					(displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter, Adjusted);

			// The NeonGreen clock works in radians: the color factor and both positions become
			// fractions of one revolution, so a position of half the full run becomes π.
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
					BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
								ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
								 InvertBasisFromBackground));
		}
		else if ((fxColor.getOpacity() == VibrantColors.HalfGrey.getOpacity()
				&&	fxColor.getRed() == VibrantColors.HalfGrey.getRed()
				&&	fxColor.getGreen() == VibrantColors.HalfGrey.getGreen()
				&&	fxColor.getBlue() == VibrantColors.HalfGrey.getBlue())) {
					//DRAW THE RAINBOW CLOCK GRADIENT (rotation direction opposite)
			pattern2D.RainbowClockGradated(
					(ColorsFactor * -radiansPerRevolution / RepeatFactor),
					(LocationOfStillMovement * -radiansPerRevolution / FullSliderRunThrough),
					(LocationOfColorMovement * -radiansPerRevolution / FullSliderRunThrough),
					x - halfedDim.width, y - halfedDim.height, radiansPerRevolution,
					(displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
					Gradations, OpacityBefore, OpacityAfter, Adjusted);

			// HalfGrey draws the same clock with all three angles negated, so it turns the other
			// way; the period passed stays positive.
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
					BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
								ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
								 InvertBasisFromBackground));
		}

			else if ((fxColor.getOpacity() == VibrantColors.DarkPink.getOpacity()
					&&	fxColor.getRed() == VibrantColors.DarkPink.getRed()
					&&	fxColor.getGreen() == VibrantColors.DarkPink.getGreen()
					&&	fxColor.getBlue() == VibrantColors.DarkPink.getBlue())) {
						  // Green Blue Green clock
			greenBlueGreenUsed = true;
				// DarkPink clock: every angle is divided by 15 to match the shortened period. When
				// not reversed, it uses the green-blue-green palette with its reverse flag false.
				if (!displayType.AccessLaterReversed()) {		// original	order
					pattern2D.RainbowClockGradated(
							(ColorsFactor * radiansPerRevolution / (15 * RepeatFactor)),
							(LocationOfStillMovement * radiansPerRevolution / (15 * FullSliderRunThrough)),
							(LocationOfColorMovement * radiansPerRevolution / (15 * FullSliderRunThrough)),
							(x - halfedDim.width), (y - halfedDim.height),
							0.41887902047863906,	// about a fifteenth of a revolution
							VibrantColorCombos.GreenBlueGreenFXcolors, (displayType.AccessLaterReversed()), BrightnessMultiplyer, Gradations,
							OpacityBefore, OpacityAfter, Adjusted);

					if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
							||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
						pattern2D.set(pattern2D.ToFXColor().invert());
					}
				}
				else if(!InvertInsteadOfReverse){		//reversed, and not "inverted instead"
					// Reversed with reversal kept: the reversed green-blue-green palette, with the
					// reverse flag passed as true.
					pattern2D.RainbowClockGradated(
								(ColorsFactor * radiansPerRevolution / (15 * RepeatFactor)),
								(LocationOfStillMovement * radiansPerRevolution / (15 * FullSliderRunThrough)),
								(LocationOfColorMovement * radiansPerRevolution / (15 * FullSliderRunThrough)),
								(x - halfedDim.width), (y - halfedDim.height),
								0.41887902047863906,
								VibrantColorCombos.GreenBlueGreenFXcolorsReverse, (displayType.AccessLaterReversed()), BrightnessMultiplyer, Gradations,
								OpacityBefore, OpacityAfter, Adjusted);					
					if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
							||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
						pattern2D.set(pattern2D.ToFXColor().invert());
					}
					}
				else{
						// Reversed with inversion replacing reversal: the Fire palette is used,
						// and its reverse flag always evaluates to false here.
						pattern2D.RainbowClockGradated(
						(ColorsFactor * radiansPerRevolution / (15 * RepeatFactor)),
						(LocationOfStillMovement * radiansPerRevolution / (15 * FullSliderRunThrough)),
						(LocationOfColorMovement * radiansPerRevolution / (15 * FullSliderRunThrough)),
						(x - halfedDim.width), (y - halfedDim.height),
						0.41887902047863906,
						VibrantColorCombos.FireFXcolors, (displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer, Gradations,
						OpacityBefore, OpacityAfter, Adjusted);
						if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
								||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
							pattern2D.set(pattern2D.ToFXColor().invert());
						}
				}
			// All three DarkPink variants share this single return.
			return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
					BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
								ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
								 InvertBasisFromBackground));
		}

		else if ((fxColor.getOpacity() == VibrantColors.Pink.getOpacity()
				&&	fxColor.getRed() == VibrantColors.Pink.getRed()
				&&	fxColor.getGreen() == VibrantColors.Pink.getGreen()
				&&	fxColor.getBlue() == VibrantColors.Pink.getBlue())) {
						//DRAW THE RAINBOW
			if (!displayType.AccessLaterReversed() || InvertInsteadOfReverse) {
				// Pink band: at a width of 1920 it starts at x 656 and spans about 628 px, with
				// the movement negated. This path is also taken by a reversed display when
				// inversion replaces reversal.
				pattern2D.SimpleRainbow(   // Basis pink
						(0.3270833333333333 * (Dim.width) * ColorsFactor / RepeatFactor),
						(-0.3270833333333333 * (Dim.width) * LocationOfStillMovement / FullSliderRunThrough),
						(-0.3270833333333333 * (Dim.width) * LocationOfColorMovement / FullSliderRunThrough),
						x - 0.341666666666666 * Dim.width, 0.3270833333333333 * (Dim.width), BrightnessMultiplyer, Gradations,
						OpacityBefore, OpacityAfter, Adjusted);
			} 
			else if(!InvertInsteadOfReverse){
				// Reached only when the display is reversed and inversion does not replace
				// reversal, so this condition always holds here.
				pattern2D.SimpleRainbowReverse(    // Basis pink
						(0.3270833333333333 * (Dim.width) * ColorsFactor / RepeatFactor),
						(-0.3270833333333333 * (Dim.width) * LocationOfStillMovement / FullSliderRunThrough),
						(-0.3270833333333333 * (Dim.width) * LocationOfColorMovement / FullSliderRunThrough),
						x - 0.341666666666666 * Dim.width, 0.3270833333333333 * (Dim.width),
						BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
			}

			// If the display is reversed and inversion replaces reversal, the unreversed rainbow is
			// drawn above, and that pattern is what gets inverted here.
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			// Unlike most branches, Pink also stores the drawn color in rainbowSoftColor.
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
					BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
								ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
								 InvertBasisFromBackground));
		}									/* SIMPLE RASTER GRADIENTS COME TO A HALT HERE */
			
		// No key color matched anywhere. The working color itself becomes the pattern, and the hit
		// flag sent to ColorDecide is false.
		someTargetColorHit = false;		/* BACKGROUND BASIS COMES BACK INTO THE FRAY. */
						
		// When the display type's reversal differs from Reversed, the working color is
		// ColorDecide's first argument. Otherwise the background basis pixel fills both of the
		// first two slots.
		if (!(displayType.AccessLaterReversed() == Reversed)) {
			pattern2D.set(fxColor);
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return (colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(),
					BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor,
							ColorDifference, someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
							 InvertBasisFromBackground));
		} else {
			pattern2D.set(fxColor);
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return (colorDecide.NextColorDecide(BackgroundBasisPR.getColor(x, y), BackgroundBasisPR.getColor(x, y),
					pattern2D.ToFXColor(), BrowserPR.getColor(x, y),
					InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference,	someTargetColorHit, (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, 
									 InvertBasisFromBackground));
		}
	}

	/**
	 * Draws one full-frame pattern for pixel (x, y) with RainbowDoubleExponentiator, using a
	 * negated color factor and the fixed arguments 4 and -1. It never calls DisplayTypeDeterminer,
	 * so the reversal it reads from displayType is whatever an earlier MagiEliteForRaster call
	 * left there. It returns its own color directly, without ColorDecide.
	 */
	public Color RainbowVideoTest(double ColorsFactor,double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough,
			int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals,double HalfSreenDiagionalLength, boolean Reversed,
			double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR,
			PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice,
			Color ColorTooSimilarReplacementColor, double ColorDifference,
			boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse,boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways,
			boolean NextStepColorTooSimilarEffect) {
		pattern2D.set(VibrantColors.HalfGrey);
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		pattern2D.RainbowDoubleExponentiator(
				(ColorsFactor * FullSliderRunThrough / RepeatFactor)* -1.0,
				LocationOfStillMovement,
				LocationOfColorMovement,
				x,
				y,
				FullSliderRunThrough, Dim, 4, -1,
				(displayType.AccessLaterReversed()&&!InvertInsteadOfReverse), BrightnessMultiplyer,
				Gradations, OpacityBefore, OpacityAfter, Adjusted);
			// Same inversion rule as in MagiEliteForRaster.
			if ((InvertInsteadOfReverse&&displayType.AccessLaterReversed()!=Reversed)||InvertBoth||(InvertJustOrigional&&(displayType.AccessLaterReversed()==Reversed))
					||(InvertTextAlways&&displayType.AccessLaterReversed()!=Reversed)) {
				pattern2D.set(pattern2D.ToFXColor().invert());
			}

		// The final color is copied into rainbowSoftColor and from there into rgb, argb and
		// fxColor, so the public fields match the returned value.
		rainbowSoftColor.set(pattern2D.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();

		return fxColor;
	}
	
	

	// Below, are the validators that wrap color values into 0-255 and opacity values into 0-1.
	// ---------------------------------------------------------------------------------------------
	public double ColorValueFitter(double ColorToBeChecked) {
		// Wraps by 255 rather than clamping, then rounds to a whole number returned as a double.
		// Because 4080 is 16 × 255, the coarse loops take sixteen fine steps at once for large
		// values. For example, -10 gives 245, 300 gives 45, and 5000 drops to 920 and then to 155;
		// 255 itself stays 255.
		colorBeingChecked = ColorToBeChecked;
		while(colorBeingChecked < -240.0*17.0){
			colorBeingChecked += 240.0*17.0;
		}
		while(colorBeingChecked < 0){
			colorBeingChecked += 255;
		}
		while(colorBeingChecked > 240.0*17.0){
			colorBeingChecked -= 240.0*17.0;
		}
		while(colorBeingChecked > 255){
			colorBeingChecked -= 255;
		}
		// Rounding happens after wrapping, so 255.4 wraps to 0.4 and returns 0, while 255.0
		// returns 255.
		return (java.lang.Math.round(colorBeingChecked));
	}
	// ----------------------

	public double OpacityValueFitter(double OpacityToBeChecked) {
		// Same wrapping for opacity, with a period of 1, a coarse step of 16 and no rounding. For
		// example, -0.25 gives 0.75 and 1.5 gives 0.5, while 1.0 and 0 are kept as they are.
		opacityBeingChecked = OpacityToBeChecked;
		while(opacityBeingChecked < -1*16.0){
			opacityBeingChecked += 1*16.0;
		}
		while(opacityBeingChecked < 0){
			opacityBeingChecked += 1.0;
		}
		while(opacityBeingChecked > 1*16){
			opacityBeingChecked -= 1*16;
		}
		while(opacityBeingChecked > 1.0){
			opacityBeingChecked -= 1.0;
		}
		return opacityBeingChecked;
	}

	// ---------------------------------------------------------------------------------------------

	// "Setters" below 
	// ---------------------------------------------------------------------------------------------
	public void set(double[] ARGB) {
		// Stores the caller's array itself as argb, so later changes to that array show through
		// argb. rgb takes the raw channel values without wrapping. The input needs at least four
		// elements.
		argb = ARGB;
		this.rgb[0] = ARGB[0];
		this.rgb[1] = ARGB[1];
		this.rgb[2] = ARGB[2];
		// Color.rgb rejects channels outside 0-255 and opacity outside 0-1; the fitters keep the
		// values it receives inside those ranges.
		fxColor = Color.rgb((int) ColorValueFitter(ARGB[0]), (int) ColorValueFitter(ARGB[1]), (int) ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
		rainbowSoftColor = new RainbowSoftColor(ARGB);
	}

	/**
	 * Keeps the given color and derives argb and rgb by scaling the channels to 0-255, with
	 * opacity at index 3 left on 0-1; nothing is rounded.
	 */
	public void set(Color FXColor) {
		fxColor = FXColor;
		argb = new double[] { FXColor.getRed() * 255.0, FXColor.getGreen() * 255.0, FXColor.getBlue() * 255.0, FXColor.getOpacity() };
		rgb = new double[] { FXColor.getRed() * 255.0, FXColor.getGreen() * 255.0, FXColor.getBlue() * 255.0 };
		rainbowSoftColor = new RainbowSoftColor(argb);
	}

	// ---------------------------------------------------------------------------------------------

	public Color get() {
		// Returns the stored fxColor without refreshing it from rainbowSoftColor, unlike
		// ToFXColor().
		return fxColor;
	}

}
