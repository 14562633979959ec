/*
 * Computes one screen pixel's color for animated logo and splash effects, and keeps a current
 * color in several matching forms. The two splash methods read the pixel at (x, y) from three
 * PixelReaders and let displayType turn them into a key color. They then either return that color
 * at once or use it to pick a generator on pattern2D, which draws banded, ring, clock, slider or
 * strobe patterns; any other non-white key is passed on unchanged. The chosen color goes through a
 * shared inversion rule and then to colorDecide with the background and browser pixels.
 * Constructors and the set methods fill the same fields from a JavaFX color or an array, wrapping
 * channels into range; the static flags are shared by every instance.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

public class FwaSplashLogo {
	/**
	 * Red, green and blue on a 0..255 scale; the constructors and set(Color) rebuild it, and the
	 * splash methods replace it with the key color read back from rainbowSoftColor.
	 */
	public double [] rgb = {0,0,0}; //ARGB = RGBA
	/**
	 * Channels 0..2 are on 0..255 and index 3 holds opacity on 0..1, as set(Color) fills it.
	 */
	public double [] argb = {0,0,0,1}; //ARGB = ARGB(setup by constructor), RGBA
	
	/**
	 * get() returns this; the splash methods set it to the key color from displayType, which also
	 * drives their branch choice, so after a splash call it is not the returned color.
	 */
	public javafx.scene.paint.Color  fxColor = javafx.scene.paint.Color.BEIGE; 
	
	public javafx.scene.paint.Color tempColor = javafx.scene.paint.Color.OLIVE; //general temp color variable that can be used in other functions as long as it is used carefully
	
	public Color [] fxColorArray = {javafx.scene.paint.Color.PINK,javafx.scene.paint.Color.SKYBLUE}; //standard color array - test only
	public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	
	/**
	 * Scratch blender for the Magenta and Teal branches; its output is copied into pattern2D
	 * before the final decision.
	 */
	public TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black); // variable for the TransparencySlider class
	
	/**
	 * Scratch field written by ColorValueFitter; holds the last wrapped channel value before
	 * rounding.
	 */
	public double colorBeingChecked = 0;
	/**
	 * Scratch field written by OpacityValueFitter; holds the last wrapped opacity.
	 */
	public double opacityBeingChecked = 1;
	
	public ColorFader tempColorFader = new ColorFader();
	
	public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
	
	public double ColorBeingChecked = 0;
	public double OpacityBeingChecked = 1;
	
	public double sliderValue = 0;
	
	public double originalFormulaValue = 0;
	public double numberOfTransitions = 0;
	
	public double coreVariableStill = 0;
	public double coreTranisitionVariable = 0;
	
	public double eightColorDiamondsIndexStill = 0;
	public double eightColorDiamondsIndexMoving = 0;
	public double eightColorDiamondsIndex = 0;
	
	/**
	 * Working color; the splash methods load the determiner's color into it and, in most branches,
	 * overwrite it with the pattern color before deciding.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double [] {0,0,0,1});
	
	/**
	 * Per-pixel generator; each pattern method resets it to HalfGrey, then one generator method
	 * writes the current pixel's color, which is read back with ToFXColor().
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double [] {0,0,0,1});
	
	/**
	 * Turns the three pixel colors and the display type string into a key color; after
	 * DisplayTypeDeterminer runs, AccessReturnImmediately() and AccessLaterReversed() steer the
	 * branch choice and the inversion rule.
	 */
	public DisplayType displayType = new DisplayType();
	
	/**
	 * Makes the final per-pixel choice from the key, background, pattern and browser colors plus
	 * the contrast and too-similar settings.
	 */
	public ColorDecide colorDecide = new ColorDecide();
	
	/**
	 * The pattern methods declare a local halfedDim that hides this field, so their centering
	 * never writes it.
	 */
	public Dimension halfedDim = new Dimension(); //half of the absolute dimensions, used to center the pattern
	public boolean someTargetColorInTheCenterHit = false;
	public boolean greenBlueGreenUsed = false;
	
/**
 * Reads the color back from rainbowSoftColor, stores it in fxColor and returns the same object, so
 * fxColor follows the last change made through rainbowSoftColor.
 */
public javafx.scene.paint.Color ToFXColor() {
	fxColor = rainbowSoftColor.ToFXColor();
	javafx.scene.paint.Color temp = fxColor;
	return temp;
}

/**
 * Starts as opaque black; rainbowSoftColor is built from the three-element rgb array rather than
 * from argb.
 */
public FwaSplashLogo(){
	rgb = new double [] {0,0,0};
	argb = new double [] {0,0,0,1};
	rainbowSoftColor = new RainbowSoftColor(rgb);
	fxColor = rainbowSoftColor.ToFXColor();
}

/**
 * The arrays scale the color's 0..1 channels to 0..255 without rounding or wrapping, so a red of
 * 0.5 becomes 127.5; opacity stays on 0..1.
 */
public FwaSplashLogo(javafx.scene.paint.Color FXColor){
	fxColor = FXColor;
	rainbowSoftColor = new RainbowSoftColor(FXColor);
	rgb = new double [] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255};
	argb = new double [] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255,FXColor.getOpacity()};
}

/**
 * Needs at least three elements; fewer throws ArrayIndexOutOfBoundsException in the first loop.
 * Each channel is wrapped by ColorValueFitter into both arrays, so {300, -10, 128} gives rgb {45,
 * 245, 128}.
 */
public FwaSplashLogo(double [] ARGB){
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(ARGB[z]);
		argb[z] = ColorValueFitter(ARGB[z]);
	}
	// A three-element input has no opacity, so argb is rebuilt with four slots and opacity 1;
	// refitting rgb changes nothing because its values are already whole numbers in 0..255.
	if (ARGB.length == 3) {
		argb = new double[4];
		for (int z = 0; z <= 2; z++) {
			argb[z] = ColorValueFitter(rgb[z]);
		}
		argb[3] = 1;
	}
	else {
		// With four or more elements the fourth is wrapped to 0..1 and any further elements are
		// ignored.
		argb[3] = OpacityValueFitter(ARGB[3]);
	}
	// rainbowSoftColor and fxColor are built from the fitted argb, not from the raw input.
	rainbowSoftColor = new RainbowSoftColor(argb);
	fxColor = rainbowSoftColor.ToFXColor();
}

/**
 * Same conversion as the array constructor, applied to this instance: rgb is written in place,
 * argb, rainbowSoftColor and fxColor are replaced, and the new fxColor is returned.
 */
public javafx.scene.paint.Color ToFXColor(double [] ARGB){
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
	}
	else {
		argb[3] = OpacityValueFitter(ARGB[3]);
	}
	rainbowSoftColor = new RainbowSoftColor(argb);
	fxColor = rainbowSoftColor.ToFXColor();
	return fxColor;
}

final static int maxIndexOfHorizontalColorBars = 17;
final static int maxIndexOfVerticalColorBars = 3;
static int colorBarIndex = 0;
static int colorBarCheck = 0;
static int colorBarDistance = 0;
static boolean returnImmediately = false; //used to return the color immediately without performing the rest of the formulas
/**
 * Shared by every instance; each splash call sets it to Reversed before passing it to
 * DisplayTypeDeterminer.
 */
static boolean laterReversed = false; //used to avoid overwriting the reversed boolean
/**
 * Shared by every instance; each splash call resets it to true, and only the fallback branch for
 * an unmatched key color sets it false before it reaches NextColorDecide.
 */
static boolean someTargetColorHit = true; //determines whether or not some target color has been hit
static boolean browserHit = false;


/**
 * The key color chooses the branch: Maroon, Black and Magenta call band generators whose arguments
 * take x but not y, Lime calls RainbowRingGradated around a point near the middle, Teal calls a
 * two-color slider, White a strobe, and any other color is kept as is. Every branch ends with the
 * same inversion rule and NextColorDecide. A zero RepeatFactor or FullSliderRunThrough yields
 * infinite or NaN doubles rather than an exception.
 */
public final javafx.scene.paint.Color FwaLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim,
String TypeOfDisplay, javafx.scene.paint.Color InitialColorContrastingChoice, javafx.scene.paint.Color ColorTooSimilarReplacementColor, double ColorDifference,
boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect) {

	// Both working colors start each pixel at HalfGrey before the determiner's color replaces
	// them.
	pattern2D.set(VibrantColors.HalfGrey); //print blank page
	rainbowSoftColor.set(VibrantColors.HalfGrey);
	
	// Lime uses it twice with different halves, ringSize*Dim.height/2.0 and
	// ringSize*halfedDim.height; with a height of 1081 these are ringSize*540.5 and ringSize*541.
	double ringSize = 0.175979734764; //ring width as a fraction of the screen height - .175979734764 goes to exact edge of screen
	
	// Rounds half the size to whole pixels, so a width of 1921 gives 961 because 960.5 rounds up.
	Dimension halfedDim = new Dimension(); halfedDim.width = (int)java.lang.Math.round(Dim.width/2.0); halfedDim.height = (int)java.lang.Math.round(Dim.height/2.0);
	
	// Reset on every call because the shared flag may have been left false by an earlier pixel's
	// fallback branch.
	someTargetColorHit = true;
    // Copies Reversed into the shared flag, which is handed to DisplayTypeDeterminer together with
    // the three readers' colors, all read at the same (x, y).
    laterReversed = Reversed;
    //execute sub-display type routine:
    rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x, y), BackgroundBasisPR.getColor(x, y), BrowserPR.getColor(x, y), laterReversed));
    // Spreads the determiner's color to pattern2D, rgb, argb and fxColor; fxColor keeps this key
    // color for the tests below and is the first argument to NextColorDecide in most branches.
    pattern2D.set(rainbowSoftColor.ToFXColor());
    rgb = rainbowSoftColor.ToRGB();
    argb = rainbowSoftColor.ToARGB();
    fxColor = rainbowSoftColor.ToFXColor();
	
	// On an immediate return the determiner's color is the result and no pattern is drawn;
	// otherwise White falls to the strobe branch at the end, and other keys are matched with
	// Color.equals, so a color one channel step off reaches the fallback.
	if (displayType.AccessReturnImmediately()) return fxColor; //if the current color is correct, it is not iteself a target color
	else if (!fxColor.equals(VibrantColors.White)) {
		if (fxColor.equals(VibrantColors.Maroon)) {
			// Every band value scales with 1880*XScaleFactor and slider positions are divided by
			// FullSliderRunThrough to become fractions: with XScaleFactor 1 and
			// LocationOfStillMovement half the run-through the second argument is -940, and x =
			// 2000 is passed as 120. The palette follows the determiner's reversed flag and, when
			// it is set, InvertInsteadOfReverse.
			if (!displayType.AccessLaterReversed()) pattern2D.SimpleCustomColor(1880.0*XScaleFactor*ColorsFactor/RepeatFactor, -1880.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880.0*XScaleFactor, 1880.0*XScaleFactor,
							   BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted);
			else if (!InvertInsteadOfReverse) pattern2D.SimpleCustomColor(1880.0*XScaleFactor*ColorsFactor/RepeatFactor, -1880.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880.0*XScaleFactor, 1880.0*XScaleFactor,
					   		  BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsWPinkCenter, OpacityBefore, OpacityAfter, Adjusted);
			else pattern2D.SimpleCustomColor(1880.0*XScaleFactor*ColorsFactor/RepeatFactor, -1880.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880.0*XScaleFactor, 1880.0*XScaleFactor,
					   		  BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolors, OpacityBefore, OpacityAfter, Adjusted);
			// Inverts when InvertBoth is set, when InvertJustOrigional is set and the determiner's
			// reversed flag equals Reversed, or when InvertInsteadOfReverse or InvertTextAlways is
			// set and the two flags differ. With Reversed false and the flag true,
			// InvertTextAlways alone inverts while InvertJustOrigional alone does not.
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			// rgb, argb and fxColor are not refreshed here and still hold the key color.
			rainbowSoftColor.set(pattern2D.ToFXColor());
			// Besides the key, background and pattern colors, NextColorDecide gets whether the
			// determiner's reversed flag matches Reversed; its result is the pixel's color.
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.Lime)) {
			// The x term is zero at x = Dim.width/2 - 11 and the y term at y = Dim.height/2 + 7,
			// and the offsets are scaled by Dim.height/3576 and Dim.height/1566 respectively. The
			// reverse argument is false whenever InvertInsteadOfReverse is set.
			pattern2D.RainbowRingGradated(ringSize*Dim.height/2.0*ColorsFactor/RepeatFactor, ringSize*halfedDim.height*LocationOfStillMovement/FullSliderRunThrough, (ringSize*halfedDim.height*LocationOfColorMovement/FullSliderRunThrough)+29.22094508301405,
										  (x-Dim.width/2.0+11.0)*Dim.height/3576.0, (y-Dim.height/2.0+1.0-8.0)*Dim.height/1566.0, ringSize*Dim.height/2.0, 0, 99999, displayType.AccessLaterReversed() && !InvertInsteadOfReverse,
										  BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			// rainbowSoftColor is not set from the pattern in this branch, so it keeps the
			// determiner's color.
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.Black)) {
			// Bands span 1436*XScaleFactor and x is shifted by 222*XScaleFactor; the
			// invert-instead case switches to a 1125 span with a 381 shift, the geometry the
			// Magenta branch uses.
			if (!displayType.AccessLaterReversed()) pattern2D.SimpleCustomColor(1436.0*XScaleFactor*ColorsFactor/RepeatFactor, -1436.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222.0*XScaleFactor, 1436.0*XScaleFactor,
					   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);
			else if (!InvertInsteadOfReverse) pattern2D.SimpleCustomColor(1436.0*XScaleFactor*ColorsFactor/RepeatFactor, -1436.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222.0*XScaleFactor, 1436.0*XScaleFactor,
	   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.RedOxylBlueFX, OpacityBefore, OpacityAfter, Adjusted);
			else pattern2D.SimpleCustomColor(1125.0*XScaleFactor*ColorsFactor/RepeatFactor, -1125.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1125.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-381.0*XScaleFactor, 1125.0*XScaleFactor,
	   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteBlackFX, OpacityBefore, OpacityAfter, Adjusted);
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.Magenta)) {
			// All three cases share the 1125 span and 381 shift, and both reversed cases use the
			// same palette.
			if (!displayType.AccessLaterReversed()) pattern2D.SimpleCustomColor(1125.0*XScaleFactor*ColorsFactor/RepeatFactor, -1125.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1125.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-381.0*XScaleFactor, 1125.0*XScaleFactor,
					   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);
			else if (!InvertInsteadOfReverse) pattern2D.SimpleCustomColor(1125.0*XScaleFactor*ColorsFactor/RepeatFactor, -1125.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1125.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-381.0*XScaleFactor, 1125.0*XScaleFactor,
	   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteNeonGreenBlackFX, OpacityBefore, OpacityAfter, Adjusted);
			else pattern2D.SimpleCustomColor(1125.0*XScaleFactor*ColorsFactor/RepeatFactor, -1125.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1125.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-381.0*XScaleFactor, 1125.0*XScaleFactor,
	   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteNeonGreenBlackFX, OpacityBefore, OpacityAfter, Adjusted);
			// The band color is run through transparencySlider with Magenta and the fixed values 1
			// and 0.5, and that result replaces the pattern color before the inversion rule.
			transparencySlider.TransparencySliderFunction(1, 0.5, pattern2D.ToFXColor(), VibrantColors.Magenta);
			pattern2D.set(transparencySlider.ToFXColor());
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.Teal)) {
			// The arguments take neither x nor y, only the colors ratio and the still-movement
			// fraction; LocationOfStillMovement 30 of a FullSliderRunThrough of 120 gives 0.25.
			if (!displayType.AccessLaterReversed()) transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.Green, VibrantColors.Pink);
			else if (!InvertInsteadOfReverse) transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.OxylBlue, VibrantColors.Purple);
			else transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.Pink, VibrantColors.Green);
			// The inversion is applied to transparencySlider itself, before its color is copied
			// into pattern2D.
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) transparencySlider.set(transparencySlider.ToFXColor().invert());
			pattern2D.set(transparencySlider.ToFXColor());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else {
			// A non-white key that matches no target marks the shared flag false, and the key
			// color itself becomes the pattern color.
			someTargetColorHit = false;
			// When the flags differ the InvertJustOrigional term of the rule cannot hold; in the
			// else branch they match, so the InvertInsteadOfReverse and InvertTextAlways terms
			// cannot.
			if (displayType.AccessLaterReversed() != Reversed) {
				pattern2D.set(fxColor);
				if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
				rainbowSoftColor.set(pattern2D.ToFXColor());
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			}
			else {
				pattern2D.set(fxColor);
				if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
				rainbowSoftColor.set(pattern2D.ToFXColor());
				// Only when the determiner's flag equals Reversed does the background pixel
				// replace the key color, so both of NextColorDecide's first two arguments are the
				// background color.
				return colorDecide.NextColorDecide(BackgroundBasisPR.getColor(x, y), BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground); //reversed copy with the background as base
			}
		}
	}
	else {
		// Strobe over the whole screen using the rounded half size and the negated half diagonal;
		// the reverse argument is false whenever InvertInsteadOfReverse is set.
		pattern2D.RainbowStrobeVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, Dim, halfedDim, -HalfSreenDiagionalLength, displayType.AccessLaterReversed() && !InvertInsteadOfReverse);
		if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
		rainbowSoftColor.set(pattern2D.ToFXColor());
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
}





/**
 * Runs the same steps, key colors and inversion rule as FwaLogoSplash with other generators:
 * Maroon uses plain rainbow bands, Lime RainbowRingVaryated, Magenta a clock pattern around the
 * rounded middle, Teal another reversed color pair, White a strobe whose palette follows the
 * flags, and NonHotPink is an extra target with full-width bands.
 */
public final javafx.scene.paint.Color FwaFlagLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim,
String TypeOfDisplay, javafx.scene.paint.Color InitialColorContrastingChoice, javafx.scene.paint.Color ColorTooSimilarReplacementColor, double ColorDifference,
boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect) {

	pattern2D.set(VibrantColors.HalfGrey); //print blank page
	rainbowSoftColor.set(VibrantColors.HalfGrey);
	
	// Same fraction as in FwaLogoSplash; the Lime branch below uses it the same way.
	double ringSize = 0.175979734764; //ring width as a fraction of the screen height
	
	// Rounds half the size to whole pixels, so a height of 1081 gives 541.
	Dimension halfedDim = new Dimension(); halfedDim.width = (int)java.lang.Math.round(Dim.width/2.0); halfedDim.height = (int)java.lang.Math.round(Dim.height/2.0);
	
	// Reset on every call because the shared flag may have been left false by an earlier pixel's
	// fallback branch.
	someTargetColorHit = true;
    laterReversed = Reversed;
    //execute sub-display type routine:
    rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x, y), BackgroundBasisPR.getColor(x, y), BrowserPR.getColor(x, y), laterReversed));
    // Spreads the determiner's color to pattern2D, rgb, argb and fxColor; fxColor keeps this key
    // color for the branch tests.
    pattern2D.set(rainbowSoftColor.ToFXColor());
    rgb = rainbowSoftColor.ToRGB();
    argb = rainbowSoftColor.ToARGB();
    fxColor = rainbowSoftColor.ToFXColor();
	
	// Immediate return skips all patterns; otherwise White goes to the strobe and other keys are
	// matched with Color.equals.
	if (displayType.AccessReturnImmediately()) return fxColor; //if the current color is correct, it is not iteself a target color
	else if (!fxColor.equals(VibrantColors.White)) {
		if (fxColor.equals(VibrantColors.Maroon)) {
			// The two rainbow calls get no brightness, gradation or opacity settings; only the
			// invert-instead case picks a palette explicitly.
			if (!displayType.AccessLaterReversed()) pattern2D.SimpleRainbow(1880.0*XScaleFactor*ColorsFactor/RepeatFactor, -1880.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880.0*XScaleFactor, 1880.0*XScaleFactor);
			else if (!InvertInsteadOfReverse) pattern2D.SimpleRainbowReverse(1880.0*XScaleFactor*ColorsFactor/RepeatFactor, -1880.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880.0*XScaleFactor, 1880.0*XScaleFactor);
			else pattern2D.SimpleCustomColor(1880.0*XScaleFactor*ColorsFactor/RepeatFactor, -1880.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880.0*XScaleFactor, 1880.0*XScaleFactor,
					   		  				   VibrantColorCombos.RainbowFXcolorsReverseNoPink);
			// Same inversion rule as in FwaLogoSplash.
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.Lime)) {
			// Same center and scaling as in FwaLogoSplash, but the reverse argument follows the
			// determiner's flag even when InvertInsteadOfReverse is set.
			pattern2D.RainbowRingVaryated(ringSize*Dim.height/2.0*ColorsFactor/RepeatFactor, ringSize*halfedDim.height*LocationOfStillMovement/FullSliderRunThrough, (ringSize*halfedDim.height*LocationOfColorMovement/FullSliderRunThrough)+29.22094508301405,
										  (x-Dim.width/2.0+11.0)*Dim.height/3576.0, (y-Dim.height/2.0+1.0-8.0)*Dim.height/1566.0, ringSize*Dim.height/2.0, 0, 99999, displayType.AccessLaterReversed());
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.Black)) {
			// All three cases share the 1436 span and 222 shift; the reversed case uses
			// OxylBlueRedFX.
			if (!displayType.AccessLaterReversed()) pattern2D.SimpleCustomColor(1436.0*XScaleFactor*ColorsFactor/RepeatFactor, -1436.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222.0*XScaleFactor, 1436.0*XScaleFactor,
					   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);
			else if (!InvertInsteadOfReverse) pattern2D.SimpleCustomColor(1436.0*XScaleFactor*ColorsFactor/RepeatFactor, -1436.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222.0*XScaleFactor, 1436.0*XScaleFactor,
	   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.OxylBlueRedFX, OpacityBefore, OpacityAfter, Adjusted);
			else pattern2D.SimpleCustomColor(1436.0*XScaleFactor*ColorsFactor/RepeatFactor, -1436.0*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436.0*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222.0*XScaleFactor, 1436.0*XScaleFactor,
	   		  				   BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteBlackFX, OpacityBefore, OpacityAfter, Adjusted);
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.Magenta)) {
			// Position is taken relative to the rounded middle. The first angle is
			// (ColorsFactor/RepeatFactor)*π/2 and the sixth uses the reciprocal ratio, so equal
			// factors give π/2 for both; the third argument's two negations cancel, so
			// LocationOfColorMovement equal to FullSliderRunThrough gives +π/2. The middle case
			// passes the negated reversed flag.
			if (!displayType.AccessLaterReversed()) pattern2D.RainbowClockVaryated((ColorsFactor/RepeatFactor)*Math.PI/2, (Math.PI*(LocationOfStillMovement/FullSliderRunThrough))/2, -(Math.PI*(-LocationOfColorMovement/FullSliderRunThrough))/2, x-halfedDim.width, y-halfedDim.height, (RepeatFactor/ColorsFactor)*Math.PI/2, VibrantColorCombos.RainbowFXcolorsReverseNoPink, displayType.AccessLaterReversed());
			else if (!InvertInsteadOfReverse) pattern2D.RainbowClockVaryated((ColorsFactor/RepeatFactor)*Math.PI/2, (Math.PI*(LocationOfStillMovement/FullSliderRunThrough))/2, -(Math.PI*(-LocationOfColorMovement/FullSliderRunThrough))/2, x-halfedDim.width, y-halfedDim.height, (RepeatFactor/ColorsFactor)*Math.PI/2, VibrantColorCombos.RainbowFXcolorsWPinkCenter, !displayType.AccessLaterReversed()); //needs to be set to non-center color at center
			else pattern2D.RainbowClockVaryated((ColorsFactor/RepeatFactor)*Math.PI/2, (Math.PI*(LocationOfStillMovement/FullSliderRunThrough))/2, -(Math.PI*(-LocationOfColorMovement/FullSliderRunThrough))/2, x-halfedDim.width, y-halfedDim.height, (RepeatFactor/ColorsFactor)*Math.PI/2, VibrantColorCombos.RainbowFXcolors, displayType.AccessLaterReversed());
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.Teal)) {
			// The reversed case uses White and NeonGreen; the other two cases match FwaLogoSplash.
			if (!displayType.AccessLaterReversed()) transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.Green, VibrantColors.Pink);
			else if (!InvertInsteadOfReverse) transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.White, VibrantColors.NeonGreen);
			else transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.Pink, VibrantColors.Green);
			// The inversion is applied to transparencySlider before its color is copied into
			// pattern2D.
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) transparencySlider.set(transparencySlider.ToFXColor().invert());
			pattern2D.set(transparencySlider.ToFXColor());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.equals(VibrantColors.NonHotPink)) {
			// Bands span Dim.width and pixel x is passed unshifted, unlike Maroon, which shifts x
			// by its band width.
			if (!displayType.AccessLaterReversed()) pattern2D.SimpleRainbow(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough, -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width);
			else if (!InvertInsteadOfReverse) pattern2D.SimpleRainbowReverse(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough, -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width);
			else pattern2D.SimpleCustomColor(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough, -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width,
					 							   VibrantColorCombos.RainbowFXcolorsReverseNoPink);
			if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
			rainbowSoftColor.set(pattern2D.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else {
			// Unmatched non-white key: same fallback as FwaLogoSplash, with the key color as the
			// pattern color.
			someTargetColorHit = false;
			if (displayType.AccessLaterReversed() != Reversed) {
				pattern2D.set(fxColor);
				if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
				rainbowSoftColor.set(pattern2D.ToFXColor());
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			}
			else {
				pattern2D.set(fxColor);
				if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
				rainbowSoftColor.set(pattern2D.ToFXColor());
				// Only when the flags match does the background replace the key color as
				// NextColorDecide's first argument.
				return colorDecide.NextColorDecide(BackgroundBasisPR.getColor(x, y), BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground); //reversed copy with the background as base
			}
		}
	}
	else {
		// The palette follows the flags; the last argument is the flag and-ed with
		// !InvertInsteadOfReverse in the first case, its negation in the second, and the flag
		// itself in the third.
		if (!displayType.AccessLaterReversed()) pattern2D.RainbowStrobeVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, Dim, halfedDim, -HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseNoPink, displayType.AccessLaterReversed() && !InvertInsteadOfReverse);
		else if (!InvertInsteadOfReverse) pattern2D.RainbowStrobeVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, Dim, halfedDim, -HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWPinkCenter, !displayType.AccessLaterReversed() && !InvertInsteadOfReverse);
		else pattern2D.RainbowStrobeVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, RepeatFactor, Dim, halfedDim, -HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolors, displayType.AccessLaterReversed());
		// Same inversion rule as in FwaLogoSplash.
		if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
		rainbowSoftColor.set(pattern2D.ToFXColor());
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
}





/**
 * Draws every pixel with RainbowDoubleExponentiator, without DisplayTypeDeterminer or key-color
 * branches, and returns the possibly inverted color directly rather than through NextColorDecide.
 */
public javafx.scene.paint.Color RainbowVideoTest(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted,
PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim,
String TypeOfDisplay, javafx.scene.paint.Color InitialColorContrastingChoice, javafx.scene.paint.Color ColorTooSimilarReplacementColor, double ColorDifference,
boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect) {

	// Both working colors start at HalfGrey before the pattern writes pattern2D.
	pattern2D.set(VibrantColors.HalfGrey);
	
	rainbowSoftColor.set(VibrantColors.HalfGrey);
	
	// The first argument is -FullSliderRunThrough*ColorsFactor/RepeatFactor, so a run-through of
	// 120 with equal factors gives -120; the slider positions are passed unscaled.
	pattern2D.RainbowDoubleExponentiator(-FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, Dim, 4, -1, displayType.AccessLaterReversed() && !InvertInsteadOfReverse,
										 BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		
	// displayType is not refreshed here, so the flag comes from whatever state it already holds.
	if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth || (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) || (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) pattern2D.set(pattern2D.ToFXColor().invert());
	
	rainbowSoftColor.set(pattern2D.ToFXColor());

    // Unlike the splash methods, rgb, argb and fxColor are refreshed from the final color, so
    // get() afterwards returns this pixel's result.
    rgb = rainbowSoftColor.ToRGB();
    argb = rainbowSoftColor.ToARGB();
    fxColor = rainbowSoftColor.ToFXColor();
	return fxColor;
}






//wraps a channel value into the 0..255 range
public double ColorValueFitter (double ColorToBeChecked) {
	// Steps of 4080 (sixteen times 255) come first to cut passes for large values, then steps of
	// 255: -10 gives 245, 300 gives 45, and 5000 gives 920 then 155. 255 stays 255 but 256 becomes
	// 1.
	colorBeingChecked = ColorToBeChecked;
	while (colorBeingChecked < -4080) colorBeingChecked += 4080;
	while (colorBeingChecked < 0) colorBeingChecked += 255;
	while (colorBeingChecked > 4080) colorBeingChecked -= 4080;
	while (colorBeingChecked > 255) colorBeingChecked -= 255;
	// Rounding comes after wrapping, so 255.4 wraps to 0.4 and returns 0 while 254.6 returns 255;
	// the result is always a whole number in 0..255.
	return java.lang.Math.round(colorBeingChecked);
}

//wraps an opacity value into the 0..1 range
public double OpacityValueFitter (double OpacityToBeChecked) {
	// Same scheme with steps of 16 and 1: 1.5 gives 0.5, -0.25 gives 0.75, and 2 gives 1 because
	// the loop stops once the value is no longer above 1. No rounding is applied.
	opacityBeingChecked = OpacityToBeChecked;
	while (opacityBeingChecked < -16) opacityBeingChecked+=16;
	while (opacityBeingChecked < 0) opacityBeingChecked+=1;
	while (opacityBeingChecked > 16) opacityBeingChecked-=16;
	while (opacityBeingChecked > 1) opacityBeingChecked-=1;
	return opacityBeingChecked;
}

/**
 * Needs at least four elements. argb becomes the caller's array itself, so later writes to it show
 * through argb, and it keeps the raw values while fxColor uses wrapped ones: {300, 0, 0, 1.5}
 * leaves 300 and 1.5 in argb but gives fxColor a red of 45 and opacity 0.5.
 */
public void set(double [] ARGB) {
	argb = ARGB;
	rgb[0] = ARGB[0];
	rgb[1] = ARGB[1];
	rgb[2] = ARGB[2];
	// Color.rgb needs ints in 0..255 and opacity in 0..1; the two fitters ensure those ranges
	// before the cast.
	fxColor = Color.rgb((int)ColorValueFitter(ARGB[0]), (int)ColorValueFitter(ARGB[1]), (int)ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
	// Built from the raw array, not the wrapped values used for fxColor.
	rainbowSoftColor = new RainbowSoftColor(ARGB);
}

public void set(javafx.scene.paint.Color FXColor) {
	fxColor = FXColor;
	// Channels are scaled from 0..1 to 0..255 without rounding; opacity stays on 0..1.
	argb = new double [] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255, FXColor.getOpacity()};
	rgb = new double [] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255};
	rainbowSoftColor = new RainbowSoftColor(argb);
}

/**
 * After a splash method this is the key color, not the returned pixel color.
 */
public javafx.scene.paint.Color get() {
	return fxColor;
}

}
