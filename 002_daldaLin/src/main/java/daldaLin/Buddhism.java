/*
 * Picks an output colour for each pixel of a raster by reading a key colour for it and, when that
 * key equals one of a fixed set of marker colours, replacing it with an animated rainbow pattern.
 * The pattern moves with two slider positions. BuddhismForRaster is the per-pixel entry point. It
 * resets its helpers and asks displayType for the key colour. It then tries the vertical and
 * horizontal bar keys, the wheel-part keys and a small circle near the centre, and passes the
 * chosen pattern colour to colorDecide. The current colour lives in rainbowSoftColor, fxColor, rgb
 * and argb, which the constructors, set, ToFXColor and both per-pixel methods overwrite, so one
 * instance always holds the state of the last call. ColorValueFitter and OpacityValueFitter wrap
 * raw numbers into the 0–255 and 0–1 ranges used throughout.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

public class Buddhism {
	/**
	 * Red, green and blue on a 0–255 scale; BuddhismForRaster and RainbowVideoTest replace this
	 * array with whatever rainbowSoftColor.ToRGB() returns.
	 */
	public double[] rgb = {0, 0, 0};
	
	/**
	 * The same three channels plus opacity in slot 3, on a 0–1 scale, matching the layout every
	 * constructor and set method builds.
	 */
	public double[] argb = {0, 0, 0, 1};
	
	/**
	 * Last colour produced; get() returns it as is, while ToFXColor() refreshes it from
	 * rainbowSoftColor first.
	 */
	public Color fxColor = Color.BEIGE;
	public Color tempColor = Color.OLIVE;
	public Color[] fxColorArray = {Color.PINK, Color.SKYBLUE};
	
	public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	
	// Color for transparency
	public TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black);
	
	/**
	 * Working value of ColorValueFitter, kept in a field, so every call of the fitter on this
	 * instance writes the same slot.
	 */
	public double colorBeingChecked = 0;
	/**
	 * Working value of OpacityValueFitter, shared across calls in the same way.
	 */
	public double opacityBeingChecked = 1;
	/**
	 * Length in pixels of the run of identical marker pixels found by the bar scans, reset to zero
	 * before each scan and then adjusted per bar colour.
	 */
	public double colorBarDistance = 0;
	
	public ColorFader tempColorFader = new ColorFader();
	public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
	
	public double ColorBeingChecked = 0;
	public double OpacityBeingChecked = 1;
	// End of color for transparency calculations
	
	public double sliderValue = 0;
	public double originalFormulaValue = 0;
	public double numberOfTransitions = 0;
	
	// Rainbow Mechanics Variables
	public double coreVariableStill = 0;
	public double coreTranisitionVariable = 0;
	
	/**
	 * Sector number 1–8 of the current pixel around the centre, before it is shifted by the
	 * still-movement slider; it is only assigned when the pixel lies in an axis or diagonal band,
	 * otherwise it keeps whatever value the field last held.
	 */
	public double eightColorDiamondsIndexStill = 0;
	/**
	 * Copy of the sector number shifted by the colour-movement slider instead of the
	 * still-movement one.
	 */
	public double eightColorDiamondsIndexMoving = 0;
	/**
	 * Mean of the two shifted sector numbers, wrapped into 0–8 and floored to pick one of eight
	 * diamond colours.
	 */
	public double eightColorDiamondsIndex = 0;
	
	/**
	 * Current colour of this object; the wheel-diamond, NeonGreen and wheel-end branches replace
	 * it with a new instance rather than setting it.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] {0, 0, 0, 1});
	/**
	 * Computes the pattern colour for a pixel; each per-pixel call resets it to HalfGrey first, so
	 * no colour from the previous pixel leaks through.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[] {0, 0, 0, 1});
	
	/**
	 * Turns the display mode and the pixel's basis, background and browser colours into the key
	 * colour. Afterwards it reports, through AccessLaterReversed and AccessReturnImmediately, what
	 * it decided.
	 */
	public DisplayType displayType = new DisplayType();
	/**
	 * Makes the final choice for the pixel among the key colour, background colour, pattern colour
	 * and browser colour.
	 */
	public ColorDecide colorDecide = new ColorDecide();
	
	/**
	 * Screen centre, recomputed on every BuddhismForRaster call from Dim; pattern coordinates are
	 * taken relative to it.
	 */
	public Dimension halfedDim = new Dimension();
	
	public boolean someTargetColorInTheCenterHit = false;
	public boolean greenBlueGreenUsed = false;
	
	/**
	 * Vertical bar keys are looked up for indices 0 to 17 inclusive, 18 in all, and index 17 gets
	 * an extra width correction.
	 */
	final int maxIndexOfVerticalColorBars = 17;
	/**
	 * Horizontal bar keys use indices 0 to 3 inclusive, 4 in all.
	 */
	final int maxIndexOfHorizontalColorBars = 3;
	
	/**
	 * Loop counters kept as fields: colorBarIndex selects the bar key, and colorBarCheck walks
	 * along the row or column during a run scan.
	 */
	int colorBarIndex = 0;
	int colorBarCheck = 0;
	
	boolean returnImmediately = false;
	boolean laterReversed = false;
	/**
	 * Passed to colorDecide; it is true whenever one of the key branches matched, and set false
	 * only when the pixel falls through every branch.
	 */
	boolean someTargetColorHit = true;
	boolean browserHit = false;
	
	/**
	 * Starts as opaque black: rgb and argb hold zero channels, and rainbowSoftColor is built from
	 * the three-entry rgb array, with fxColor read back from it.
	 */
	public Buddhism() {
		
		rgb = new double[] {0,0,0}; // Red, Green, Blue
		
		argb = new double[] {0,0,0,1}; // Red, Green, Blue, Opacity; 256 for each Color; Opacity is from 0 to 1;
		
		rainbowSoftColor = new RainbowSoftColor(rgb);
		
		fxColor = rainbowSoftColor.ToFXColor();
		
	}
	
	public Buddhism(Color FXColor) {
		
		fxColor = FXColor;
		
		rainbowSoftColor = new RainbowSoftColor(FXColor);
		
		// JavaFX components in 0–1 are scaled by 255 without rounding, so a component of 0.5
		// becomes 127.5 here and in argb.
		rgb = new double[] {fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255}; // Red, Green, Blue
		
		argb = new double[] {fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255, fxColor.getOpacity()}; // Red, Green, Blue, Opacity; 256 for each Color; Opacity is from 0 to 1;
		
	}
	
	/**
	 * Accepts either three channels, with opacity defaulting to 1.0, or four with opacity last.
	 * Each channel is wrapped into 0–255 by ColorValueFitter and the opacity into 0–1 by
	 * OpacityValueFitter. Fewer than three entries throw ArrayIndexOutOfBoundsException in the
	 * first loop. For {300, -10, 128} the result is 45, 245, 128 with opacity 1.0.
	 */
	public Buddhism(double[] ARGB) {
			
			// Writes into the arrays made by the field initializers, which Java runs before this
			// constructor body.
			for(int z = 0; z <= 2; z++) {
				
				rgb[z] = ColorValueFitter(ARGB[z]);
				
				argb[z] = ColorValueFitter(ARGB[z]);
				
			}
			
			if (ARGB.length == 3) {
				
			// A three-entry input leaves no opacity slot, so a four-entry argb is made and
			// refilled from the already fitted rgb values.
			argb = new double[4];
			
			for(int z = 0; z <= 2; z++) {
				
				argb[z] = ColorValueFitter(rgb[z]);
				
			}
			
			argb[3] = 1.0;
			
			} else {
				
				argb[3] = OpacityValueFitter(ARGB[3]);
				
			}
			
			// The fitted values seed rainbowSoftColor, and fxColor is read back from it, so all
			// four representations describe one colour.
			rainbowSoftColor = new RainbowSoftColor(argb);
			
			fxColor = rainbowSoftColor.ToFXColor();
			
		}
	
	/**
	 * Refreshes fxColor from rainbowSoftColor before returning it, so the result reflects changes
	 * made to rainbowSoftColor but not direct edits of rgb or argb.
	 */
	public Color ToFXColor() {
		
		fxColor = rainbowSoftColor.ToFXColor();
		
		return fxColor;
		
	}
	
	/**
	 * Same fitting as the array constructor, applied to this existing object: it overwrites rgb,
	 * argb, rainbowSoftColor and fxColor and returns the new colour.
	 */
	public Color ToFXColor(double[] ARGB) {
		
		for(int z = 0; z <= 2; z++) {
			
			rgb[z] = ColorValueFitter(ARGB[z]);
			
			argb[z] = ColorValueFitter(ARGB[z]);
			
		}
		
		if (ARGB.length == 3) {
			
		argb = new double[4];
		
		for(int z = 0; z <= 2; z++) {
			
			argb[z] = ColorValueFitter(rgb[z]);
			
		}
		
		argb[3] = 1.0;
		
		} else {
			
			argb[3] = OpacityValueFitter(ARGB[3]);
			
		}
		
		rainbowSoftColor = new RainbowSoftColor(argb);
		
		fxColor = rainbowSoftColor.ToFXColor();
		
		return fxColor;
		
	}
	
	/**
	 * Computes the output colour of pixel (x, y). It reads the key colour, then tests it against
	 * marker colours in a fixed order: the 18 vertical bar pairs, the 4 horizontal bar pairs, the
	 * wheel parts, then a circle near the centre. The first match returns. Every match builds a
	 * pattern colour, may invert it, and hands it to colorDecide. All three PixelReaders must
	 * cover (x, y), and BackgroundBasisPR must cover the whole row and column through it.
	 */
	final public Color BuddhismForRaster(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double SliderInterval, double FullSliderRunThrough, int x, int y, double RepeatFactor, double LengthOfColorBar, double SpiralFactor, double NumberOfSpirals, double SuckInExponentialness, double SuckInDivisor, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect) {
		
		// Resetting both helpers to HalfGrey keeps values from the previous pixel out of this one.
		pattern2D.set(VibrantColors.HalfGrey);
		
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		
		// The centre is rounded to whole pixels; a width of 1921 gives 961, since 960.5 rounds up.
		halfedDim.width = (int)Math.round(Dim.width/2.0);
		
		halfedDim.height = (int)Math.round(Dim.height/2.0);
		
		// Ring thicknesses are defined for a screen 1080 pixels high and scaled to it. Multiplying
		// before the integer division keeps precision: a height of 720 gives 48, 13 and 12.
		int outerRingThickness = 72 * Dim.height / 1080;
		int middleRingThickness = 20 * Dim.height / 1080;
		int innerRingThickness = 18 * Dim.height / 1080;
		
		// Read once, because the wheel-diamond branch compares it with Magenta.
		Color BrowserPRcolor = BrowserPR.getColor(x, y);
		
		// Various Calculations and Setups
		
		someTargetColorHit = true;
		
		laterReversed = Reversed;
		
		// The key colour that every branch below compares against comes from displayType, not
		// directly from BasisPR.
		rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPR.getColor(x, y), BackgroundBasisPR.getColor(x, y), BrowserPRcolor, Reversed));
		
		pattern2D.set(rainbowSoftColor.ToFXColor());
		
		// rgb, argb and fxColor now all describe the key colour. fxColor stays the key for the
		// rest of the call, while pattern2D carries the pattern result.
		rgb = rainbowSoftColor.ToRGB();
		
		argb = rainbowSoftColor.ToARGB();
		
		fxColor = rainbowSoftColor.ToFXColor();
		
		// When displayType asks for it, the key colour is returned unchanged, with no pattern and
		// no colorDecide step.
		if (displayType.AccessReturnImmediately() == true) {
			
			return fxColor;
			
		}
		
		// Important Search Blocks
		
		for (colorBarIndex = 0; colorBarIndex <= maxIndexOfVerticalColorBars; colorBarIndex++) {
			
			// Colours are compared component by component with exact double equality, so only a
			// key exactly equal to the marker colour matches. For each index the blue key is tried
			// before the red one.
			if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getBlue()) {
				
				colorBarDistance = 0;
				
				// Counts consecutive pixels in the background image with the same marker colour,
				// starting at x itself and moving right along row y. The scan stops at the first
				// different pixel or at Dim.width; if the background pixel at x already differs,
				// the count is 0.
				for (colorBarCheck = x; colorBarCheck < Dim.width && (BackgroundBasisPR.getColor(colorBarCheck, y).getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getOpacity() && BackgroundBasisPR.getColor(colorBarCheck, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getRed() && BackgroundBasisPR.getColor(colorBarCheck, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getGreen() && BackgroundBasisPR.getColor(colorBarCheck, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).getBlue()); colorBarCheck++) {
					
					colorBarDistance++;
					
				}
				
				// Blue bars add one full bar length to the run; with a 100-pixel bar and a
				// 30-pixel run the distance is 130.
				colorBarDistance = LengthOfColorBar + colorBarDistance;
				
				if (colorBarIndex == maxIndexOfVerticalColorBars) {
					
					// The integer division happens before the cast, so the last blue bar loses 0
					// pixels on screens narrower than 1920, and 1 pixel from 1920 to 3839 wide.
					colorBarDistance = colorBarDistance - ((double)(Dim.width / 1920));
				}
				
				// Not reversed: reversed-rainbow palette without pink. Reversed by palette:
				// palette with a pink centre. Reversed with InvertInsteadOfReverse set: plain
				// rainbow, which the inversion test below then inverts.
				if (displayType.AccessLaterReversed() == false){
				
				// Offsets are negated for blue bars, so they move opposite to the red bars. A
				// slider location equal to FullSliderRunThrough shifts the pattern by one bar
				// length: bar 100, location 50 and run-through 200 give -25.
				pattern2D.SimpleCustomColor(ColorsFactor * LengthOfColorBar / RepeatFactor, -LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , -LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted); // Reversed Rainbow
				
				} else {
					
					if (InvertInsteadOfReverse == false) {
						
						pattern2D.SimpleCustomColor(ColorsFactor * LengthOfColorBar / RepeatFactor, -LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , -LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsWPinkCenter, OpacityBefore, OpacityAfter, Adjusted);
						
					} else {
						
						pattern2D.SimpleRainbow(ColorsFactor * LengthOfColorBar / RepeatFactor, -LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , -LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						
					}
					
				}
				
				// This inversion test follows every pattern below. It is true if InvertBoth is
				// set, or if InvertInsteadOfReverse or InvertTextAlways is set and displayType's
				// reversed flag differs from Reversed, or if InvertJustOrigional is set and the
				// two agree. With Reversed false and the flag true, InvertTextAlways inverts but
				// InvertJustOrigional does not.
				if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
					
					pattern2D.set(pattern2D.ToFXColor().invert());
					
				}
				
				// colorDecide gets the key colour, background pixel, pattern colour and browser
				// pixel with the contrast settings, plus whether displayType's reversed flag
				// equals Reversed.
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getBlue()) {
				
				// Red bars keep the raw run length without adding LengthOfColorBar.
				colorBarDistance = 0;
				
				for (colorBarCheck = x; colorBarCheck < Dim.width && (BackgroundBasisPR.getColor(colorBarCheck, y).getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getOpacity() && BackgroundBasisPR.getColor(colorBarCheck, y).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getRed() && BackgroundBasisPR.getColor(colorBarCheck, y).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getGreen() && BackgroundBasisPR.getColor(colorBarCheck, y).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).getBlue()); colorBarCheck++) {
					
					colorBarDistance++;
					
				}
				
				if (colorBarIndex == maxIndexOfVerticalColorBars) {
					
					// The last red bar gains 8 pixels per 1920 of width, rounded down before the
					// cast: 8 at a width of 1920, 5 at 1280 (10240 / 1920).
					colorBarDistance = colorBarDistance + ((double)(8 * Dim.width / 1920));
				}
				
				// Red bars run forward. They use the plain rainbow when not reversed; otherwise
				// the reversed rainbow, or the reversed palette without pink when
				// InvertInsteadOfReverse is set.
				if (displayType.AccessLaterReversed() == false){
				
				pattern2D.SimpleRainbow(ColorsFactor * LengthOfColorBar / RepeatFactor, LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
				
				} else {
					
					if (InvertInsteadOfReverse == false) {
						
						pattern2D.SimpleRainbowReverse(ColorsFactor * LengthOfColorBar / RepeatFactor, LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						
					} else {
						
						pattern2D.SimpleCustomColor(ColorsFactor * LengthOfColorBar / RepeatFactor, LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted); // Reversed Rainbow
						
					}
					
				}
				
				if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
					
					pattern2D.set(pattern2D.ToFXColor().invert());
					
				}
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}
			
		}
		
		// Reached only when no vertical bar key matched, so a colour present in both sets is
		// treated as a vertical bar.
		for (colorBarIndex = 0; colorBarIndex <= maxIndexOfHorizontalColorBars; colorBarIndex++) {
			
			if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getBlue()) {
				
				colorBarDistance = 0;
				
				// Horizontal bars scan downward along column x from y, bounded by Dim.height, with
				// the same stop rule as the row scan.
				for (colorBarCheck = y; colorBarCheck < Dim.height && (BackgroundBasisPR.getColor(x, colorBarCheck).getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getOpacity() && BackgroundBasisPR.getColor(x, colorBarCheck).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getRed() && BackgroundBasisPR.getColor(x, colorBarCheck).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getGreen() && BackgroundBasisPR.getColor(x, colorBarCheck).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).getBlue()); colorBarCheck++) {
					
					colorBarDistance++;
					
				}
				
				// Green bars add the bar length like blue ones, and have no last-bar correction.
				colorBarDistance = LengthOfColorBar + colorBarDistance;
				
				if (displayType.AccessLaterReversed() == false){
				
				// The palette choice and the negated offsets mirror the blue vertical bars.
				pattern2D.SimpleCustomColor(ColorsFactor * LengthOfColorBar / RepeatFactor, -LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , -LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted); // Reversed Rainbow
				
				} else {
					
					if (InvertInsteadOfReverse == false) {
						
						pattern2D.SimpleCustomColor(ColorsFactor * LengthOfColorBar / RepeatFactor, -LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , -LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsWPinkCenter, OpacityBefore, OpacityAfter, Adjusted);
						
					} else {
						
						pattern2D.SimpleRainbow(ColorsFactor * LengthOfColorBar / RepeatFactor, -LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , -LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						
					}
					
				}
				
				if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
					
					pattern2D.set(pattern2D.ToFXColor().invert());
					
				}
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getBlue()) {
				
				colorBarDistance = 0;
				
				// Purple bars keep the raw run like red ones, and take the forward palettes and
				// positive offsets of the red branch.
				for (colorBarCheck = y; colorBarCheck < Dim.height && (BackgroundBasisPR.getColor(x, colorBarCheck).getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getOpacity() && BackgroundBasisPR.getColor(x, colorBarCheck).getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getRed() && BackgroundBasisPR.getColor(x, colorBarCheck).getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getGreen() && BackgroundBasisPR.getColor(x, colorBarCheck).getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).getBlue()); colorBarCheck++) {
					
					colorBarDistance++;
					
				}
				
				if (displayType.AccessLaterReversed() == false){
				
				pattern2D.SimpleRainbow(ColorsFactor * LengthOfColorBar / RepeatFactor, LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
				
				} else {
					
					if (InvertInsteadOfReverse == false) {
						
						pattern2D.SimpleRainbowReverse(ColorsFactor * LengthOfColorBar / RepeatFactor, LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						
					} else {
						
						pattern2D.SimpleCustomColor(ColorsFactor * LengthOfColorBar / RepeatFactor, LengthOfColorBar * LocationOfStillMovement / FullSliderRunThrough , LengthOfColorBar * LocationOfColorMovement / FullSliderRunThrough, colorBarDistance, LengthOfColorBar, BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted); // Reversed Rainbow
						
					}
					
				}
				
				if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
					
					pattern2D.set(pattern2D.ToFXColor().invert());
					
				}
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
				
			}
			
		}
		
		// Main Calculations and Logic
		
		if (fxColor.getOpacity() == VibrantColors.OxylBlue.getOpacity() && fxColor.getRed() == VibrantColors.OxylBlue.getRed() && fxColor.getGreen() == VibrantColors.OxylBlue.getGreen() && fxColor.getBlue() == VibrantColors.OxylBlue.getBlue()) {
			
		// OxylBlue keys get a clock pattern around the screen centre with colour scale
		// π·ColorsFactor/(2·RepeatFactor). Each unit of slider location turns the offset a quarter
		// turn, from −π/2 at location 0 to 0 at location 1; the reversal flag is passed through
		// unchanged here.
		pattern2D.RainbowClockGradated(Math.PI * ColorsFactor / (2 * RepeatFactor), Math.PI * LocationOfStillMovement / 2 - Math.PI / 2, Math.PI * LocationOfColorMovement / 2 - Math.PI / 2, x - halfedDim.width, y - halfedDim.height, Math.PI * RepeatFactor / (2 * ColorsFactor), displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		
		if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
			
			pattern2D.set(pattern2D.ToFXColor().invert());
			
		}
		
		return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		
		} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().getBlue()) {
			
			// Wheel rods use the same clock at one quarter of the angular scale: offsets of
			// π·location/4 − π/4, so location 1 gives 0 and location 2 gives π/4.
			pattern2D.RainbowClockGradated(Math.PI * ColorsFactor / (8 * RepeatFactor), Math.PI * LocationOfStillMovement / 4 - Math.PI / 4, Math.PI * LocationOfColorMovement / 4 - Math.PI / 4, x - halfedDim.width, y - halfedDim.height, Math.PI * RepeatFactor / (8 * ColorsFactor), displayType.AccessLaterReversed(), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().getBlue()) {
			
			// Splits the area around the centre into eight sectors numbered clockwise from the
			// top: 1 up, 3 right, 5 down, 7 left, with even numbers on the diagonals. The bands
			// have a half-width of halfedDim.height / 10 in whole pixels, 54 on a 1080-high
			// screen. Screen y grows downward, so a negative offset lies above the centre.
			if (y - halfedDim.height < - halfedDim.height / 10) {
				
				if (x - halfedDim.width < halfedDim.height / 10 && x - halfedDim.width > - halfedDim.height / 10) {
					
					eightColorDiamondsIndexStill = 1;
					
				} else if (x - halfedDim.width + (y - halfedDim.height) < halfedDim.height / 10 && x - halfedDim.width + (y - halfedDim.height) > - halfedDim.height / 10) { // up and right
					
					// dx + dy near 0 with dy negative means dx is positive: the upper-right
					// diagonal.
					eightColorDiamondsIndexStill = 2;
					
				} else if (x - halfedDim.width - (y - halfedDim.height) < halfedDim.height / 10 && x - halfedDim.width - (y - halfedDim.height) > - halfedDim.height / 10) { // up and left
					
					// dx − dy near 0 with dy negative means dx is negative: the upper-left
					// diagonal.
					eightColorDiamondsIndexStill = 8;
					
				}
				
			} else if (y - halfedDim.height > halfedDim.height / 10) {
				
				if (x - halfedDim.width < halfedDim.height / 10 && x - halfedDim.width > - halfedDim.height / 10) {
					
					eightColorDiamondsIndexStill = 5;
					
				} else if (x - halfedDim.width - (y - halfedDim.height) < halfedDim.height / 10 && x - halfedDim.width - (y - halfedDim.height) > - halfedDim.height / 10) { // left and down
					
					// dx − dy near 0 with dy positive means dx is positive, so this is the
					// lower-right diagonal.
					eightColorDiamondsIndexStill = 4;
					
				} else if (x - halfedDim.width + (y - halfedDim.height) < halfedDim.height / 10 && x - halfedDim.width + (y - halfedDim.height) > - halfedDim.height / 10) { // right and down
					
					// dx + dy near 0 with dy positive means dx is negative, so this is the
					// lower-left diagonal.
					eightColorDiamondsIndexStill = 6;
					
				}
				
			} else {
				
				// Inside the horizontal band only the side matters; a pixel exactly on the
				// vertical centre line matches neither test and keeps the field's previous value.
				if (x - halfedDim.width > 0) {
					
					eightColorDiamondsIndexStill = 3;
					
				} else if (x - halfedDim.width < 0) {
					
					eightColorDiamondsIndexStill = 7;
					
				}
				
			}
			
			// The two copies are shifted separately; a slider location equal to
			// FullSliderRunThrough moves a sector through all eight positions.
			eightColorDiamondsIndexMoving = eightColorDiamondsIndexStill;
			
			eightColorDiamondsIndexStill = eightColorDiamondsIndexStill - 8 * LocationOfStillMovement / FullSliderRunThrough;
			
			eightColorDiamondsIndexMoving = eightColorDiamondsIndexMoving - 8 * LocationOfColorMovement / FullSliderRunThrough;
			
			// Both copies are wrapped into 0–8 inclusive; a value of exactly 8 is kept here and
			// only folded to 0 after averaging.
			while (eightColorDiamondsIndexStill < 0) {
				
				eightColorDiamondsIndexStill = eightColorDiamondsIndexStill + 8;
				
			}
			
			while (eightColorDiamondsIndexStill > 8) {
				
				eightColorDiamondsIndexStill = eightColorDiamondsIndexStill - 8;
				
			}
			
			while (eightColorDiamondsIndexMoving < 0) {
				
				eightColorDiamondsIndexMoving = eightColorDiamondsIndexMoving + 8;
				
			}
			
			while (eightColorDiamondsIndexMoving > 8) {
				
				eightColorDiamondsIndexMoving = eightColorDiamondsIndexMoving - 8;
				
			}
			
			// Averaging the wrapped copies picks the shown sector. Take sector 3 with still
			// location 25, colour location 50 and run-through 100: the copies are 1 and −1, which
			// wraps to 7, so the average is 4.
			eightColorDiamondsIndex = (eightColorDiamondsIndexStill + eightColorDiamondsIndexMoving) / 2;
			
			while (eightColorDiamondsIndex < 0) {
				
				eightColorDiamondsIndex = eightColorDiamondsIndex + 8;
				
			}
			
			while (eightColorDiamondsIndex >= 8) {
				
				eightColorDiamondsIndex = eightColorDiamondsIndex - 8;
				
			}
			
			// Flooring turns the mean into an array index from 0 to 7; sector 8 with both
			// locations at 0 averages to 8 and was folded to 0 just above.
			eightColorDiamondsIndex = (int) (Math.floor(eightColorDiamondsIndex));
			
			// Where the browser image shows exact Magenta, the diamond order is mirrored, so index
			// 0 takes colour 7 and index 7 takes colour 0.
			if (BrowserPRcolor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserPRcolor.getRed() == VibrantColors.Magenta.getRed() && BrowserPRcolor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserPRcolor.getBlue() == VibrantColors.Magenta.getBlue()) {
				
				rainbowSoftColor = new RainbowSoftColor(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray( (int)(7 - eightColorDiamondsIndex) ));
				
				pattern2D.set(rainbowSoftColor.ToFXColor());
				
				if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
					
					pattern2D.set(pattern2D.ToFXColor().invert());
					
				}
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}
			
			rainbowSoftColor = new RainbowSoftColor(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray( (int)(eightColorDiamondsIndex) ));
			
			pattern2D.set(rainbowSoftColor.ToFXColor());
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		} else if (fxColor.getOpacity() == VibrantColors.NeonGreen.getOpacity() && fxColor.getRed() == VibrantColors.NeonGreen.getRed() && fxColor.getGreen() == VibrantColors.NeonGreen.getGreen() && fxColor.getBlue() == VibrantColors.NeonGreen.getBlue()) {
			
			// NeonGreen keys become one solid colour: OxylBlue when not reversed, NeonGreen when
			// reversed by palette, and Pink when InvertInsteadOfReverse is set.
			if (displayType.AccessLaterReversed() == false) {
				
				rainbowSoftColor = new RainbowSoftColor(VibrantColors.OxylBlue);
				
			} else if (InvertInsteadOfReverse == false) {
				
				rainbowSoftColor = new RainbowSoftColor(VibrantColors.NeonGreen);
				
			} else {
				
				rainbowSoftColor = new RainbowSoftColor(VibrantColors.Pink);
				
			}
			
			// Here the inversion is applied to rainbowSoftColor before it is copied into
			// pattern2D, which gives the same colour as inverting pattern2D.
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				rainbowSoftColor.set(rainbowSoftColor.ToFXColor().invert());
				
			}
			
			pattern2D.set(rainbowSoftColor.ToFXColor());
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().getBlue()) {
			
			// Wheel ends switch colour set once the average of both slider locations passes
			// FullSliderRunThrough − 8.468·SliderInterval. With run-through 100 and interval 1 the
			// switch point is 91.532, so locations 90 and 92 (average 91) still use the first set.
			if ((LocationOfStillMovement + LocationOfColorMovement)/2 <= FullSliderRunThrough - 8.468 * SliderInterval) {
				
				if (displayType.AccessLaterReversed() == false) {
					
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Red);
					
				} else if (InvertInsteadOfReverse == false) {
					
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Green);
					
				} else {
					
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.OxylBlue);
					
				}
				
				if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
					
					rainbowSoftColor.set(rainbowSoftColor.ToFXColor().invert());
					
				}
				
				pattern2D.set(rainbowSoftColor.ToFXColor());
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			} else {
				
				// Past the switch point Red and Green swap places, and Pink replaces OxylBlue for
				// the InvertInsteadOfReverse case.
				if (displayType.AccessLaterReversed() == false) {
					
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Green);
					
				} else if (InvertInsteadOfReverse == false) {
					
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Red);
					
				} else {
					
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Pink);
					
				}
				
				if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
					
					rainbowSoftColor.set(rainbowSoftColor.ToFXColor().invert());
					
				}
				
				pattern2D.set(rainbowSoftColor.ToFXColor());
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				
			}
			
		} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().getBlue()) {
			
			// Rings use a radial gradient whose period is the ring thickness, and a slider
			// location equal to FullSliderRunThrough shifts it by one thickness. The reversed flag
			// is dropped when InvertInsteadOfReverse is set, because the inversion test takes its
			// place.
			pattern2D.RainbowDiskGradated(outerRingThickness * ColorsFactor / RepeatFactor, outerRingThickness * LocationOfStillMovement / FullSliderRunThrough, outerRingThickness * LocationOfColorMovement / FullSliderRunThrough, x - halfedDim.width, y - halfedDim.height, outerRingThickness, displayType.AccessLaterReversed() && !InvertInsteadOfReverse, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().getBlue()) {
			
			// The middle ring uses the same radial gradient with its own scaled thickness.
			pattern2D.RainbowDiskGradated(middleRingThickness * ColorsFactor / RepeatFactor, middleRingThickness * LocationOfStillMovement / FullSliderRunThrough, middleRingThickness * LocationOfColorMovement / FullSliderRunThrough, x - halfedDim.width, y - halfedDim.height, middleRingThickness, displayType.AccessLaterReversed() && !InvertInsteadOfReverse, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().getBlue()) {
			
			// The inner ring does likewise with the thinnest scaled thickness.
			pattern2D.RainbowDiskGradated(innerRingThickness * ColorsFactor / RepeatFactor, innerRingThickness * LocationOfStillMovement / FullSliderRunThrough, innerRingThickness * LocationOfColorMovement / FullSliderRunThrough, x - halfedDim.width, y - halfedDim.height, innerRingThickness, displayType.AccessLaterReversed() && !InvertInsteadOfReverse, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		} else if (fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().getOpacity() && fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().getRed() && fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().getGreen() && fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().getBlue()) {
			
			// Wheel tips use the rod clock with negated slider terms, so they turn the other way:
			// location 1 gives −π/2 where the rods give 0.
			pattern2D.RainbowClockGradated(Math.PI * ColorsFactor / (8 * RepeatFactor), - Math.PI * LocationOfStillMovement / 4 - Math.PI / 4, - Math.PI * LocationOfColorMovement / 4 - Math.PI / 4, x - halfedDim.width, y - halfedDim.height, Math.PI * RepeatFactor / (8 * ColorsFactor), displayType.AccessLaterReversed() && !InvertInsteadOfReverse, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		} else if (Math.pow(Math.pow(x - halfedDim.width, 2) + Math.pow(y - 0.9963 * halfedDim.height, 2), 0.5) <= 47 * Dim.height / 1080) {
			
			// This test ignores the key colour. Any pixel that matched no marker gets a spiral
			// gradient scaled by the half-diagonal length if it lies within 47·Dim.height/1080
			// pixels (whole pixels: 47 at 1080, 31 at 720) of a point just above the centre, at
			// 0.9963 of halfedDim.height.
			pattern2D.RainbowSpiralGradated(HalfSreenDiagionalLength * ColorsFactor / RepeatFactor, HalfSreenDiagionalLength * LocationOfStillMovement / FullSliderRunThrough, HalfSreenDiagionalLength * LocationOfColorMovement / FullSliderRunThrough, x - halfedDim.width, y - halfedDim.height, HalfSreenDiagionalLength, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, displayType.AccessLaterReversed() && !InvertInsteadOfReverse, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		}
		
		// Nothing matched, so the pixel keeps its key colour as the pattern, and colorDecide is
		// told that no target was hit.
		someTargetColorHit = false;
		
		// When displayType's reversed flag differs from Reversed, the key colour becomes the
		// pattern after the same inversion test, and rainbowSoftColor takes that result.
		if (displayType.AccessLaterReversed() != Reversed) {
			
			pattern2D.set(fxColor); // Rest of the Screen Shows Main Color
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			rainbowSoftColor.set(pattern2D.ToFXColor());
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		}
		
		// someTargetColorHit was set false just above, so this block runs whenever the previous
		// one did not return, with the same result.
		if (someTargetColorHit == false) {
			
			pattern2D.set(fxColor); // Rest of the Screen Shows Main Color
			
			if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
				
				pattern2D.set(pattern2D.ToFXColor().invert());
				
			}
			
			rainbowSoftColor.set(pattern2D.ToFXColor());
			
			return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		}
		
		pattern2D.set(fxColor);
		
		if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
			
			pattern2D.set(pattern2D.ToFXColor().invert());
			
		}
		
		rainbowSoftColor.set(pattern2D.ToFXColor());
		
		// end of main logic
		
		return colorDecide.NextColorDecide(BackgroundBasisPR.getColor(x, y), BackgroundBasisPR.getColor(x, y), rainbowSoftColor.ToFXColor(), BrowserPR.getColor(x, y), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, displayType.AccessLaterReversed() == Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	
	}
	
	/**
	 * Produces a full-screen pattern for pixel (x, y) without any key-colour lookup. The pixel
	 * readers and TypeOfDisplay are not read, and the gradient uses absolute pixel coordinates
	 * with Dim rather than offsets from the centre. The reversal flag comes from displayType as
	 * last set by DisplayTypeDeterminer, which in this class only BuddhismForRaster calls. The
	 * pattern colour is returned directly, without colorDecide.
	 */
	public Color RainbowVideoTest(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect) {
		
		pattern2D.set(VibrantColors.HalfGrey);
		
		rainbowSoftColor.set(VibrantColors.HalfGrey);
		
		// The colour scale is negative, −FullSliderRunThrough·ColorsFactor/RepeatFactor, and the
		// slider locations are passed unscaled.
		pattern2D.RainbowDoubleExponentiator(- FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, Dim, 4, -1, displayType.AccessLaterReversed() && !InvertInsteadOfReverse, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		
		if ( ( (InvertInsteadOfReverse == true && displayType.AccessLaterReversed() != Reversed) || InvertBoth == true) || ((InvertJustOrigional == true && (displayType.AccessLaterReversed() == Reversed)) || (InvertTextAlways == true && displayType.AccessLaterReversed() != Reversed)) ) {
			
			pattern2D.set(pattern2D.ToFXColor().invert());
			
		}
		
		// The pattern, inverted or not, is copied into rainbowSoftColor, so rgb, argb and fxColor
		// are all refreshed from one source.
		rainbowSoftColor.set(pattern2D.ToFXColor());
		
		rgb = rainbowSoftColor.ToRGB();
		
		argb = rainbowSoftColor.ToARGB();
		
		fxColor = rainbowSoftColor.ToFXColor();
		
		return fxColor;
	
	}
	
	/**
	 * Wraps any channel value into 0–255 by adding or subtracting 255, after first taking steps of
	 * 255·16 to shorten long loops, then rounds. 300 gives 45, −10 gives 245, and 5000 gives 920
	 * after one big step and then 155. 0 and 255 stay as they are. The step is 255, not 256, so
	 * 256 maps to 1. NaN skips every loop and Math.round turns it into 0.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		
		colorBeingChecked = ColorToBeChecked;
		
		while (colorBeingChecked < -255*16) {
			
			colorBeingChecked = colorBeingChecked + 255*16;
			
		}
		
		while (colorBeingChecked < 0) {
			
			colorBeingChecked = colorBeingChecked + 255;
			
		}
		
		while (colorBeingChecked > 255*16) {
			
			colorBeingChecked = colorBeingChecked - 255*16;
			
		}
		
		while (colorBeingChecked > 255) {
			
			colorBeingChecked = colorBeingChecked - 255;
			
		}
		
		// Rounding comes last, so 254.6 becomes 255, and −0.3 becomes 254.7 and then 255; the long
		// from Math.round is widened back to double.
		return Math.round(colorBeingChecked);
		
	}
	
	/**
	 * Wraps opacity into 0–1 in steps of 1, after first taking steps of 16 for large values, and
	 * does not round. 1.5 gives 0.5 and −0.25 gives 0.75, while 0 and 1 are kept. 2 gives 1, since
	 * the last loop only subtracts while the value is above 1.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked) {
		
		opacityBeingChecked = OpacityToBeChecked;
		
		while (opacityBeingChecked < -16) {
			
			opacityBeingChecked = opacityBeingChecked + 16;
			
		}
		
		while (opacityBeingChecked < 0) {
			
			opacityBeingChecked = opacityBeingChecked + 1;
			
		}
		
		while (opacityBeingChecked > 16) {
			
			opacityBeingChecked = opacityBeingChecked - 16;
			
		}
		
		while (opacityBeingChecked > 1) {
			
			opacityBeingChecked = opacityBeingChecked - 1;
			
		}
		
		return opacityBeingChecked;
		
	}
	
	/**
	 * Needs at least four entries, since ARGB[3] is read. argb becomes the caller's array itself,
	 * so later changes to that array show up in argb. rgb is written in place with the raw,
	 * unfitted channels, while fxColor uses fitted ones: {300, −10, 128, 1.5} leaves rgb at 300,
	 * −10, 128 but fxColor at 45, 245, 128 with opacity 0.5.
	 */
	public void set(double[] ARGB) {
		
		argb = ARGB;
		
		rgb[0] = ARGB[0];
		
		rgb[1] = ARGB[1];
		
		rgb[2] = ARGB[2];
		
		fxColor = Color.rgb((int)ColorValueFitter(ARGB[0]), (int)ColorValueFitter(ARGB[1]), (int)ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
		
		// rainbowSoftColor receives the same unfitted array that fxColor was fitted from.
		rainbowSoftColor = new RainbowSoftColor(ARGB);
		
	}
	
	/**
	 * Mirrors the Color constructor: it builds fresh rgb and argb arrays with components scaled by
	 * 255 and not rounded, and rebuilds rainbowSoftColor from the four-entry array.
	 */
	public void set(Color FXColor) {
		
		fxColor = FXColor;
		
		argb = new double[] {fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255, fxColor.getOpacity()}; // Red, Green, Blue, Opacity; 256 for each Color; Opacity is from 0 to 1;
		
		rgb = new double[] {fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255}; // Red, Green, Blue
		
		rainbowSoftColor = new RainbowSoftColor(argb);
		
	}
	
	/**
	 * Returns the cached fxColor without consulting rainbowSoftColor, unlike ToFXColor().
	 */
	public Color get() {
		
		return fxColor;
		
	}
	
}
