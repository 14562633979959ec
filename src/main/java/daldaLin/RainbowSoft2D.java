/*
 * Computes, one pixel at a time, the colour to show for several animated colour schemes laid over
 * a page image. Each scheme method reads the pixel from the basis, background-basis and browser
 * PixelReaders and lets displayType pick a starting colour. It then compares that colour exactly,
 * channel by channel and opacity included, against a fixed set of marker colours; on a match,
 * pattern2D turns the pixel's position and the slider offsets into an animated colour. Results
 * pass through colorDecide.NextColorDecide together with the background and browser pixels, except
 * early returns signalled by displayType and the RainbowVideoTest path. The rgb, argb, fxColor,
 * rainbowSoftColor and pattern2D fields are rewritten on each call, and the wrap-around helpers at
 * the end keep channels inside 0 to 255 and opacity inside 0 to 1.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

/**
 * Many working values live in instance fields rather than locals: scan positions, diamond indices
 * and hit flags. One call therefore leaves them behind for the next. An instance should serve one
 * caller at a time, since concurrent calls would overwrite each other's state partway through a
 * pixel.
 */
public class RainbowSoft2D {
	
	/**
	 * Red, green and blue on a 0 to 255 scale. The constructors and set(Color) fill it by
	 * multiplying JavaFX's 0 to 1 channels by 255, and the scheme methods replace the whole array
	 * with rainbowSoftColor.ToRGB().
	 */
	public double[] rgb = new double[]{0, 0, 0};						// initialize rgb color to black.
	/**
	 * The same three channels followed by opacity at index 3, which stays on a 0 to 1 scale. A
	 * three-element input to the array constructor or to ToFXColor(double[]) gets opacity 1 here.
	 */
	public double[] argb = new double[]{0, 0, 0, 1};
	/**
	 * The most recent colour. get() returns this field as it stands, while ToFXColor() first
	 * refreshes it from rainbowSoftColor. The scheme methods set it to the display-type colour,
	 * and that value, not the pattern result, is what the marker comparisons test.
	 */
	public Color fxColor = Color.BEIGE;									// initialize FXColor to a recognizable color (beige).
	public Color tempColor = Color.OLIVE;								// initialize a color to be used when altering colors for copies/defaults.
	/**
	 * Replaced as a whole, not edited in place, whenever CustomColorsReverser runs, so it then
	 * holds that call's reversed array.
	 */
	public Color[] fxColorArray = new Color[]{ Color.PINK, Color.SKYBLUE };	// default custom color array.
	
	public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();		// external class for reversing arrays of colors.
	/**
	 * Within this class it is used only by the Magenta and Teal branches of the two logo schemes.
	 * TransparencySliderFunction is called first and its output is then read through ToFXColor(),
	 * so those two calls must stay in that order.
	 */
	public TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black);		// external class for calling on sliders for transparency between two given colors.
	public ColorFader tempColorFader = new ColorFader();
	public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
	public double ColorBeingChecked = 0, OpacityBeingChecked = 1;
	public double sliderValue = 0, originalFormulaValue = 0, numberOfTransitions = 0;
	/**
	 * Buddhism reads these two public fields, not its LocationOf... parameters, to offset the bar,
	 * wheel-end and ring patterns. A caller must store the still and moving positions here before
	 * calling it; while they are 0, every such offset term is 0.
	 */
	public double coreVariableStill = 0, coreTranisitionVariable = 0;
	/**
	 * Sector bookkeeping for the Buddhism wheel diamonds. The still and moving values are sector
	 * numbers shifted by the slider positions and wrapped into 0 to 8, and the index is their
	 * floored average, from 0 to 7. Because these are fields, they keep their last values when a
	 * later pixel passes none of the sector tests.
	 */
	public double eightColorDiamondsIndexStill = 0, eightColorDiamondsIndexMoving = 0, eightColorDiamondsIndex = 0;
	
	/**
	 * Working colour that the scheme methods set to the display-type result. Several branches
	 * build a new RainbowSoftColor instead of calling set, which swaps the object this field
	 * refers to rather than changing the old one.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[]{0, 0, 0, 1});	// initialize internal RainbowSoftColor object with default values of zeroes.
	/**
	 * Pattern generator: a branch makes one pattern call with coordinates and slider offsets, then
	 * reads the result back with ToFXColor(). Each scheme method except RainbowVideoTest sets it
	 * to HalfGrey and then to the display-type colour, so a branch that makes no pattern call
	 * passes that colour on.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0, 0, 0, 1});		// initialize internal object of external class RainbowPattern2D (which allows for the coloration of two dimensional forms) with default values of zeroes.
	/**
	 * Turns the display-type name and the basis, background and browser pixels into the starting
	 * colour. Afterwards AccessReturnImmediately() says whether to stop with that colour, and
	 * AccessLaterReversed() gives the palette direction that most branches use.
	 */
	public DisplayType displayType = new DisplayType();		// initialize internal object of the external class that determines colors based on what the current color is.
	/**
	 * Makes the final choice for a pixel. It receives the marker colour, the background pixel, the
	 * pattern colour and the browser pixel, plus the contrast, similarity and inversion settings
	 * passed through from the caller.
	 */
	public ColorDecide colorDecide = new ColorDecide();		// initialize internal object of the external class that determines what colors to display based on the comparison of two colors.
	/**
	 * Half the screen size, rounded. Subtracting it from x and y gives the offset from the centre
	 * that the radial and angular patterns expect; the two logo schemes use a local copy instead.
	 */
	public Dimension halfedDim = new Dimension();
	
	/**
	 * MagiElite sets this true once a pixel lies inside its centred disc, and false when none of
	 * the first five disc markers matches there. Outside the disc it keeps whatever value the
	 * previous call left.
	 */
	public boolean someTargetColorInTheCenterHit = false;
	/**
	 * Set true by the MagiElite DarkPink branch and never reset within this class, so after any
	 * DarkPink pixel is drawn it stays true for the life of the object.
	 */
	public boolean greenBlueGreenUsed = false;
	
	/**
	 * Builds an opaque black colour. rainbowSoftColor is built from the three-element rgb array,
	 * and fxColor is then derived from it.
	 */
	public RainbowSoft2D(){	// Constructor for RainbowSoft2D.
		
		rgb = new double[]{0, 0, 0};
		argb = new double[]{0, 0, 0, 1};
		rainbowSoftColor = new RainbowSoftColor(rgb);
		fxColor = rainbowSoftColor.ToFXColor();
		
	}	// Constructor for RainbowSoft2D.
	
	/**
	 * Wraps an existing JavaFX colour. Its channels are already in 0 to 1, so they are scaled by
	 * 255 without passing through ColorValueFitter and are not rounded; for example, red 0.5 gives
	 * rgb[0] = 127.5.
	 */
	public RainbowSoft2D(Color FXColor){	// Constructor for RainbowSoft2D.
		
		fxColor = FXColor;
		rainbowSoftColor = new RainbowSoftColor(FXColor);
		rgb = new double[]{ FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255 };
		argb = new double[]{ FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255, FXColor.getOpacity() };
		
	}	// Constructor for RainbowSoft2D.
	
	/**
	 * Builds the colour from a raw array. Length 3 means opaque, and length 4 or more puts opacity
	 * at index 3. Each channel is wrapped into 0 to 255 and rounded, and opacity is wrapped into 0
	 * to 1; a shorter array throws ArrayIndexOutOfBoundsException in the first loop.
	 */
	public RainbowSoft2D(double[] ARGB){

		// Writes into the arrays made by the field initialisers, which run before this body.
		// Example: {300, -10, 128} gives rgb {45, 245, 128}, because 300 wraps down by 255 and -10
		// wraps up by 255.
		for (int z=0; z<=2; z++){
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		
		// A three-element input has no opacity slot, so argb is replaced by a fresh four-slot
		// array and made opaque. Fitting the rgb values a second time changes nothing, since they
		// already lie in 0 to 255.
		if (ARGB.length == 3){
			argb = new double[4];
			for (int z=0; z<=2; z++){
				argb[z] = ColorValueFitter(rgb[z]);
			}
			argb[3] = 1;
		}
		else {
			// Only index 3 is read for opacity, and any later elements are ignored. Example: 1.25
			// becomes 0.25.
			argb[3] = OpacityValueFitter(ARGB[3]);
		}
		
		// rainbowSoftColor is built from the fitted argb, so fxColor reflects the wrapped values
		// rather than the raw input.
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();
		
	}	// Constructor for RainbowSoft2D.
	
	
	// ----- Color Working Machine start ----- //
	
	public Color ToFXColor(){

		// Refreshes fxColor from rainbowSoftColor before returning it, unlike get(), which returns
		// fxColor untouched.
		fxColor = rainbowSoftColor.ToFXColor();
		
		return fxColor;
		
	}
	
	
	
	/**
	 * Applies the same fitting as the array constructor, but to this object's current arrays, and
	 * then rebuilds rainbowSoftColor. It changes the object's state as well as returning the
	 * colour. The input needs at least three elements.
	 */
	public Color ToFXColor(double[] ARGB){
		
		for (int z=0; z<=2; z++){
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		
		// With a three-element input, a new opaque argb array replaces the old one, so any earlier
		// opacity is dropped. Example: {10, 20, 30} yields argb {10, 20, 30, 1}.
		if (ARGB.length == 3){
			argb = new double[4];
			for (int z=0; z<=2; z++){
				argb[z] = ColorValueFitter(rgb[z]);
			}
			argb[3] = 1;
		}
		else {
			argb[3] = OpacityValueFitter(ARGB[3]);
		}
		
		// A new RainbowSoftColor replaces the old object, so a reference a caller kept to the
		// previous one no longer follows this instance.
		rainbowSoftColor = new RainbowSoftColor(argb);
		
		fxColor = rainbowSoftColor.ToFXColor();
		
		return fxColor;
		
	}
	
	/**
	 * Per-call flags shared by the scheme methods. someTargetColorHit is set true at entry and
	 * false just before the no-match fallbacks, and colorDecide receives it so the decision knows
	 * whether a marker matched. laterReversed records the Reversed argument at entry.
	 */
	boolean someTargetColorHit=true,browserHit=false,laterReversed=false,returnImmediately=false;
	
	/**
	 * Draws an angular rainbow around the screen centre over a browser image, with no marker
	 * matching. displayType picks the start colour; unless it signals an early return, the pixel
	 * gets the clock pattern and then the colorDecide step. x and y must be valid coordinates for
	 * BrowserPR, which is read twice.
	 */
	public Color RainbowClock(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y, double RepeatFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect){
		
		// Both working colours begin at HalfGrey, and the display-type result below overwrites
		// them before any branch reads them.
		pattern2D.set(VibrantColors.HalfGrey);
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		// Math.round rounds halves up. For example, Dim 1920x1080 gives 960x540, and an odd width
		// of 1365 gives 683. The pixel (1000, 500) then maps to the offset (40, -40).
		halfedDim.width = (int)Math.round(Dim.width/2.0);
		halfedDim.height = (int)Math.round(Dim.height/2.0);
		someTargetColorHit=true; browserHit=false; laterReversed=Reversed;
		
		// Black is passed as both the basis colour and the background colour, so the browser pixel
		// is the only input to the display type that varies from pixel to pixel.
		rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, VibrantColors.Black, VibrantColors.Black, BrowserPR.getColor(x,y), laterReversed));
		pattern2D.set(rainbowSoftColor.ToFXColor());
		// rgb, argb and fxColor are refreshed from the new colour so that they agree with
		// rainbowSoftColor.
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		// An early return skips both the pattern and colorDecide, so the display-type colour is
		// shown unchanged.
		if (displayType.AccessReturnImmediately()) {return fxColor;}
		
		else if (displayType.AccessLaterReversed() != Reversed) {
			
			// If displayType flips the direction relative to the caller's Reversed flag, the
			// pink-centred palette is used with the reversal argument fixed at false. The
			// coordinates are offsets from the centre, so the clock turns about the middle of the
			// screen.
			pattern2D.RainbowClockVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x-halfedDim.width, y-halfedDim.height, RepeatFactor, VibrantColorCombos.RainbowFXcolorsWPinkCenter, false);
			
			// Black is passed as both the marker colour and the background colour, followed by the
			// pattern colour and the browser pixel. someTargetColorHit is true here because
			// RainbowClock has no no-match path.
			return colorDecide.NextColorDecide(VibrantColors.Black, VibrantColors.Black, pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, (laterReversed==Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		}
		else {
			
			// If the directions agree, the reverse palette without pink is used, and the display
			// type's own direction is passed as the reversal argument.
			pattern2D.RainbowClockVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement, x-halfedDim.width, y-halfedDim.height, RepeatFactor, VibrantColorCombos.RainbowFXcolorsReverseNoPink, displayType.AccessLaterReversed());
			
			return colorDecide.NextColorDecide(VibrantColors.Black, VibrantColors.Black, pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, (laterReversed==Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		}
		
	}
	
	/**
	 * Highest indices tried in the Buddhism bar scans: horizontal bars use 0 to 17 and vertical
	 * bars 0 to 3. Each index selects one marker colour from the blackBlue/blackRed or
	 * blackGreen/blackPurple sets.
	 */
	final int maxIndexOfHorizontalColorBars=17,maxIndexOfVerticalColorBars=3;
	/**
	 * Scan state held in fields. colorBarIndex is the marker index being tried, colorBarCheck is
	 * the column or row under test during a scan, and colorBarDistance counts the matching pixels
	 * the scan has walked over.
	 */
	int colorBarIndex=0,colorBarCheck=0,colorBarDistance=0;
	
	/**
	 * Colours a scheme of horizontal bars, vertical bars and wheel parts. The display-type colour
	 * is tested in a fixed order: horizontal-bar markers, vertical-bar markers, single wheel
	 * markers, a centred disc test, then the fallback. The first match returns, so reordering the
	 * tests changes which pattern a colour found in two sets receives. The diamonds and the centre
	 * spiral take their slider offsets from the LocationOf... parameters, and the other wheel and
	 * bar patterns take them from the core fields.
	 */
	public Color Buddhism(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double SliderInterval, double FullSliderRunThrough, int x, int y, double RepeatFactor, double LengthOfColorBar, double SpiralFactor, double NumberOfSpirals, double SuckInExponentialness, double SuckInDivisor, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect){
		
		pattern2D.set(VibrantColors.HalfGrey);
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		halfedDim.width = (int)Math.round(Dim.width/2.0);
		halfedDim.height = (int)Math.round(Dim.height/2.0);
		
		// Ring sizes scale with height from a 1080-row reference using int division, which
		// truncates. At 1080 rows they are 72, 20 and 18; at 720 rows they are 48, 13 and 12,
		// because 14400/1080 is 13.3 and 12960/1080 is exactly 12.
		final int bigRing = 72*Dim.height/1080, medRing = 20*Dim.height/1080, smRing = 18*Dim.height/1080;
		// The browser pixel is read once and reused by the display-type call and by the Magenta
		// test that mirrors the diamond order.
		Color BrowserPRcolor = BrowserPR.getColor(x,y);
		someTargetColorHit=true; laterReversed=Reversed;
		
		    // use browser page background's pixels as the default colors to be changed.
		rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x,y), BackgroundBasisPR.getColor(x,y), BrowserPRcolor, Reversed));
		pattern2D.set(rainbowSoftColor.ToFXColor());
		// These three fields hold the display-type colour from here on, and the Maroon fallback is
		// the only path that changes them again.
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		// As in the other schemes, an early return from displayType bypasses every marker test.
		if (displayType.AccessReturnImmediately()) {return fxColor;}
		
		// colorBarIndex is a field, so it must be reset before each scan loop. Otherwise the value
		// 18 left by an earlier loop would skip the scan entirely.
		colorBarIndex=0;
		
		/** create features falling under the two categories of the body of the statue:
		 * the stripes with pink rays...
		 */
		
		while (colorBarIndex <= maxIndexOfHorizontalColorBars) {
			
			// detect and adapt to colors which are closer to the top of the image...
			if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getBlue())   {
				
				// Blue-side bars are measured leftwards from x. The scan counts consecutive
				// background pixels in exactly this marker colour, starting at x itself and
				// stopping at the first mismatch or at column 0. Example: for a bar over columns
				// 100 to 199 and x = 150, the count is 51, the pixel's position counted from the
				// bar's left end; if the background pixel at x differs, the count stays 0.
				colorBarDistance=0;
				colorBarCheck=x;
				
				/** first, measure how wide a bar of that color is by checking how far it
				 * extends horizontally in its color...
				 */
				while (colorBarCheck>=0 && (BackgroundBasisPR.getColor(colorBarCheck,y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getOpacity() && BackgroundBasisPR.getColor(colorBarCheck,y).getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getRed() && BackgroundBasisPR.getColor(colorBarCheck,y).getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getGreen() && BackgroundBasisPR.getColor(colorBarCheck,y).getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getBlue()))   {
					colorBarDistance++;
					colorBarCheck--;
				}
				
				// The last horizontal index gets extra length: 8 pixels at 1920 columns, scaled by
				// int division, so 8*1280/1920 gives 5 at 1280 columns.
				if (colorBarIndex==maxIndexOfHorizontalColorBars){colorBarDistance+=8*Dim.width/1920;}
				
				/** coloring the stripes in the body of Buddha with colors dependent on their placement
				 * in Deep Glow Browser's Internal Option's preference in rainbow's direction...
				 */
				if (!displayType.AccessLaterReversed()) {pattern2D.SimpleCustomColor(LengthOfColorBar*ColorsFactor/RepeatFactor, -LengthOfColorBar*coreVariableStill/FullSliderRunThrough, -LengthOfColorBar*coreTranisitionVariable/FullSliderRunThrough, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsWPinkCenter, OpacityBefore, OpacityAfter, Adjusted);}
				else {pattern2D.SimpleCustomColor(LengthOfColorBar*ColorsFactor/RepeatFactor, -LengthOfColorBar*coreVariableStill/FullSliderRunThrough, -LengthOfColorBar*coreTranisitionVariable/FullSliderRunThrough, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted);}
				
				// The blue side passes negated slider offsets to SimpleCustomColor, the opposite
				// sign to the red side's SimpleRainbow call. The pattern result is also kept in
				// rainbowSoftColor before the decision.
				rainbowSoftColor.set(pattern2D.ToFXColor());
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}
			
			// detect and adapt to colors which are closer to the bottom of the image...
			else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getBlue())   {
				
				// Red-side bars are measured rightwards from x, stopping at the first mismatch or
				// at Dim.width, so BackgroundBasisPR must be at least Dim.width wide. Example: for
				// a bar over columns 100 to 199 and x = 150, the count is 50, the distance from x
				// to the bar's right end inclusive.
				colorBarDistance=0;
				colorBarCheck=x;
				
				/** first, measure how wide a bar of that color is by checking how far it
				 * extends horizontally in its color...
				 */
				while (colorBarCheck<Dim.width && (BackgroundBasisPR.getColor(colorBarCheck,y).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getOpacity() && BackgroundBasisPR.getColor(colorBarCheck,y).getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getRed() && BackgroundBasisPR.getColor(colorBarCheck,y).getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getGreen() && BackgroundBasisPR.getColor(colorBarCheck,y).getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getBlue()))   {
					colorBarDistance++;
					colorBarCheck++;
				}
				
				// The last index gets the same extra length as on the blue side, so both ends of
				// the longest bar are scaled alike.
				if (colorBarIndex==maxIndexOfHorizontalColorBars){colorBarDistance+=8*Dim.width/1920;}
				
				/** coloring the stripes in the body of Buddha with colors dependent on their placement
				 * in Deep Glow Browser's Internal Option's preference in rainbow's direction...
				 */
				if (!displayType.AccessLaterReversed()) {pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor, LengthOfColorBar*coreVariableStill/FullSliderRunThrough, LengthOfColorBar*coreTranisitionVariable/FullSliderRunThrough, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
				else {pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor, LengthOfColorBar*coreVariableStill/FullSliderRunThrough, LengthOfColorBar*coreTranisitionVariable/FullSliderRunThrough, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}
			
			colorBarIndex++;
			
		}
		
		// The vertical loop runs only when no horizontal marker matched, since each horizontal
		// match returns.
		colorBarIndex=0;
		// detect and adapt to colors which are closer to the top of the image...
		while (colorBarIndex <= maxIndexOfVerticalColorBars) {
			
			if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getBlue())   {
				
				// Green-side bars are measured upwards from y to row 0, counting consecutive
				// matches in column x; no extra length is added for the last index here. Example:
				// for a bar over rows 300 to 349 and y = 320, the count is 21.
				colorBarDistance=0;
				colorBarCheck=y;
				
				/** first, measure how tall a bar of that color is by checking how far it
				 * extends vertically in its color...
				 */
				while (colorBarCheck>=0 && (BackgroundBasisPR.getColor(x,colorBarCheck).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getOpacity() && BackgroundBasisPR.getColor(x,colorBarCheck).getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getRed() && BackgroundBasisPR.getColor(x,colorBarCheck).getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getGreen() && BackgroundBasisPR.getColor(x,colorBarCheck).getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getBlue()))   {
					colorBarDistance++;
					colorBarCheck--;
				}
				
				/** coloring the two stripes in the edges of Buddha's erm... arms? with colors
				 * dependent on their placement in Deep Glow Browser's Internal Option's
				 * preference in rainbow's direction...
				 */
				if (!displayType.AccessLaterReversed()) {pattern2D.SimpleCustomColor(LengthOfColorBar*ColorsFactor/RepeatFactor, -LengthOfColorBar*coreVariableStill/FullSliderRunThrough, LengthOfColorBar*coreTranisitionVariable/FullSliderRunThrough, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsWPinkCenter, OpacityBefore, OpacityAfter, Adjusted);}
				else {pattern2D.SimpleCustomColor(LengthOfColorBar*ColorsFactor/RepeatFactor, -LengthOfColorBar*coreVariableStill/FullSliderRunThrough, LengthOfColorBar*coreTranisitionVariable/FullSliderRunThrough, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted);}
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}
			
			// detect and adapt to colors which are closer to the bottom of the image...
			else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getBlue())   {
				
				// Purple-side bars are measured downwards until Dim.height, so the reader must be
				// at least Dim.height tall. Example: for a bar over rows 300 to 349 and y = 320,
				// the count is 30.
				colorBarDistance=0;
				colorBarCheck=y;
				
				/** first, measure how tall a bar of that color is by checking how far it
				 * extends vertically in its color...
				 */
				while (colorBarCheck<Dim.height && (BackgroundBasisPR.getColor(x,colorBarCheck).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getOpacity() && BackgroundBasisPR.getColor(x,colorBarCheck).getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getRed() && BackgroundBasisPR.getColor(x,colorBarCheck).getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getGreen() && BackgroundBasisPR.getColor(x,colorBarCheck).getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getBlue()))   {
					colorBarDistance++;
					colorBarCheck++;
				}
				
				/** coloring the two stripes in the edges of Buddha's erm... arms? with colors
				 * dependent on their placement in Deep Glow Browser's Internal Option's
				 * preference in rainbow's direction...
				 */
				if (!displayType.AccessLaterReversed()) {pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor, LengthOfColorBar*coreVariableStill/FullSliderRunThrough, LengthOfColorBar*coreTranisitionVariable/FullSliderRunThrough, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
				else {pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor, LengthOfColorBar*coreVariableStill/FullSliderRunThrough, LengthOfColorBar*coreTranisitionVariable/FullSliderRunThrough, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}
			
			colorBarIndex++;
			
		}
		
		/** create features falling under the two categories of the wheel the statue sits upon:
		 * the six smaller circles...
		 */
		
		if (fxColor.getOpacity()==VibrantColors.OxylBlue.getOpacity() && fxColor.getRed()==VibrantColors.OxylBlue.getRed() && fxColor.getGreen()==VibrantColors.OxylBlue.getGreen() && fxColor.getBlue()==VibrantColors.OxylBlue.getBlue())   {pattern2D.RainbowClockGradated(Math.PI*ColorsFactor/(RepeatFactor*2), Math.PI*coreVariableStill/2 - (Math.PI/2), Math.PI*coreTranisitionVariable/2 - (Math.PI/2), x-halfedDim.width, y-halfedDim.height, Math.PI*RepeatFactor/(ColorsFactor*2), displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);	return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		
		/** the eight-fold axes feature at the center of the wheel...
				 */
		
		else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().getBlue())   {pattern2D.RainbowClockGradated(Math.PI*ColorsFactor/(RepeatFactor*8), Math.PI*coreVariableStill/4 - Math.PI/4, Math.PI*coreTranisitionVariable/4 - Math.PI/4, x-halfedDim.width, y-halfedDim.height, Math.PI*RepeatFactor/(ColorsFactor*8), displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);	return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		
		/** the diamond features around the center of the wheel...
				 */
		
		else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().getBlue())   {
			
			// Picks one of eight sectors from the offset (dx, dy) from the centre, using a band
			// half-width of halfedDim.height/10 in int division (54 at 540). Above the band (dy <
			// -54), a pixel near the vertical axis gives 1, near dx = -dy gives 2, and near dx =
			// dy gives 8. Example at 1920x1080: pixel (1060, 400) has dx 100 and dy -140, so dx+dy
			// = -40 and the sector is 2.
			if (y-halfedDim.height < -halfedDim.height/10) {
				
				if (x-halfedDim.width < halfedDim.height/10 && x-halfedDim.width > -halfedDim.height/10) 	{eightColorDiamondsIndexStill = 1;}
				else if (x-halfedDim.width + (y-halfedDim.height) < halfedDim.height/10 && x-halfedDim.width + (y-halfedDim.height) > -halfedDim.height/10) 	{eightColorDiamondsIndexStill = 2;}
				else if (x-halfedDim.width - (y-halfedDim.height) < halfedDim.height/10 && x-halfedDim.width - (y-halfedDim.height) > -halfedDim.height/10) 	{eightColorDiamondsIndexStill = 8;}
				
			}
			
			else if (y-halfedDim.height > halfedDim.height/10) {
				
				// Below the band, the same axis and diagonal tests give 5, 4 and 6, with the two
				// diagonals swapped relative to the upper half. Inside the band, positive dx gives
				// 3 and negative dx gives 7. A pixel that passes none of these tests, such as dx =
				// 0 inside the band, leaves eightColorDiamondsIndexStill at the value from the
				// previous call.
				if (x-halfedDim.width < halfedDim.height/10 && x-halfedDim.width > -halfedDim.height/10) 	{eightColorDiamondsIndexStill = 5;}
				else if (x-halfedDim.width - (y-halfedDim.height) < halfedDim.height/10 && x-halfedDim.width - (y-halfedDim.height) > -halfedDim.height/10) 	{eightColorDiamondsIndexStill = 4;}
				else if (x-halfedDim.width + (y-halfedDim.height) < halfedDim.height/10 && x-halfedDim.width + (y-halfedDim.height) > -halfedDim.height/10) 	{eightColorDiamondsIndexStill = 6;}
				
				}
			
			else
				/* In the case that y-distance of this pixel from halfedDim.height
				 * falls within a tenth of halfedDim.height... */
				
				if (x-halfedDim.width > 0) 	{eightColorDiamondsIndexStill = 3;}
			else if (x-halfedDim.width < 0) 	{eightColorDiamondsIndexStill = 7;}
			
			
			// The moving copy starts from the same sector, and then each value is shifted by its
			// own slider position.
			eightColorDiamondsIndexMoving = eightColorDiamondsIndexStill;
			// Each shift is eight sectors per full slider run. Example: sector 2 with
			// LocationOfStillMovement at a quarter of FullSliderRunThrough gives 2 - 2 = 0. With
			// LocationOfColorMovement at half of it, the moving copy gives 2 - 4 = -2.
			eightColorDiamondsIndexStill -= 8*LocationOfStillMovement/FullSliderRunThrough;
			eightColorDiamondsIndexMoving -= 8*LocationOfColorMovement/FullSliderRunThrough;
			
			// Wrapping keeps both values in 0 to 8 inclusive, so the example's -2 becomes 6 and 0
			// stays 0.
			while (eightColorDiamondsIndexStill < 0) {eightColorDiamondsIndexStill += 8;}
			while (eightColorDiamondsIndexStill > 8) {eightColorDiamondsIndexStill -= 8;}
			
			while (eightColorDiamondsIndexMoving < 0) {eightColorDiamondsIndexMoving += 8;}
			while (eightColorDiamondsIndexMoving > 8) {eightColorDiamondsIndexMoving -= 8;}
			
			eightColorDiamondsIndex = ( eightColorDiamondsIndexStill + eightColorDiamondsIndexMoving ) / 2;	// take the light at the center of any given transition.
			
			// The average of two values in 0 to 8 already lies in 0 to 8, so this wrap can only
			// change a value of exactly 8, which becomes 0. In the example, (0 + 6) / 2 = 3.
			while (eightColorDiamondsIndex < 0) {eightColorDiamondsIndex += 8;}
			while (eightColorDiamondsIndex >= 8) {eightColorDiamondsIndex -= 8;}
			
			// Flooring gives a whole sector from 0 to 7, which is used as an array index below;
			// the example's 3 stays 3.
			eightColorDiamondsIndex=(int)Math.floor(eightColorDiamondsIndex);

			// the diamond's color is looked up by the index, counted backwards where the browser pixel is magenta.
			if (BrowserPRcolor.getOpacity()==VibrantColors.Magenta.getOpacity() && BrowserPRcolor.getRed()==VibrantColors.Magenta.getRed() && BrowserPRcolor.getGreen()==VibrantColors.Magenta.getGreen() && BrowserPRcolor.getBlue()==VibrantColors.Magenta.getBlue())   {
				
				// Where the browser pixel is exactly Magenta, the index is mirrored as 7 minus
				// itself, so the example's 3 reads entry 4. A new RainbowSoftColor is built from
				// that entry and copied into pattern2D for the decision.
				rainbowSoftColor = new RainbowSoftColor (RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray( (int)(7 - eightColorDiamondsIndex) ).ToFXColor());
				pattern2D.set(rainbowSoftColor.ToFXColor());
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}	// ends "if" checking if it's the second sample of wheelDiamonds... for some reason, it's reversed colors for that image only, while every other is just reverse colors starting from blue...
			
			// Any other browser pixel reads the array in forward order, so the example's 3 reads
			// entry 3.
			rainbowSoftColor = new RainbowSoftColor (RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray((int)eightColorDiamondsIndex).ToFXColor());
			pattern2D.set(rainbowSoftColor.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		}
		
		else if (fxColor.getOpacity()==VibrantColors.NeonGreen.getOpacity() && fxColor.getRed()==VibrantColors.NeonGreen.getRed() && fxColor.getGreen()==VibrantColors.NeonGreen.getGreen() && fxColor.getBlue()==VibrantColors.NeonGreen.getBlue())   {
			
			// NeonGreen markers become OxylBlue in the normal direction and stay NeonGreen when
			// the display type is reversed. This is a flat colour with no dependence on position
			// or slider.
			if (displayType.AccessLaterReversed() == false){
				rainbowSoftColor = new RainbowSoftColor (VibrantColors.OxylBlue);
			}
			else{
				rainbowSoftColor = new RainbowSoftColor (VibrantColors.NeonGreen);
			}
			pattern2D.set(rainbowSoftColor.ToFXColor());
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		}
		
		/** the two eight-fold axes features at the edge of the wheel...
				 */
		
		else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().getBlue())   {
			
			// The wheel ends switch between Red and Green at a fixed slider point. While the
			// average of the two core positions is at or below FullSliderRunThrough minus 8.468
			// slider intervals, the normal direction shows Red and otherwise Green; the reversed
			// direction swaps them. Example: FullSliderRunThrough 100 and SliderInterval 1 put the
			// switch at 91.532.
			if ((coreVariableStill+coreTranisitionVariable)/2 <= FullSliderRunThrough - 8.468*SliderInterval) 	{
				
				if (!displayType.AccessLaterReversed()) {rainbowSoftColor = new RainbowSoftColor (VibrantColors.Red);}
				else {rainbowSoftColor = new RainbowSoftColor (VibrantColors.Green);}
				pattern2D.set(rainbowSoftColor.ToFXColor());
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}
			
			else {
				if (!displayType.AccessLaterReversed()) {rainbowSoftColor = new RainbowSoftColor (VibrantColors.Green);}
				else {rainbowSoftColor = new RainbowSoftColor (VibrantColors.Red);}
				pattern2D.set(rainbowSoftColor.ToFXColor());
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			} 
			
		}
		
		else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().getBlue())   {pattern2D.RainbowDiskGradated(bigRing*ColorsFactor/RepeatFactor, bigRing*coreVariableStill/FullSliderRunThrough, bigRing*coreTranisitionVariable/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height, bigRing, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);	return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		
		else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().getBlue())   {pattern2D.RainbowDiskGradated(medRing*ColorsFactor/RepeatFactor, medRing*coreVariableStill/FullSliderRunThrough, medRing*coreTranisitionVariable/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height, medRing, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);	return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		
		else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().getBlue())   {pattern2D.RainbowDiskGradated(smRing*ColorsFactor/RepeatFactor, smRing*coreVariableStill/FullSliderRunThrough, smRing*coreTranisitionVariable/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height, smRing, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);	return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		
		else if (fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().getOpacity() && fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().getRed() && fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().getGreen() && fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().getBlue())   {pattern2D.RainbowClockGradated(Math.PI*ColorsFactor/(RepeatFactor*8), -Math.PI*coreVariableStill/4 - Math.PI/4, -Math.PI*coreTranisitionVariable/4 - Math.PI/4, x-halfedDim.width, y-halfedDim.height, Math.PI*RepeatFactor/(ColorsFactor*8), displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);	return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		
		else if (Math.pow(Math.pow(x-halfedDim.width , 2) + Math.pow(y-halfedDim.height + 1, 2), 0.5) <= 47*Dim.height/1080) 	{pattern2D.RainbowSpiralGradated(HalfSreenDiagionalLength*ColorsFactor/RepeatFactor, HalfSreenDiagionalLength*LocationOfStillMovement/FullSliderRunThrough, HalfSreenDiagionalLength*LocationOfColorMovement/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height, HalfSreenDiagionalLength*RepeatFactor/ColorsFactor, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);	return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		
		/** There were no target colors that matched, so we display one of three default colors: a selection,
		 * a color from the original basis button if it's different from the selection-display-type button
		 * and selection, or the filter color (maroon)...
		 */
		someTargetColorHit = false;
		// No marker matched, and the pixel failed the disc test just above. That disc is centred
		// at column halfedDim.width, row halfedDim.height - 1, with radius 47*Dim.height/1080 in
		// int division (47 at 1080 rows, 31 at 720). someTargetColorHit is now false, and the
		// decision gets the display-type colour: from pattern2D when displayType flipped the
		// direction, otherwise from rainbowSoftColor. Neither has changed since it was set.
		if (displayType.AccessLaterReversed() != Reversed) return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		else if (someTargetColorHit == false) return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), rainbowSoftColor.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		
		rainbowSoftColor.set(VibrantColors.Maroon);
		pattern2D.set(rainbowSoftColor.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), rainbowSoftColor.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		
	}
	
	/**
	 * Colours a scheme with its own markers inside a centred disc plus markers across the screen.
	 * A pixel within chrysanthemumRadius of the point chrysanthemumYDisplacement rows above the
	 * centre is tested only against the disc markers and then SkyBlue. A pixel outside the disc is
	 * tested only against the outer markers. The first match returns; with no match, a disc pixel
	 * becomes Maroon and an outer pixel keeps the display-type colour.
	 */
	public Color MagiElite(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double SpiralFactor, double ShrunkenFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect){
		
		pattern2D.set(VibrantColors.HalfGrey);
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		
		// 0.055555555555555*1080 = 60; 0.0083333333333333*1080 = 9; 0.0231481481481481*1080 = 25
		
		final double chrysanthemumRadius = 0.055555555555555 * Dim.height, chrysanthemumInnerRadius = 0.0083333333333333 * Dim.height, chrysanthemumYDisplacement = 0.0231481481481481 * Dim.height;
		
		// Writes the shared halfedDim field, as RainbowClock and Buddhism do, and every centred
		// offset below uses it.
		halfedDim.width = (int)Math.round(Dim.width/2.0);
		halfedDim.height = (int)Math.round(Dim.height/2.0);
		someTargetColorHit=true;laterReversed=Reversed;
		rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x,y), BackgroundBasisPR.getColor(x,y), BrowserPR.getColor(x,y), laterReversed));
		pattern2D.set(rainbowSoftColor.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		// After the early-return check, the outer markers run in this order. OxylBlue gets a
		// strobe over absolute coordinates spanning FullSliderRunThrough, and SkyBlue a centred
		// spiral. Magenta gets a centred disc sized 0.176 of half the height (about 95 at 540),
		// with its moving offset raised by 0.0545 of half the height (about 29.4). NeonGreen gets
		// a full-turn clock, and HalfGrey the same clock with all three angle arguments negated.
		// DarkPink and Pink come last.
		if (displayType.AccessReturnImmediately()) {return fxColor;}
		
		else if (Math.pow(Math.pow(x-halfedDim.width , 2) + Math.pow(y-halfedDim.height + chrysanthemumYDisplacement, 2), 0.5) <= chrysanthemumRadius) {
			// Adding chrysanthemumYDisplacement to y - halfedDim.height centres the disc that many
			// rows above the middle. At 1920x1080 it is the disc of radius 60 around (960, 515).
			// The flag records that this pixel fell inside it.
			someTargetColorInTheCenterHit = true;
			// The black6 marker gets a disc about the same centre, sized 0.175979734764 of the
			// disc radius (about 10.56 pixels at 1080 rows), with slider offsets scaled by that
			// size over FullSliderRunThrough.
			if (fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().getBlue())   {	pattern2D.RainbowDiskGradated(0.175979734764*chrysanthemumRadius*ColorsFactor/RepeatFactor, 0.175979734764*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough, 0.175979734764*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height + chrysanthemumYDisplacement, 0.175979734764*chrysanthemumRadius, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
			else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().getBlue())   {	pattern2D.RainbowSpiralGradated(2*chrysanthemumRadius*ColorsFactor/RepeatFactor, 2*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough, 2*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough, (x-halfedDim.width)/3.0, (y-halfedDim.height + chrysanthemumYDisplacement)/3, 2*chrysanthemumRadius, SpiralFactor, NumberOfSpirals, 2*chrysanthemumRadius, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
			else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.SimpleRainbow(2*chrysanthemumRadius*ColorsFactor/RepeatFactor, -2*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough, -2*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough, x-0.469791666666666*Dim.width, 2*chrysanthemumRadius, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
										else {pattern2D.SimpleRainbowReverse(2*chrysanthemumRadius*ColorsFactor/RepeatFactor, -2*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough, -2*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough, x-0.469791666666666*Dim.width, 2*chrysanthemumRadius, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
						// white2 bands run horizontally from column 0.469791666666666 of the width
						// (902 at 1920 columns), over two disc radii (120 at 1080 rows), with
						// negated slider offsets. white1, above, divides both offsets by 3, which
						// draws its spiral at three times the size. white4, below, passes
						// ShrunkenFactor where the other spirals pass SpiralFactor.
						return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
			else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().getBlue())   {	pattern2D.RainbowCheapFractalGradated(2*chrysanthemumRadius*ColorsFactor/RepeatFactor, 2*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough, 2*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height + chrysanthemumYDisplacement, 2*chrysanthemumRadius, 2*chrysanthemumRadius, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
			else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().getBlue())   {	pattern2D.RainbowSpiralGradated(2*chrysanthemumRadius*ColorsFactor/RepeatFactor, 2*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough, 2*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height + chrysanthemumYDisplacement, 2*chrysanthemumRadius, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
			else if (fxColor.getOpacity() == VibrantColors.SimpleBlue.getOpacity() && fxColor.getRed() == VibrantColors.SimpleBlue.getRed() && fxColor.getGreen() == VibrantColors.SimpleBlue.getGreen() && fxColor.getBlue() == VibrantColors.SimpleBlue.getBlue())   {	pattern2D.RainbowDiskGradated(chrysanthemumInnerRadius*ColorsFactor/RepeatFactor, 88*chrysanthemumInnerRadius*LocationOfStillMovement/(FullSliderRunThrough/10), 88*chrysanthemumInnerRadius*LocationOfColorMovement/(FullSliderRunThrough/10), x-halfedDim.width, y-halfedDim.height + chrysanthemumYDisplacement, chrysanthemumInnerRadius, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		// None of the disc markers matched, so the flag is cleared and only SkyBlue is still tried
		// before Maroon. Outer markers such as OxylBlue or Magenta are not tested for disc pixels,
		// and someTargetColorHit stays true on this path.
		someTargetColorInTheCenterHit=false;
		     if (fxColor.getOpacity() == VibrantColors.SkyBlue.getOpacity() && fxColor.getRed() == VibrantColors.SkyBlue.getRed() && fxColor.getGreen() == VibrantColors.SkyBlue.getGreen() && fxColor.getBlue() == VibrantColors.SkyBlue.getBlue())   {	pattern2D.RainbowSpiralGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x-halfedDim.width, y-halfedDim.height, FullSliderRunThrough, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else {
			// Maroon replaces the display-type colour inside the disc. rgb, argb and fxColor are
			// refreshed so the decision's first argument is Maroon too.
			rainbowSoftColor.set(VibrantColors.Maroon);
			pattern2D.set(rainbowSoftColor.ToFXColor());
			rgb = rainbowSoftColor.ToRGB();
			argb = rainbowSoftColor.ToARGB();
			fxColor = rainbowSoftColor.ToFXColor();
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), rainbowSoftColor.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		
		}
		}// ends "if" finding pixels that belong in the chrysanthemum.
		else if (fxColor.getOpacity()==VibrantColors.OxylBlue.getOpacity() && fxColor.getRed()==VibrantColors.OxylBlue.getRed() && fxColor.getGreen()==VibrantColors.OxylBlue.getGreen() && fxColor.getBlue()==VibrantColors.OxylBlue.getBlue())   {	pattern2D.RainbowStrobeGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, Dim, halfedDim, FullSliderRunThrough, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity()==VibrantColors.SkyBlue.getOpacity() && fxColor.getRed()==VibrantColors.SkyBlue.getRed() && fxColor.getGreen()==VibrantColors.SkyBlue.getGreen() && fxColor.getBlue()==VibrantColors.SkyBlue.getBlue())   {	pattern2D.RainbowSpiralGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x-halfedDim.width, y-halfedDim.height, FullSliderRunThrough, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity()==VibrantColors.Magenta.getOpacity() && fxColor.getRed()==VibrantColors.Magenta.getRed() && fxColor.getGreen()==VibrantColors.Magenta.getGreen() && fxColor.getBlue()==VibrantColors.Magenta.getBlue())   {	pattern2D.RainbowDiskGradated(-0.1759797347638206*halfedDim.height*ColorsFactor/RepeatFactor, 0.175979734764*halfedDim.height*LocationOfStillMovement/FullSliderRunThrough, 0.175979734764*halfedDim.height*LocationOfColorMovement/FullSliderRunThrough + 0.0545*halfedDim.height, x-halfedDim.width, y-halfedDim.height, 0.1759797347638206*halfedDim.height, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity()==VibrantColors.NeonGreen.getOpacity() && fxColor.getRed()==VibrantColors.NeonGreen.getRed() && fxColor.getGreen()==VibrantColors.NeonGreen.getGreen() && fxColor.getBlue()==VibrantColors.NeonGreen.getBlue())   {	pattern2D.RainbowClockGradated(Math.PI*2*ColorsFactor/RepeatFactor, Math.PI*2*LocationOfStillMovement/FullSliderRunThrough, Math.PI*2*LocationOfColorMovement/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height, Math.PI*2, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity()==VibrantColors.HalfGrey.getOpacity() && fxColor.getRed()==VibrantColors.HalfGrey.getRed() && fxColor.getGreen()==VibrantColors.HalfGrey.getGreen() && fxColor.getBlue()==VibrantColors.HalfGrey.getBlue())   {	pattern2D.RainbowClockGradated(-Math.PI*2*ColorsFactor/RepeatFactor, -Math.PI*2*LocationOfStillMovement/FullSliderRunThrough, -Math.PI*2*LocationOfColorMovement/FullSliderRunThrough, x-halfedDim.width, y-halfedDim.height, Math.PI*2, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity()==VibrantColors.DarkPink.getOpacity() && fxColor.getRed()==VibrantColors.DarkPink.getRed() && fxColor.getGreen()==VibrantColors.DarkPink.getGreen() && fxColor.getBlue()==VibrantColors.DarkPink.getBlue())   {	greenBlueGreenUsed=true;
											// DarkPink pixels get an angular pattern with a period
											// of 2π/15, written as π/7.5, and slider offsets
											// scaled by 2π/15 per full run. The normal direction
											// uses the green-blue-green palette and the reversed
											// direction its reverse.
											if (!displayType.AccessLaterReversed()) {pattern2D.RainbowClockGradated(2*Math.PI*ColorsFactor/(15*RepeatFactor), 2*Math.PI*LocationOfStillMovement/(15*FullSliderRunThrough), 2*Math.PI*LocationOfColorMovement/(15*FullSliderRunThrough), x-halfedDim.width, y-halfedDim.height, Math.PI/7.5, VibrantColorCombos.GreenBlueGreenFXcolors, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
											else {pattern2D.RainbowClockGradated(2*Math.PI*ColorsFactor/(15*RepeatFactor), 2*Math.PI*LocationOfStillMovement/(15*FullSliderRunThrough), 2*Math.PI*LocationOfColorMovement/(15*FullSliderRunThrough), x-halfedDim.width, y-halfedDim.height, Math.PI/7.5, VibrantColorCombos.GreenBlueGreenFXcolorsReverse, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity()==VibrantColors.Pink.getOpacity() && fxColor.getRed()==VibrantColors.Pink.getRed() && fxColor.getGreen()==VibrantColors.Pink.getGreen() && fxColor.getBlue()==VibrantColors.Pink.getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.SimpleRainbow(0.3270833333333333*Dim.width*ColorsFactor/RepeatFactor, -0.3270833333333333*Dim.width*LocationOfStillMovement/FullSliderRunThrough, -0.3270833333333333*Dim.width*LocationOfColorMovement/FullSliderRunThrough, x-0.341666666666666*Dim.width, 0.3270833333333333*Dim.width, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
					else {pattern2D.SimpleRainbowReverse(0.3270833333333333*Dim.width*ColorsFactor/RepeatFactor, -0.3270833333333333*Dim.width*LocationOfStillMovement/FullSliderRunThrough, -0.3270833333333333*Dim.width*LocationOfColorMovement/FullSliderRunThrough, x-0.341666666666666*Dim.width, 0.3270833333333333*Dim.width, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);}
									// Pink pixels get a horizontal band 0.327083 of the width long
									// (628 at 1920 columns), starting at column 0.341667 of the
									// width (656 at 1920), with negated slider offsets. The result
									// is also stored in rainbowSoftColor.
									rainbowSoftColor.set(pattern2D.ToFXColor());
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		// No outer marker matched. When displayType flipped the direction, the pattern2D colour is
		// returned; otherwise pattern2D is first set again from rainbowSoftColor. Both hold the
		// display-type colour here, because every branch that changed them returned.
		someTargetColorHit=false;
		if (displayType.AccessLaterReversed() != Reversed) return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		pattern2D.set(rainbowSoftColor.ToFXColor());
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), rainbowSoftColor.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		
	}
	
	/**
	 * Colours a logo scheme whose markers are plain named colours: White, Maroon, Lime, Black,
	 * Magenta and Teal, tested in that order, with the first match returning. Horizontal bands are
	 * placed and sized in units of XScaleFactor, and the Lime ring is placed near the middle and
	 * scaled by the screen height. Unmatched pixels keep the display-type colour when displayType
	 * flipped the direction, and become Maroon otherwise.
	 */
	public Color FwaLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect){
		
		pattern2D.set(VibrantColors.HalfGrey);
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		
		// Ratio used for the Lime ring. That ring is centred at column (Dim.width/2 +
		// 11)*XScaleFactor and row Dim.height/2 + 7, with x offsets scaled by Dim.height/1788 and
		// y offsets by Dim.height/783. Its two size arguments are ringSize*Dim.height/2 and (1 -
		// ringSize)*Dim.height/2 - 0.5, about 95.03 and 444.47 at 1080 rows.
		final double ringSize = 0.175979734764;
		// A local halfedDim hides the field of the same name, so this method leaves the shared
		// field untouched and gives the strobe this local copy.
		final Dimension halfedDim = new Dimension();
		    halfedDim.width = (int)Math.round(Dim.width/2.0);
		    halfedDim.height = (int)Math.round(Dim.height/2.0);
		
		someTargetColorHit=true;laterReversed=Reversed;
		rainbowSoftColor.set( displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x,y), BackgroundBasisPR.getColor(x,y), BrowserPR.getColor(x,y), laterReversed) );
		pattern2D.set( rainbowSoftColor.ToFXColor() );
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		if (displayType.AccessReturnImmediately()) {return fxColor;}
		
		     // White pixels get the strobe, using absolute x and y with Dim and the half size,
		     // over HalfSreenDiagionalLength, in the reverse palette without pink.
		     if (fxColor.getOpacity() == VibrantColors.White.getOpacity() && fxColor.getRed() == VibrantColors.White.getRed() && fxColor.getGreen() == VibrantColors.White.getGreen() && fxColor.getBlue() == VibrantColors.White.getBlue())   {	pattern2D.RainbowStrobeGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, Dim, halfedDim, HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseNoPink, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		else if (fxColor.getOpacity() == VibrantColors.Maroon.getOpacity() && fxColor.getRed() == VibrantColors.Maroon.getRed() && fxColor.getGreen() == VibrantColors.Maroon.getGreen() && fxColor.getBlue() == VibrantColors.Maroon.getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.SimpleCustomColor(1880*XScaleFactor*ColorsFactor/RepeatFactor, -1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor, 1880*XScaleFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted);}
									else {pattern2D.SimpleCustomColor(1880*XScaleFactor*ColorsFactor/RepeatFactor, -1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor, 1880*XScaleFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsWPinkCenter, OpacityBefore, OpacityAfter, Adjusted);}
									// Maroon bands are 1880*XScaleFactor long and measured from
									// column 1880*XScaleFactor, so with XScaleFactor 1 a pixel at
									// column 1900 is 20 along the band. Here the normal direction
									// uses the reverse palette without pink and the reversed
									// direction the pink-centred one.
									rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity() == VibrantColors.Lime.getOpacity() && fxColor.getRed() == VibrantColors.Lime.getRed() && fxColor.getGreen() == VibrantColors.Lime.getGreen() && fxColor.getBlue() == VibrantColors.Lime.getBlue())   {	pattern2D.RainbowRingGradated(ringSize*Dim.height/2*ColorsFactor/RepeatFactor, ringSize*halfedDim.height*LocationOfStillMovement/FullSliderRunThrough, ringSize*halfedDim.height*LocationOfColorMovement/FullSliderRunThrough + 29.22094508301405, (x-(Dim.width/2.0+11)*XScaleFactor)*Dim.height/1788, (y-Dim.height/2.0+-7)*Dim.height/783, ringSize*Dim.height/2, (1-ringSize)*Dim.height/2-0.5, Dim.height/2.0, VibrantColorCombos.RainbowFXcolorsReverseNoPink, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		else if (fxColor.getOpacity() == VibrantColors.Black.getOpacity() && fxColor.getRed() == VibrantColors.Black.getRed() && fxColor.getGreen() == VibrantColors.Black.getGreen() && fxColor.getBlue() == VibrantColors.Black.getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.SimpleCustomColor(1436*XScaleFactor*ColorsFactor/RepeatFactor, -1436*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222*XScaleFactor, 1436*XScaleFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);}
									else {pattern2D.SimpleCustomColor(1436*XScaleFactor*ColorsFactor/RepeatFactor, -1436*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222*XScaleFactor, 1436*XScaleFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteBlackFX, OpacityBefore, OpacityAfter, Adjusted);}
									// Black bands are 1436*XScaleFactor long from column
									// 222*XScaleFactor: black to white in the normal direction and
									// white to black when reversed.
									rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity() == VibrantColors.Magenta.getOpacity() && fxColor.getRed() == VibrantColors.Magenta.getRed() && fxColor.getGreen() == VibrantColors.Magenta.getGreen() && fxColor.getBlue() == VibrantColors.Magenta.getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.SimpleCustomColor(1125*XScaleFactor*ColorsFactor/RepeatFactor, -1125*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1125*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-381*XScaleFactor, 1125*XScaleFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);}
									else {pattern2D.SimpleCustomColor(1125*XScaleFactor*ColorsFactor/RepeatFactor, -1125*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1125*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-381*XScaleFactor, 1125*XScaleFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteBlackFX, OpacityBefore, OpacityAfter, Adjusted);}
									// Magenta bands are 1125*XScaleFactor long from column
									// 381*XScaleFactor. The band colour and Magenta then go to the
									// transparency slider with fixed arguments 1 and 0.5, and the
									// slider's output replaces the pattern colour.
									transparencySlider.TransparencySliderFunction(1, 0.5, pattern2D.ToFXColor(), VibrantColors.Magenta);
									pattern2D.set(transparencySlider.ToFXColor());rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity() == VibrantColors.Teal.getOpacity() && fxColor.getRed() == VibrantColors.Teal.getRed() && fxColor.getGreen() == VibrantColors.Teal.getGreen() && fxColor.getBlue() == VibrantColors.Teal.getBlue())   {	transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.Green, VibrantColors.Pink);
									// Teal pixels take a colour between Green and Pink from the
									// transparency slider, driven only by
									// ColorsFactor/RepeatFactor and the still slider position. No
									// coordinate enters, so every Teal pixel drawn with the same
									// arguments gets the same colour.
									pattern2D.set(transparencySlider.ToFXColor());rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		// Fallback: someTargetColorHit becomes false. A flipped direction returns the display-type
		// colour still held by pattern2D; otherwise everything is set to Maroon.
		someTargetColorHit=false;
		if (displayType.AccessLaterReversed() != Reversed) return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		else {			rainbowSoftColor.set(VibrantColors.Maroon);
		// pattern2D, rgb, argb and fxColor all follow Maroon, so the decision's marker argument
		// and pattern argument agree.
		pattern2D.set(rainbowSoftColor.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), rainbowSoftColor.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
	}
	/**
	 * Colours a second logo scheme with the markers White, Maroon, Lime, Black, Magenta, Teal and
	 * NonHotPink, with the first match returning. Several branches use the shorter Varyated and
	 * SimpleRainbow calls, which take no brightness, gradation or opacity arguments. Magenta draws
	 * a quarter-turn clock about the centre, and NonHotPink a band across the full width. Every
	 * matched branch also stores the pattern result in rainbowSoftColor.
	 */
	public Color FwaFlagLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect){
		
		pattern2D.set(VibrantColors.HalfGrey);
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		
		final double ringSize = 0.175979734764;
		// Local half size, as in FwaLogoSplash, so the shared field is not touched.
		final Dimension halfedDim = new Dimension();
		halfedDim.width = (int)Math.round(Dim.width/2.0);
		halfedDim.height = (int)Math.round(Dim.height/2.0);
		
		someTargetColorHit=true;laterReversed=Reversed;
		rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x,y), BackgroundBasisPR.getColor(x,y), BrowserPR.getColor(x,y), laterReversed));
		pattern2D.set(rainbowSoftColor.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		if (displayType.AccessReturnImmediately()) {return fxColor;}
		
		     // White pixels get RainbowStrobeVaryated over absolute coordinates and
		     // HalfSreenDiagionalLength, and no palette argument is passed here.
		     if (fxColor.getOpacity() == VibrantColors.White.getOpacity() && fxColor.getRed() == VibrantColors.White.getRed() && fxColor.getGreen() == VibrantColors.White.getGreen() && fxColor.getBlue() == VibrantColors.White.getBlue())   {	pattern2D.RainbowStrobeVaryated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, Dim, halfedDim, HalfSreenDiagionalLength, displayType.AccessLaterReversed());rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		else if (fxColor.getOpacity() == VibrantColors.Maroon.getOpacity() && fxColor.getRed() == VibrantColors.Maroon.getRed() && fxColor.getGreen() == VibrantColors.Maroon.getGreen() && fxColor.getBlue() == VibrantColors.Maroon.getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.SimpleRainbow(1880*XScaleFactor*ColorsFactor/RepeatFactor, -1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor, 1880*XScaleFactor);}
									else {pattern2D.SimpleRainbowReverse(1880*XScaleFactor*ColorsFactor/RepeatFactor, -1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor, 1880*XScaleFactor);}
									// Maroon uses the same 1880*XScaleFactor band as
									// FwaLogoSplash, drawn with SimpleRainbow and its reverse
									// instead of explicit palettes.
									rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity() == VibrantColors.Lime.getOpacity() && fxColor.getRed() == VibrantColors.Lime.getRed() && fxColor.getGreen() == VibrantColors.Lime.getGreen() && fxColor.getBlue() == VibrantColors.Lime.getBlue())   {	pattern2D.RainbowRingVaryated(ringSize*Dim.height/2*ColorsFactor/RepeatFactor, ringSize*halfedDim.height*LocationOfStillMovement/FullSliderRunThrough, ringSize*halfedDim.height*LocationOfColorMovement/FullSliderRunThrough + 29.22094508301405, (x-Dim.width/2.0 + 11)*Dim.height/3576.0, (y-Dim.height/2.0 + 1-8)*Dim.height/1566.0, ringSize*Dim.height/2, 0, 99999, displayType.AccessLaterReversed());rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);}
		else if (fxColor.getOpacity() == VibrantColors.Black.getOpacity() && fxColor.getRed() == VibrantColors.Black.getRed() && fxColor.getGreen() == VibrantColors.Black.getGreen() && fxColor.getBlue() == VibrantColors.Black.getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.SimpleCustomColor(1436*XScaleFactor*ColorsFactor/RepeatFactor, -1436*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222*XScaleFactor,	                                             1436*XScaleFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);}
									else {pattern2D.SimpleCustomColor(1436*XScaleFactor*ColorsFactor/RepeatFactor, -1436*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222*XScaleFactor,	                                             1436*XScaleFactor, BrightnessMultiplyer, Gradations, VibrantColorCombos.OxylBlueRedFX, OpacityBefore, OpacityAfter, Adjusted);}
									// In the Lime ring above, (x - Dim.width/2 + 11) and (y -
									// Dim.height/2 + 1 - 8) centre it at column Dim.width/2 - 11
									// and row Dim.height/2 + 7. Its scale divisors, 3576 and 1566,
									// are twice those in FwaLogoSplash. The Black bar is
									// positioned from column 222*XScaleFactor, and when reversed
									// it uses the OxylBlue-red palette.
									rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity() == VibrantColors.Magenta.getOpacity() && fxColor.getRed() == VibrantColors.Magenta.getRed() && fxColor.getGreen() == VibrantColors.Magenta.getGreen() && fxColor.getBlue() == VibrantColors.Magenta.getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.RainbowClockVaryated(Math.PI/2, Math.PI*(LocationOfStillMovement/FullSliderRunThrough)/2, -Math.PI*(-LocationOfColorMovement/FullSliderRunThrough)/2, x-halfedDim.width, y-halfedDim.height, Math.PI/2, VibrantColorCombos.RainbowFXcolors, displayType.AccessLaterReversed());}
									else {pattern2D.RainbowClockVaryated(Math.PI/2, Math.PI*(LocationOfStillMovement/FullSliderRunThrough)/2, -Math.PI*(-LocationOfColorMovement/FullSliderRunThrough)/2, x-halfedDim.width, y-halfedDim.height, Math.PI/2, VibrantColorCombos.RainbowFXcolorsReverse, !displayType.AccessLaterReversed());}
									// The Magenta clock spans a quarter turn, π/2, for both its
									// colours factor and its repeat length. The moving offset
									// -π*(-L/F)/2 equals π*L/(2F), the same form as the still
									// offset. In both branches the last argument works out to
									// false, because the reversed branch negates a true value, so
									// only the palette differs.
									rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity() == VibrantColors.Teal.getOpacity() && fxColor.getRed() == VibrantColors.Teal.getRed() && fxColor.getGreen() == VibrantColors.Teal.getGreen() && fxColor.getBlue() == VibrantColors.Teal.getBlue())   {	if (!displayType.AccessLaterReversed()) {transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.Green, VibrantColors.Pink);}
											else {transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.White, VibrantColors.NeonGreen);}
									// Teal blends Green to Pink in the normal direction and White
									// to NeonGreen when reversed. As in the other logo scheme, no
									// coordinate enters, so all Teal pixels share one colour for
									// the same arguments.
									pattern2D.set(transparencySlider.ToFXColor());rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		else if (fxColor.getOpacity() == VibrantColors.NonHotPink.getOpacity() && fxColor.getRed() == VibrantColors.NonHotPink.getRed() && fxColor.getGreen() == VibrantColors.NonHotPink.getGreen() && fxColor.getBlue() == VibrantColors.NonHotPink.getBlue())   {	if (!displayType.AccessLaterReversed()) {pattern2D.SimpleRainbow(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough, -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width);}
										    		   else {pattern2D.SimpleRainbowReverse(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough, -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width);}
										    		   // NonHotPink spans the whole width: the band length
										    		   // is Dim.width, x is used unshifted, and the slider
										    		   // offsets are negated.
										    		   rainbowSoftColor.set(pattern2D.ToFXColor());return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
		// Fallback as in FwaLogoSplash. Here the last return passes the pattern2D colour, which
		// has just been set to Maroon, so the result matches the other scheme's.
		someTargetColorHit=false;
		if (displayType.AccessLaterReversed() != Reversed) return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		else {			rainbowSoftColor.set(VibrantColors.Maroon);
		pattern2D.set(rainbowSoftColor.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x,y), pattern2D.ToFXColor(), BrowserPR.getColor(x,y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		}
	}
	
	
	
	/**
	 * Draws the double-exponent pattern for every pixel, with no display-type step, no marker
	 * matching and no colorDecide step. The pattern colour is returned directly.
	 */
	public Color RainbowVideoTest(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect){
		
		pattern2D.set(VibrantColors.HalfGrey);
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		
		// The colours factor is negated, x and y are absolute coordinates with Dim supplied, and
		// the fixed arguments 4 and -1 are passed to the pattern.
		pattern2D.RainbowDoubleExponentiator(FullSliderRunThrough*-ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, Dim, 4, -1, displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		
		rainbowSoftColor.set(pattern2D.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		// rgb, argb and fxColor are refreshed from the pattern colour before it is returned, so a
		// following get() returns the same colour.
		return fxColor;
		
	}
	
	
	
	/**
	 * Returns a new array with the elements in reverse order and also stores it in fxColorArray,
	 * replacing the previous array. Example: {PINK, SKYBLUE} becomes {SKYBLUE, PINK}. The Color
	 * objects are shared rather than copied. An empty input gives an empty array, and a null input
	 * throws NullPointerException.
	 */
	public Color[] CustomColorsReverser(Color[] FXcolorArray){
		
		fxColorArray = new Color[FXcolorArray.length];
		
		for (int c=0; c<FXcolorArray.length; c++){
			
			// Index c takes the element c places from the end: for length 3, c = 0 reads index 2
			// and c = 2 reads index 0.
			fxColorArray[c]= FXcolorArray[FXcolorArray.length - c - 1];
			
		}
		
		return fxColorArray;
		
	}
	
	
	
	// ----- Color Working Machine end ----- //
	
	// ----- Miscellaneous Tasks start ----- //
	
	public double colorBeingChecked = 0;
	
	/**
	 * Wraps a channel value into 0 to 255 by adding or subtracting 255 rather than clamping, then
	 * rounds it. Example: 300 becomes 45, -10 becomes 245 and 256 becomes 1, while 0 and 255 stay
	 * as they are because the loops use strict comparisons. The value is also left in
	 * colorBeingChecked.
	 */
	public double ColorValueFitter(double ColorToBeChecked){
		
		colorBeingChecked = ColorToBeChecked;
		
		// Steps of 4080, which is sixteen times 255, reach the same final value as repeated 255
		// steps in fewer passes. Example: -5000 becomes -920 after one 4080 step, then 100 after
		// four 255 steps.
		while (colorBeingChecked < -4080) {colorBeingChecked += 4080;}
		while (colorBeingChecked < 0) {colorBeingChecked += 255;}
		
		while (colorBeingChecked > 4080) {colorBeingChecked -= 4080;}
		while (colorBeingChecked > 255) {colorBeingChecked -= 255;}
		
		// Math.round rounds halves up, so 12.5 gives 13, and its long result is widened back to
		// double by the return type. A NaN input passes every loop unchanged and comes back as 0.
		return Math.round(colorBeingChecked);
		
	}
	
	public double opacityBeingChecked = 1;
	
	/**
	 * Wraps opacity into 0 to 1 in whole steps of 1, with 16-step shortcuts, and does not round.
	 * Example: 1.25 becomes 0.25 and -0.25 becomes 0.75, while 0 and 1 stay as they are. The value
	 * is also left in opacityBeingChecked.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked){
		
		opacityBeingChecked = OpacityToBeChecked;
		
		while (opacityBeingChecked < -16) {opacityBeingChecked += 16;}
		while (opacityBeingChecked < 0) {opacityBeingChecked += 1;}
		
		while (opacityBeingChecked > 16) {opacityBeingChecked -= 16;}
		while (opacityBeingChecked > 1) {opacityBeingChecked -= 1;}
		
		return opacityBeingChecked;
		
	}
	
	/**
	 * Replaces the colour from a raw array of at least four elements. A shorter array throws
	 * ArrayIndexOutOfBoundsException when index 3 is read, and by then argb and rgb have already
	 * changed.
	 */
	public void set(double[] ARGB) {
		
		// argb now refers to the caller's array itself, so later changes the caller makes to that
		// array show up here. rgb, by contrast, gets the first three values copied into its
		// existing array.
		this.argb = ARGB;
		
		this.rgb[0] = ARGB[0];
		this.rgb[1] = ARGB[1];
		this.rgb[2] = ARGB[2];
		
		// rgb and argb keep the raw input, while fxColor gets wrapped values. Example: {300, 0, 0,
		// 1} leaves rgb[0] at 300 but gives fxColor red 45 of 255. The wrapping keeps every
		// argument inside the ranges Color.rgb accepts.
		this.fxColor = Color.rgb((int) ColorValueFitter(ARGB[0]), (int) ColorValueFitter(ARGB[1]), (int) ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
		
		// rainbowSoftColor is built from the raw array, not from the wrapped values used for
		// fxColor.
		this.rainbowSoftColor = new RainbowSoftColor(ARGB);
		
	}
	
	/**
	 * Replaces every representation from a JavaFX colour, using fresh arrays so no caller array is
	 * shared. Channels are scaled to 0 to 255, and opacity stays in 0 to 1.
	 */
	public void set(Color FXColor) {
		
		this.fxColor = FXColor;
		
		this.argb = new double[]{ FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255, FXColor.getOpacity() };
		this.rgb = new double[]{ FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255 };
		
		this.rainbowSoftColor = new RainbowSoftColor(this.argb);
		
	}
	
	/**
	 * Returns fxColor as last assigned, without rebuilding it from rainbowSoftColor as ToFXColor()
	 * does.
	 */
	public Color get() {
		
		return fxColor;
		
	}
	
	// ----- Miscellaneous Tasks end ----- //
	
}
