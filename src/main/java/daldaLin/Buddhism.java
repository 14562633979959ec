package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

/**
 * Keeps the current color in several forms: rgb and argb as arrays on the 0-255 channel scale
 * (argb adding opacity on 0-1 at index 3), fxColor as a JavaFX Color, and rainbowSoftColor as the
 * object the pattern code works through. The constructors and setters update all of them together.
 */
public class Buddhism {
	//Temporary Variables
	VibrantColors vibrantColors = new VibrantColors();
	VibrantColorCombos vibrantColorCombos = new VibrantColorCombos();
	/**
	 * buddhismSchemeSet supplies the exact colors (bars, wheel rods, diamonds, ends, rings, tips)
	 * that a pixel's classified color is compared against, channel by channel and with exact
	 * double equality.
	 */
	RainbowSoftColorCodesSets rainbowSoftColorCodesSets = new RainbowSoftColorCodesSets();
	/**
	 * Selector draws the rainbow for matched bar, clock, ring and spiral regions; its first
	 * argument names the pattern kind.
	 */
	RainbowPostPattern2D rainbowPostPattern2D = new RainbowPostPattern2D();
	/**
	 * Red, green and blue on the 0-255 scale; the array constructor and ToFXColor(double[]) write
	 * into this array in place.
	 */
	public double[] rgb = {0.0, 0.0, 0.0};
	/**
	 * Index order is red, green, blue, then opacity on 0-1 at index 3, despite the name.
	 */
	public double[] argb = {0.0, 0.0, 0.0, 1.0};
	/**
	 * The last color computed; get returns it, and BuddhismForRaster compares it against the
	 * scheme colors.
	 */
	public Color fxColor = Color.BEIGE;
	/**
	 * Scratch color for intermediate results inside BuddhismForRaster.
	 */
	public Color tempColor = Color.OLIVE;
	public Color[] fxColorArray = {Color.PINK, Color.SKYBLUE};
	public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	public TransparencySlider transparencySlider = new TransparencySlider(vibrantColors.Black);
	/**
	 * Working values of ColorValueFitter and OpacityValueFitter; as fields, they keep the last
	 * value fitted.
	 */
	public double colorBeingChecked = 0;
	public double opacityBeingChecked = 1;
	/**
	 * Length in pixels of the bar run found by the scans in BuddhismForRaster, plus bar offsets;
	 * passed to Selector as a position.
	 */
	public double colorBarDistance = 0;
	public ColorFader tempColorFader = new ColorFader();
	public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
	public double ColorBeingChecked = 0;
	public double OpacityBeingChecked = 1;
	public double sliderValue = 0;
	public double originalFormulaValue = 0;
	public double numberOfTransitions = 0;
	public double coreVariableStill = 0;
	public double coreTranisitionVariable = 0;
	/**
	 * The pixel's diamond slot (1 to 8, clockwise from the top) shifted by the still slider
	 * position, wrapped into 0 to 8.
	 */
	public double eightColorDiamondsIndexStill = 0;
	/**
	 * The same starting slot shifted by the color slider position instead.
	 */
	public double eightColorDiamondsIndexMoving = 0;
	/**
	 * Mean of the two shifted slots, wrapped into [0, 8) and floored to a whole index from 0 to 7
	 * for wheelDiamondsArray.
	 */
	public double eightColorDiamondsIndex = 0;
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] {0.0, 0.0, 0.0, 1.0});
	/**
	 * Working color that the overlay, inversion and transparency steps write into before the final
	 * decision.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[] {0.0, 0.0, 0.0, 1.0});
	/**
	 * Classifies each pixel in BuddhismForRaster and keeps the results, which later code reads
	 * through its Access methods, so those reads must follow the DisplayTypeDeterminer call.
	 */
	public DisplayType displayType = new DisplayType();
	public ColorDecide colorDecide = new ColorDecide();
	public IndependentTextBackgroundColorPasser independentTextBackgroundColorPasser = new IndependentTextBackgroundColorPasser();
	/**
	 * Half of Dim, recomputed on each raster call; it gives the wheel center and the half height
	 * that sets ring counts and diamond band widths.
	 */
	public Dimension halfedDim = new Dimension();
	
	//Common Variables
	public boolean someTargetColorInTheCenterHit = false;
	public boolean greenBlueGreenUsed = false; 
	/**
	 * The loop bounds below are inclusive: 18 bar indices (0 to 17) scanned rightward and 4 (0 to
	 * 3) scanned downward.
	 */
	final int maxIndexOfVerticalColorBars = 17;
	final int maxIndexOfHorizontalColorBars = 3;
	/**
	 * Loop index and scan position used by the bar searches; being fields, they keep their last
	 * values after a call.
	 */
	int colorBarIndex = 0;
	int colorBarCheck = 0;
	boolean returnImmediately = false;
	boolean laterReversed = false;
	/**
	 * Set true at the start of each raster call and cleared only when no scheme color matched.
	 */
	boolean someTargetColorHit = true;
	boolean browserHit = false;
	
	//Constructor
	public Buddhism() {
		// Starts as opaque black; rainbowSoftColor is built from the three-element rgb array and
		// fxColor is taken back from it.
		rgb = new double[] {0.0, 0.0, 0.0};
		argb = new double[] {0.0, 0.0, 0.0, 1.0};
		rainbowSoftColor = new RainbowSoftColor(rgb);
		fxColor = rainbowSoftColor.ToFXColor();
	}
	public Buddhism(Color FXColor) {
		fxColor = FXColor;
		rainbowSoftColor = new RainbowSoftColor(FXColor);
		// Channels are scaled from 0-1 to 0-255 without rounding, so fractional values such as
		// 127.5 can occur; opacity stays on 0-1.
		rgb = new double[] {FXColor.getRed() * 255.0, FXColor.getGreen() * 255.0, FXColor.getBlue() * 255.0};
		argb = new double[] {FXColor.getRed() * 255.0, FXColor.getGreen() * 255.0, FXColor.getBlue() * 255.0, FXColor.getOpacity()};
	}
	public Buddhism(double[] ARGB) {
		// Each channel is wrapped by ColorValueFitter into the arrays created at field
		// declaration; for example {300, -10, 128} becomes {45, 245, 128}. An array with fewer
		// than three elements throws ArrayIndexOutOfBoundsException here.
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		// A three-element input has no opacity, so a fresh four-slot argb is built and opacity
		// defaults to 1.0. Refitting rgb changes nothing, because the values are already whole
		// numbers in 0 to 255.
		if (ARGB.length == 3) {
			argb = new double[4];
			for (int z = 0; z <= 2; z++) {
				argb[z] = ColorValueFitter(rgb[z]);
			}
			argb[3] = 1.0;
		} else {
			// A four-element input has its opacity wrapped into 0 to 1, for example 1.5 becomes
			// 0.5.
			argb[3] = OpacityValueFitter(ARGB[3]);
		}
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();
	}
	
	//Methods
	public Color ToFXColor() {
		// Rebuilds fxColor from rainbowSoftColor, so changes made through rainbowSoftColor since
		// the last update are picked up.
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}
	
	/**
	 * Does the same fitting as the array constructor, but on an existing instance, and returns the
	 * resulting color.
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
			argb[3] = 1.0;
		} else {
			argb[3] = OpacityValueFitter(ARGB[3]);
		}
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}
	
	//The Buddhism for Raster
	public final Color BuddhismForRaster (
			
			//1D Pattern Variables
			double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double SliderInterval, double FullSliderRunThrough, 
			
			//2D Pretransformation Pattern Variables/Properties
			int x, int y, double RepeatFactor, double RainbowWidth, double NumberOfClockHands, double NumberOfRingsVertically, double InnerCutOffRadius, double OuterCutOffRadius,
			double SpiralFactor, double ShrunkenFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, double ExponentValue, double ColorFlipper, double XScaleFactor, double YScaleFactor,					
			
			//2D Pretransformation Post Pattern Variables/Properties
			//Exponent Variables
			double SuckInExponentialness, double SuckInDivisor,
			//Reversing Variables
			double LengthOfColorBar, boolean Reversed, boolean ReversedRainbow,
			//Exponent Variables
			double BrightnessMultiplyer, int Gradations,
			//Transparency Variables
			double OpacityBefore, double OpacityAfter, boolean Adjusted,
			
			//Not Pattern Methods' Passing Variables And Less Important Passables
			//Primary Picture Color
			Color BasisPRColor,
			//Primary Background PixelReader
			PixelReader BackgroundBasisPR,
			//Browser Color
			Color BrowserPRColor,
			//Dimensions
			Dimension Dim,
			
			
			//Typical Inputs
			String TypeOfDisplay, Color InitialColorContrastingChoice,
			//Color Duplication Prevention
			Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, 
			//Inbetween Colors
			boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect, 
			//Overlay and Outlining
			//Replace BasisColor Inversion
			boolean TextOutlineBlendingToBasisInvert, Color TextColorToOverlay, Color BackgroundColorToOverlay, Color BasisOverlaySperateTextColor, Color BasisOverlaySperateBackgroundColor, 
			//Overlay Turning on and Off
			boolean TextColorOverlay, boolean BackgroundColorOverlay, boolean ShowBasisOverlayForText, boolean ShowBasisOverlayForBackground, boolean BasisOverlaySeperateTextFade, 
			boolean BasisOverlaySeperateBackgroundFade,
			//Overlay Color Scheme
			boolean OverlayColorScheme,
			//Color Scheme
			Color[][] ColorSet) {
		
		// Pattern2D and rainbowSoftColor start each pixel at HalfGrey; both are replaced once
		// displayType has classified the pixel.
		pattern2D.set(vibrantColors.HalfGrey);
		rainbowSoftColor.set(vibrantColors.HalfGrey);
		// Recomputed every call so that a change in Dim takes effect at once; for 1920x1080 this
		// gives 960x540.
		halfedDim.setSize(Dim.getWidth() / 2.0, Dim.getHeight() / 2.0);
		
		// Ring thicknesses scale with image height relative to 1080: at height 1080 they are 72,
		// 20 and 18 pixels, and at height 720 they are 48, 13 and 12 after truncation. They divide
		// the half height further down, so a height under 54 gives an innerRingThickness of 0.
		int outerRingThickness = (int)(72.000 * Dim.getHeight() / 1080.000);
		int middleRingThickness = (int)(20.000 * Dim.getHeight() / 1080.000);
		int innerRingThickness = (int)(18.000 * Dim.getHeight() / 1080.000);
		int subSelection = 0;
		Color BrowserPRcolor = BrowserPRColor;
		
		someTargetColorHit = true;
		laterReversed = Reversed;
		//Should all return immediately, the rainbow is simply to be returned	
		
		rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, BasisPRColor, BackgroundBasisPR.getColor(x, y), BrowserPRcolor, Reversed,
				 /*Color to show on Basis Display*/ShowBasisOverlayForText, ShowBasisOverlayForBackground));
		// The classified color is copied into pattern2D, rgb, argb and fxColor; fxColor is the
		// value every match below compares against.
		pattern2D.set(rainbowSoftColor.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		
		//Get Color Fade By bars
		if (displayType.AccessReturnImmediately()){
			// When displayType flags an immediate return, the classified color is the result and
			// no pattern or overlay step runs.
			return fxColor;
		} else {
			
			// Rightward bars: the pixel's color is compared with blackBlue and blackRed for each
			// index. The first exact match scans along the row and returns, so at most one bar is
			// handled per pixel.
			for (colorBarIndex = 0; colorBarIndex <= maxIndexOfVerticalColorBars; colorBarIndex++) {	//Right
				if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackBlue(colorBarIndex).getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackBlue(colorBarIndex).getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackBlue(colorBarIndex).getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackBlue(colorBarIndex).getBlue()) {
					
					// From x, counts consecutive pixels along the row whose background color
					// equals this bar color, stopping at the first different pixel or at Dim's
					// width. Dim must not exceed the reader's image, since getColor is called up
					// to width minus one.
					colorBarDistance = 0;
					colorBarCheck = x;
					while (colorBarCheck < Dim.getWidth() && (BackgroundBasisPR.getColor(colorBarCheck, y).getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackBlue(colorBarIndex).getOpacity() 
					&& BackgroundBasisPR.getColor(colorBarCheck, y).getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackBlue(colorBarIndex).getRed() 
					&& BackgroundBasisPR.getColor(colorBarCheck, y).getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackBlue(colorBarIndex).getGreen() 
					&& BackgroundBasisPR.getColor(colorBarCheck, y).getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackBlue(colorBarIndex).getBlue())) {
						colorBarDistance += 1;
						colorBarCheck += 1;
					}
					
					// For blackBlue bars the bar length is added to the run count. For example,
					// with LengthOfColorBar 40 and 10 matching pixels to the right, the position
					// passed is 50.
					colorBarDistance = LengthOfColorBar + colorBarDistance;
					// Only the last bar index gets this correction of one pixel per 1920 of width,
					// for example 1.0 at width 1920.
					if(colorBarIndex == maxIndexOfVerticalColorBars) {
						colorBarDistance -= Dim.getWidth() / 1920.000;
					}
					
					// The run count stands in as the x position with y at 0, and the still and
					// color movements are scaled by LengthOfColorBar / RainbowWidth and negated
					// for blackBlue, which sets the bar's direction of movement.
					return rainbowPostPattern2D.Selector(
							"RainbowHorizontal", subSelection,
							LengthOfColorBar * ColorsFactor / RainbowWidth,
							(-LengthOfColorBar * LocationOfStillMovement / RainbowWidth),
							(-LengthOfColorBar * LocationOfColorMovement / RainbowWidth), (int)colorBarDistance /*x*/, 0,
							LengthOfColorBar * RepeatFactor / RainbowWidth,
							FullSliderRunThrough, RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
							Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
							BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
							InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
							TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
				}
				// blackRed bars use the same row scan, but without adding LengthOfColorBar and
				// with the movement terms left positive.
				if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackRed(colorBarIndex).getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackRed(colorBarIndex).getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackRed(colorBarIndex).getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackRed(colorBarIndex).getBlue()) {
					
					colorBarDistance = 0;
					colorBarCheck = x;
					while (colorBarCheck < Dim.getWidth() && (BackgroundBasisPR.getColor(colorBarCheck, y).getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackRed(colorBarIndex).getOpacity() 
					&& BackgroundBasisPR.getColor(colorBarCheck, y).getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackRed(colorBarIndex).getRed() 
					&& BackgroundBasisPR.getColor(colorBarCheck, y).getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackRed(colorBarIndex).getGreen() 
					&& BackgroundBasisPR.getColor(colorBarCheck, y).getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackRed(colorBarIndex).getBlue())) {
						colorBarDistance += 1;
						colorBarCheck += 1;
					}

					// The last blackRed bar is pushed forward by 8 pixels per 1920 of width, for
					// example 8.0 at width 1920.
					if(colorBarIndex == maxIndexOfVerticalColorBars) {
						colorBarDistance += 8.000 * Dim.getWidth() / 1920.000;
					}
					return rainbowPostPattern2D.Selector(
							"RainbowHorizontal", subSelection,
							LengthOfColorBar * ColorsFactor / RainbowWidth,
							(LengthOfColorBar * LocationOfStillMovement / RainbowWidth),
							(LengthOfColorBar * LocationOfColorMovement / RainbowWidth), (int)colorBarDistance /*x*/, 0,
							LengthOfColorBar * RepeatFactor / RainbowWidth,
							FullSliderRunThrough, RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
							Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
							BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
							InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
							TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
				}
			}
			
			// Downward bars: blackGreen and blackPurple for indices 0 to 3, scanned down the
			// column from y instead of along the row.
			for (colorBarIndex = 0; colorBarIndex <= maxIndexOfHorizontalColorBars; colorBarIndex++) {	//Down
				if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackGreen(colorBarIndex).getOpacity()
						&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackGreen(colorBarIndex).getRed()
						&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackGreen(colorBarIndex).getGreen()
						&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackGreen(colorBarIndex).getBlue()) {
						
						colorBarDistance = 0;
						colorBarCheck = y;
						// Counts consecutive matching pixels down the column at x, stopping at the
						// first different pixel or at Dim's height.
						while (colorBarCheck < Dim.getHeight() && (BackgroundBasisPR.getColor(x, colorBarCheck).getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackGreen(colorBarIndex).getOpacity() 
						&& BackgroundBasisPR.getColor(x, colorBarCheck).getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackGreen(colorBarIndex).getRed() 
						&& BackgroundBasisPR.getColor(x, colorBarCheck).getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackGreen(colorBarIndex).getGreen() 
						&& BackgroundBasisPR.getColor(x, colorBarCheck).getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackGreen(colorBarIndex).getBlue())) {
							colorBarDistance += 1;
							colorBarCheck += 1;
						}
						// As with blackBlue, blackGreen adds the bar length and negates the
						// movement terms. The count is still passed in the x slot to the
						// horizontal rainbow, with y at 0.
						colorBarDistance = LengthOfColorBar + colorBarDistance; 
						return rainbowPostPattern2D.Selector(
								"RainbowHorizontal", subSelection,
								LengthOfColorBar * ColorsFactor / RainbowWidth,
								(-LengthOfColorBar * LocationOfStillMovement / RainbowWidth),
								(-LengthOfColorBar * LocationOfColorMovement / RainbowWidth), (int)colorBarDistance /*y*/, 0,
								LengthOfColorBar * RepeatFactor / RainbowWidth,
								FullSliderRunThrough, RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
								Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
								BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
								InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
								TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
					}

					// blackPurple mirrors blackRed: there is no length added and the movement
					// terms stay positive.
					if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackPurple(colorBarIndex).getOpacity()
						&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackPurple(colorBarIndex).getRed()
						&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackPurple(colorBarIndex).getGreen()
						&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackPurple(colorBarIndex).getBlue()) {
						
						colorBarDistance = 0;
						colorBarCheck = y;
						while (colorBarCheck < Dim.getHeight() && (BackgroundBasisPR.getColor(x, colorBarCheck).getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackPurple(colorBarIndex).getOpacity() 
						&& BackgroundBasisPR.getColor(x, colorBarCheck).getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackPurple(colorBarIndex).getRed() 
						&& BackgroundBasisPR.getColor(x, colorBarCheck).getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackPurple(colorBarIndex).getGreen() 
						&& BackgroundBasisPR.getColor(x, colorBarCheck).getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.blackPurple(colorBarIndex).getBlue())) {
							colorBarDistance += 1;
							colorBarCheck += 1;
						}
						
						return rainbowPostPattern2D.Selector(
								"RainbowHorizontal", subSelection,
								LengthOfColorBar * ColorsFactor / RainbowWidth,
								(LengthOfColorBar * LocationOfStillMovement / RainbowWidth),
								(LengthOfColorBar * LocationOfColorMovement / RainbowWidth), (int)colorBarDistance /*y*/,0,
								LengthOfColorBar * RepeatFactor / RainbowWidth,
								FullSliderRunThrough, RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
								Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
								BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
								InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
								TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
					}
				
			}
			//Mostly Set Colors
			if (fxColor.getOpacity() == vibrantColors.OxylBlue.getOpacity()
					&& fxColor.getRed() == vibrantColors.OxylBlue.getRed()
					&& fxColor.getGreen() == vibrantColors.OxylBlue.getGreen()
					&& fxColor.getBlue() == vibrantColors.OxylBlue.getBlue()) {
				// OxylBlue pixels get a clock rainbow with the clock-hand count fixed at 4 in
				// place of NumberOfClockHands.
				return rainbowPostPattern2D.Selector("RainbowClock", subSelection,
						ColorsFactor,
						LocationOfStillMovement,
						LocationOfColorMovement, x, y,
						RepeatFactor,
						FullSliderRunThrough, RainbowWidth, 4.000, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
						Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
						BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
						InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
						TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
			}

			// Wheel rods use the clock rainbow with 16 hands.
			if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelRods().getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelRods().getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelRods().getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelRods().getBlue()) {
				return rainbowPostPattern2D.Selector("RainbowClock", subSelection,
						ColorsFactor,
						LocationOfStillMovement,
						LocationOfColorMovement, x, y,
						RepeatFactor,
						FullSliderRunThrough, RainbowWidth, 16.00,
						NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
						Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
						BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
						InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
						TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
			}

			// Diamond pixels take one solid color per wheel sector instead of a pattern. The
			// sector comes from the pixel's offset from the center, with bands of a tenth of the
			// half height; at height 1080 that is 54 pixels either way.
			if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelDiamonds().getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelDiamonds().getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelDiamonds().getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelDiamonds().getBlue()) {
				// Above the center band, the slot is 1 near the vertical axis, 2 on the diagonal
				// up and to the right (dx plus dy near 0), and 8 on the diagonal up and to the
				// left. A pixel outside all three keeps the slot from the previous diamond pixel.
				if (y - halfedDim.getHeight() < -halfedDim.getHeight() / 10.000) {
					if (x - halfedDim.getWidth() < halfedDim.getHeight() / 10.000 && x - halfedDim.getWidth() > -halfedDim.getHeight() / 10.000) {
						eightColorDiamondsIndexStill = 1.000;
					} else if (x - halfedDim.getWidth() + (y - halfedDim.getHeight()) < halfedDim.getHeight() / 10.000 && x - halfedDim.getWidth() + (y - halfedDim.getHeight()) > -halfedDim.getHeight() / 10.000) {
						eightColorDiamondsIndexStill = 2.000;
					} else if (x - halfedDim.getWidth() - (y - halfedDim.getHeight()) < halfedDim.getHeight() / 10.000 && x - halfedDim.getWidth() - (y - halfedDim.getHeight()) > -halfedDim.getHeight() / 10.000) {
						eightColorDiamondsIndexStill = 8.000;
					}
				} else if (y - halfedDim.getHeight() > halfedDim.getHeight() / 10.000) {
					if (x - halfedDim.getWidth() < halfedDim.getHeight() / 10.000 && x - halfedDim.getWidth() > -halfedDim.getHeight() / 10.000) {
						eightColorDiamondsIndexStill = 5.000;
					} else if (x - halfedDim.getWidth() - (y - halfedDim.getHeight()) < halfedDim.getHeight() / 10.000 && x - halfedDim.getWidth() - (y - halfedDim.getHeight()) > -halfedDim.getHeight() / 10.000) {
						eightColorDiamondsIndexStill = 4.000;
					} else if (x - halfedDim.getWidth() + (y - halfedDim.getHeight()) < halfedDim.getHeight() / 10.000 && x - halfedDim.getWidth() + (y - halfedDim.getHeight()) > -halfedDim.getHeight() / 10.000) {
						eightColorDiamondsIndexStill = 6.000;
					}
				} else {
					// Inside the horizontal band: 3 to the right of center, 7 to the left; a pixel
					// exactly on the center column keeps the previous slot.
					if (x - halfedDim.getWidth() > 0.000) {
						eightColorDiamondsIndexStill = 3.000;
					} else if (x - halfedDim.getWidth() < 0.000) {
						eightColorDiamondsIndexStill = 7.000;
					}
				}
				eightColorDiamondsIndexMoving = eightColorDiamondsIndexStill;
				// A full slider run shifts a slot by 8, which is one whole turn. For example, slot
				// 3 with the still position at a quarter of the run becomes 1, and with the color
				// position at 0 the moving slot stays 3.
				eightColorDiamondsIndexStill -= 8.000 * LocationOfStillMovement / FullSliderRunThrough;
				eightColorDiamondsIndexMoving -= 8.000 * LocationOfColorMovement / FullSliderRunThrough;
				while (eightColorDiamondsIndexStill < 0) {
					eightColorDiamondsIndexStill += 8.000;
				}
				// These loops use a strict greater-than, so a value of exactly 8 survives here and
				// is wrapped only after averaging.
				while (eightColorDiamondsIndexStill > 8.000) {
					eightColorDiamondsIndexStill -= 8.000;
				}
				while (eightColorDiamondsIndexMoving < 0) {
					eightColorDiamondsIndexMoving += 8.000;
				}
				while (eightColorDiamondsIndexMoving > 8.000) {
					eightColorDiamondsIndexMoving -= 8.000;
				}
				// Continuing the example, (1 + 3) / 2 gives 2; a mean of exactly 8 is mapped to 0
				// by the loop below.
				eightColorDiamondsIndex = (eightColorDiamondsIndexStill
						+ eightColorDiamondsIndexMoving) / 2.0;
				while (eightColorDiamondsIndex < 0) {
					eightColorDiamondsIndex += 8.000;
				}
				while (eightColorDiamondsIndex >= 8.000) {
					eightColorDiamondsIndex -= 8.000;
				}
				// The floor leaves a whole index from 0 to 7 for wheelDiamondsArray.
				eightColorDiamondsIndex = (int) Math.floor(eightColorDiamondsIndex);
				
				// A Magenta browser color reads the diamond colors in reverse order: index 2
				// selects entry 5 (7 minus 2).
				if (BrowserPRcolor.getOpacity() == vibrantColors.Magenta.getOpacity()
						&& BrowserPRcolor.getRed() == vibrantColors.Magenta.getRed()
						&& BrowserPRcolor.getGreen() == vibrantColors.Magenta.getGreen()
						&& BrowserPRcolor.getBlue() == vibrantColors.Magenta.getBlue()) {
					rainbowSoftColor = new RainbowSoftColor(rainbowSoftColorCodesSets.buddhismSchemeSet.wheelDiamondsArray((int) ((7.000 - eightColorDiamondsIndex))).ToFXColor());
					pattern2D.set(rainbowSoftColor.ToFXColor());
					// The pattern is inverted when InvertBoth is set, when InvertInsteadOfReverse
					// or InvertTextAlways is set and the reversed state from displayType differs
					// from Reversed, or when InvertJustOrigional is set and the two agree.
					if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth 
							|| (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) 
							|| (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) {
						pattern2D.set(pattern2D.ToFXColor().invert());
					}
					// The overlay step gets the exclusive-or of displayType's reversed state and
					// Reversed as its last argument, so it is true only when the two differ.
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(pattern2D.ToFXColor(), TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, (displayType.AccessLaterReversed() ^ Reversed)));
					
					// The final choice gets the pixel's classified color, the background pixel,
					// the pattern color and the browser color, plus flags for whether a target was
					// hit and whether the reversed states agree.
					return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRcolor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, displayType.AccessSomeTargetColorHit(), (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				} else {
					rainbowSoftColor = new RainbowSoftColor(rainbowSoftColorCodesSets.buddhismSchemeSet.wheelDiamondsArray((int) eightColorDiamondsIndex).ToFXColor());
					pattern2D.set(rainbowSoftColor.ToFXColor());
					// The same inversion rule as on a Magenta browser color.
					if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth 
							|| (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) 
							|| (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)) {
						pattern2D.set(pattern2D.ToFXColor().invert());
					}
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(pattern2D.ToFXColor(), TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, (displayType.AccessLaterReversed() ^ Reversed)));
					
					
					return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRcolor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, displayType.AccessSomeTargetColorHit(), (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
							}
			}
			
			// NeonGreen pixels take a solid color: OxylBlue when displayType is not reversed,
			// Green when it is reversed without InvertInsteadOfReverse, and DarkPink otherwise.
			if (fxColor.getOpacity() == vibrantColors.NeonGreen.getOpacity()
					&& fxColor.getRed() == vibrantColors.NeonGreen.getRed()
					&& fxColor.getGreen() == vibrantColors.NeonGreen.getGreen()
					&& fxColor.getBlue() == vibrantColors.NeonGreen.getBlue()) {

				
				if (!displayType.AccessLaterReversed()) {
					rainbowSoftColor = new RainbowSoftColor(vibrantColors.OxylBlue);
				} else if(!InvertInsteadOfReverse) {
					rainbowSoftColor = new RainbowSoftColor(vibrantColors.Green);
				} else {
					rainbowSoftColor = new RainbowSoftColor(vibrantColors.DarkPink);
				}

				//Invert of the entire pattern happens here
				if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth 
						|| (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) 
						|| (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)){
					// The inversion applies to rainbowSoftColor before pattern2D takes its color,
					// so the overlay works on the inverted value.
					rainbowSoftColor.set(rainbowSoftColor.ToFXColor().invert());
				}
				
				pattern2D.set(rainbowSoftColor.ToFXColor());
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(pattern2D.ToFXColor(), TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, (displayType.AccessLaterReversed() ^ Reversed)));
				
				return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRcolor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, displayType.AccessSomeTargetColorHit(), (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			}

			// Wheel ends switch color once the mean slider position passes a threshold.
			if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelEnds().getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelEnds().getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelEnds().getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelEnds().getBlue()) {
				// The threshold is FullSliderRunThrough minus 8.468 slider intervals; for example,
				// with a run of 100 and an interval of 1 the switch comes after a mean of 91.532.
				if ((LocationOfStillMovement + LocationOfColorMovement) / 2 <= FullSliderRunThrough - 8.468 * SliderInterval) {
					// Before the threshold the color is Red when not reversed, Green when reversed
					// without InvertInsteadOfReverse, and OxylBlue otherwise.
					if (!displayType.AccessLaterReversed()) {
						rainbowSoftColor = new RainbowSoftColor(vibrantColors.Red);
					} else if(!InvertInsteadOfReverse) {
						rainbowSoftColor = new RainbowSoftColor(vibrantColors.Green);
					} else {
						rainbowSoftColor = new RainbowSoftColor(vibrantColors.OxylBlue);
					}

					//Invert of the entire pattern happens here
					if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth 
							|| (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) 
							|| (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)){
						rainbowSoftColor.set(rainbowSoftColor.ToFXColor().invert());
					}
					
					pattern2D.set(rainbowSoftColor.ToFXColor());
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(pattern2D.ToFXColor(), TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, (displayType.AccessLaterReversed() ^ Reversed)));
					
					return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRcolor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, displayType.AccessSomeTargetColorHit(), (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				} else {
					// After the threshold the choice is Green when not reversed, Red when reversed
					// without InvertInsteadOfReverse, and Pink otherwise.
					if (!displayType.AccessLaterReversed()) {
						rainbowSoftColor = new RainbowSoftColor(vibrantColors.Green);
					} else if(!InvertInsteadOfReverse) {
						rainbowSoftColor = new RainbowSoftColor(vibrantColors.Red);
					} else {
						rainbowSoftColor = new RainbowSoftColor(vibrantColors.Pink);
					}

					//Invert of the entire pattern happens here
					if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth 
							|| (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) 
							|| (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)){
						rainbowSoftColor.set(rainbowSoftColor.ToFXColor().invert());
					}
					
					pattern2D.set(rainbowSoftColor.ToFXColor());
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(pattern2D.ToFXColor(), TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, (displayType.AccessLaterReversed() ^ Reversed)));
					
					return colorDecide.NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRcolor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, displayType.AccessSomeTargetColorHit(), (displayType.AccessLaterReversed() == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);
				}
			}

			if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelOuterRing().getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelOuterRing().getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelOuterRing().getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelOuterRing().getBlue()) {
				// The rings pass the half height divided by their thickness as the vertical ring
				// count, with cutoffs 0 and 99999 that take in every radius on screen. At height
				// 1080 this gives 7.5 rings for the outer ring, 27 for the middle and 30 for the
				// inner.
				return rainbowPostPattern2D.Selector("RainbowRing", subSelection,
						ColorsFactor,
						LocationOfStillMovement,
						LocationOfColorMovement, x, y,
						RepeatFactor,
						FullSliderRunThrough, RainbowWidth,
						NumberOfClockHands, halfedDim.getHeight() / outerRingThickness, 0.0, 99999.00, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
						Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
						BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
						InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
						TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
			}

			if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelMiddleRing().getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelMiddleRing().getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelMiddleRing().getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelMiddleRing().getBlue()) {
				return rainbowPostPattern2D.Selector("RainbowRing", subSelection,
						ColorsFactor,
						LocationOfStillMovement,
						LocationOfColorMovement, x, y,
						RepeatFactor,
						FullSliderRunThrough, RainbowWidth,
						NumberOfClockHands, halfedDim.getHeight() / middleRingThickness, 0.0, 99999.00, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
						Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
						BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
						InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
						TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
			}

			if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelInnerRing().getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelInnerRing().getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelInnerRing().getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelInnerRing().getBlue()) {
				return rainbowPostPattern2D.Selector("RainbowRing", subSelection,
						ColorsFactor,
						LocationOfStillMovement,
						LocationOfColorMovement, x, y,
						RepeatFactor,
						FullSliderRunThrough, RainbowWidth,
						NumberOfClockHands, halfedDim.getHeight() / innerRingThickness, 0.0, 99999.00, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
						Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
						BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
						InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
						TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
			}

			// Wheel tips use the clock rainbow with 16 hands and negated movement terms, so they
			// move opposite to the rods.
			if (fxColor.getOpacity() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelTips().getOpacity()
					&& fxColor.getRed() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelTips().getRed()
					&& fxColor.getGreen() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelTips().getGreen()
					&& fxColor.getBlue() == rainbowSoftColorCodesSets.buddhismSchemeSet.wheelTips().getBlue()) {
				return rainbowPostPattern2D.Selector("RainbowClock", subSelection,
						ColorsFactor,
						-LocationOfStillMovement,
						-LocationOfColorMovement, x, y,
						RepeatFactor,
						FullSliderRunThrough, RainbowWidth, 16.000,
						NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
						Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
						BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
						InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
						TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
			}

			// Any remaining pixel within 47 times XScaleFactor of a point just above the image
			// center gets the spiral. At 1920x1080 with XScaleFactor 1, that is a radius of 47
			// around (960, about 538.0).
			if (Math.pow(Math.pow(x - halfedDim.getWidth(), 2.0)
					+ Math.pow(y - halfedDim.getHeight() * 0.9963, 2.0), 0.5) <= 47.00 * XScaleFactor)/*X Scale Determines Thickness*/ {
				return rainbowPostPattern2D.Selector("RainbowSpiral", subSelection,
						ColorsFactor,
						LocationOfStillMovement,
						LocationOfColorMovement, x, y,
						RepeatFactor, FullSliderRunThrough, RainbowWidth, NumberOfClockHands, NumberOfRingsVertically, InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, ShrunkenFactor, NumberOfSpirals, HalfSreenDiagionalLength, ExponentValue, ColorFlipper, XScaleFactor, YScaleFactor,
						Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations, OpacityBefore,	OpacityAfter, Adjusted,
						BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground, 
						InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways, NextStepColorTooSimilarEffect,
						TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay, BackgroundColorOverlay, OverlayColorScheme, ColorSet);
			}
			
			// Reached only when no scheme color or region matched; the pixel then goes through the
			// basis-picture steps below.
			someTargetColorHit = false;
		}
		
		// From here pattern2D holds the classified color, and fxColor still holds it as well.
		pattern2D.set(fxColor);
		
		//TextOutlineBlending
		//Invert Text Outlining and BackgroundFading at some percentage
		//Replace text colors of Basis
		if (TextOutlineBlendingToBasisInvert && displayType.AccessTextTransitionFactor() > 0.01 
				&& displayType.AccessTextTransitionFactor() < 0.99) {

			// Outline blending runs only while the text transition factor is strictly between 0.01
			// and 0.99, which is the middle of a fade.
			if (!InvertBasisPicture) {
				// Without basis inversion, the classified color is inverted first and the overlay
				// is applied to that.
				fxColor = pattern2D.ToFXColor().invert();
				if (!BasisOverlaySeperateTextFade) {
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(fxColor, TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, true));
				} else {
					// With a separate text fade, BasisOverlaySperateTextColor replaces the text
					// overlay color and the text overlay is forced on.
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(fxColor, BasisOverlaySperateTextColor, BackgroundColorToOverlay, BackgroundColorOverlay, true, true));	
				}
				rainbowSoftColor.set(pattern2D.ToFXColor());
				
				// This path passes BasisPRColor rather than the classified color, with both flags
				// false.
				return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, false, false, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			} else {
				tempColor = pattern2D.ToFXColor();
				if (!BasisOverlaySeperateTextFade) {
					// tempColor holds this pixel's pattern color, set just above.
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor, TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, true));
				} else {
					pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor, BasisOverlaySperateTextColor, BackgroundColorToOverlay, BackgroundColorOverlay, true, true));	
				}
				
				
				// The overlaid color is inverted only when ColorTooSimilarFunction reports it as
				// not too similar to fxColor, which here is still the classified color.
				if (!colorTooSimilarFunction.ColorTooSimilarFunction(pattern2D.ToFXColor(), fxColor)) {
					fxColor = pattern2D.ToFXColor().invert();
					pattern2D.set(fxColor);
				}

				rainbowSoftColor.set(pattern2D.ToFXColor());

				return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, false, false, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			}
		}
		
		
		//Inverting The Basis Picture After
		//Invert The Rainbow
		if (InvertBasisPicture && displayType.AccessLaterReversed() == Reversed) {

			// With basis inversion and the reversed states agreeing, the inverted color gets the
			// background overlay, or the separate background color with that overlay forced on.
			tempColor = pattern2D.ToFXColor().invert();
							
			if (!BasisOverlaySeperateBackgroundFade) {
				fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor, TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, false);
			} else {
				fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor, TextColorToOverlay, BasisOverlaySperateBackgroundColor, true, TextColorOverlay, false);
			}
			rainbowSoftColor.set(fxColor);

			// Flags false and true tell the decision step this is the background case.
			return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPR.getColor(x, y), fxColor, BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, false, true, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		} else if (InvertBasisPicture && displayType.AccessLaterReversed() != Reversed) {
			
			// With basis inversion and the reversed states differing, the text overlay is applied
			// without inverting first, and the result is then blended with the text transition
			// factor.
			if (!BasisOverlaySeperateTextFade) {
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(fxColor, TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, true));
			} else {
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(fxColor, BasisOverlaySperateTextColor, BackgroundColorToOverlay, BackgroundColorOverlay, true, true));
			}
			tempColor = pattern2D.ToFXColor();

			// The overlaid color and fxColor are blended at the text transition factor, and
			// pattern2D holds the result.
			pattern2D.TransparencySliderFunction(1.0, displayType.AccessTextTransitionFactor(), tempColor, fxColor);
			rainbowSoftColor.set(pattern2D.ToFXColor());

			// The basis color passed here is inverted, with flags true and false for the text
			// case.
			return colorDecide.NextColorDecide(BasisPRColor.invert(), BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, true, false, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
			
		}
		
		// Without basis inversion, agreeing reversed states mean background handling: overlay
		// only, with no inversion.
		if(displayType.AccessLaterReversed() == Reversed) {

			tempColor = pattern2D.ToFXColor();
						
			if (!BasisOverlaySeperateBackgroundFade) {
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor, TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, false));
			} else {
				pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor, TextColorToOverlay, BasisOverlaySperateBackgroundColor, true, TextColorOverlay, false));
			}

			rainbowSoftColor.set(pattern2D.ToFXColor());
			
			return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, false, true, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
		
		}
		
		// Outside the middle of a fade, ShowBasisOverlayForText inverts the color before the text
		// overlay.
		if (ShowBasisOverlayForText && !(displayType.AccessTextTransitionFactor() > 0.01 
				&& displayType.AccessTextTransitionFactor() < 0.99)) {
			
			tempColor = pattern2D.ToFXColor().invert();
		} else {
			tempColor = pattern2D.ToFXColor();
		}
		
		if (!BasisOverlaySeperateTextFade) {
			pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor, TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, true));
		} else {
			pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(tempColor, BasisOverlaySperateTextColor, BackgroundColorToOverlay, BackgroundColorOverlay, true, true));	
		}
		
		// The overlaid color is kept in tempColor so the blend below can mix it with fxColor.
		tempColor = pattern2D.ToFXColor();

		pattern2D.TransparencySliderFunction(1.0, displayType.AccessTextTransitionFactor(), tempColor, fxColor);
		rainbowSoftColor.set(pattern2D.ToFXColor());

		// This text path is the default when none of the cases above returned.
		return colorDecide.NextColorDecide(BasisPRColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), BrowserPRColor, InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, true, false, NextStepColorTooSimilarEffect, InvertBasisFromBackground);
	}
	
	//Rainbow video test pattern
	public Color RainbowVideoTest(
			
			//1D Pattern Variables
			double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, 
			
			//2D Pretransformation Pattern Variables/Properties
			int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength,					
			
			//2D Pretransformation Post Pattern Variables/Properties
			//Reversing Variables
			boolean Reversed, boolean ReversedRainbow,
			//Exponent Variables
			double BrightnessMultiplyer, int Gradations,
			//Transparency Variables
			double OpacityBefore, double OpacityAfter, boolean Adjusted,
			
			//Not Pattern Methods' Passing Variables And Less Important Passables
			//Primary Picture Color
			Color BasisPRColor,
			//Primary Background Color
			Color BackgroundBasisPRColor,
			//Browser Color
			Color BrowserPRColor,
			//Dimensions
			Dimension Dim,
			
			
			//Typical Inputs
			String TypeOfDisplay, Color InitialColorContrastingChoice,
			//Color Duplication Prevention
			Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, 
			//Inbetween Colors
			boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect, 
			//Overlay and Outlining
			//Replace BasisColor Inversion
			Color TextColorToOverlay, Color BackgroundColorToOverlay,
			//Overlay Turning on and Off
			boolean TextColorOverlay, boolean BackgroundColorOverlay,
			//Overlay Color Scheme
			boolean OverlayColorScheme) {
		
		// Builds a test rainbow from the sliders without classifying the pixel, using the reversed
		// state displayType kept from the last raster call.
		pattern2D.set(vibrantColors.HalfGrey);
		rainbowSoftColor.set(vibrantColors.HalfGrey);
		// The first argument scales the full run by ColorsFactor / RepeatFactor and negates it.
		// Reversal applies only when displayType is reversed and InvertInsteadOfReverse is off.
		pattern2D.RainbowDoubleExponentiator(-FullSliderRunThrough * ColorsFactor / RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, FullSliderRunThrough, Dim, 4.00, -1.00, (displayType.AccessLaterReversed() && !InvertInsteadOfReverse), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
		//Invert For Inter Transition of Reverse Changes Outline/Text
		if ((InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed) || InvertBoth 
				|| (InvertJustOrigional && displayType.AccessLaterReversed() == Reversed) 
				|| (InvertTextAlways && displayType.AccessLaterReversed() != Reversed)){
			// This is the same inversion rule used for the wheel colors in BuddhismForRaster.
			pattern2D.set(pattern2D.ToFXColor().invert());
		}
		pattern2D.set(independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(pattern2D.ToFXColor(), TextColorToOverlay, BackgroundColorToOverlay, BackgroundColorOverlay, TextColorOverlay, (displayType.AccessLaterReversed() ^ Reversed)));
		
		// The result is copied into rgb, argb and fxColor so the getters match the returned color.
		rainbowSoftColor.set(pattern2D.ToFXColor());
		rgb = rainbowSoftColor.ToRGB();
		argb = rainbowSoftColor.ToARGB();
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;	
	}
	
	/**
	 * Wraps a channel into 0 to 255 and rounds it. Large values drop by 4080 (255 times 16) first,
	 * then by 255, so 5000 becomes 920 and then 155; -10 becomes 245. A value of exactly 255 stays
	 * 255.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		colorBeingChecked = ColorToBeChecked;
		while (colorBeingChecked < -255 * 16) {
			colorBeingChecked += 255 * 16;
		}
		// Steps of 255 carry a negative value into range; for example, -300 gives -45 and then
		// 210.
		while (colorBeingChecked < 0.000) {
			colorBeingChecked += 255;
		}
		while (colorBeingChecked > 255 * 16) {
			colorBeingChecked -= 255 * 16;
		}
		while (colorBeingChecked > 255.000) {
			colorBeingChecked -= 255;
		}
		return Math.round(colorBeingChecked);
	}
	
	/**
	 * Wraps opacity into 0 to 1 the same way, in steps of 16 and then 1: 1.5 becomes 0.5 and -0.25
	 * becomes 0.75. The result is not rounded.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked) {
		opacityBeingChecked = OpacityToBeChecked;
		while (opacityBeingChecked < -16.000) {
			opacityBeingChecked += 16.000;
		}
		while (opacityBeingChecked < 0.000) {
			opacityBeingChecked += 1.000;
		}
		while (opacityBeingChecked > 16.000) {
			opacityBeingChecked -= 16.000;
		}
		while (opacityBeingChecked > 1.000) {
			opacityBeingChecked -= 1.000;
		}
		return opacityBeingChecked;
	}
	
	public void set(double[] ARGB) {
		// argb now refers to the caller's array itself, so later changes the caller makes to that
		// array show through argb.
		argb = ARGB;
		// rgb receives the raw values, which are not fitted, while fxColor below uses fitted ones,
		// so rgb can hold values outside 0 to 255.
		rgb[0] = ARGB[0];
		rgb[1] = ARGB[1];
		rgb[2] = ARGB[2];
		// Fitting keeps the values inside the ranges Color.rgb accepts: whole numbers from 0 to
		// 255 and opacity from 0 to 1. An array shorter than four elements throws at index 3.
		fxColor = Color.rgb((int) ColorValueFitter(ARGB[0]), (int) ColorValueFitter(ARGB[1]), (int) ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
		rainbowSoftColor = new RainbowSoftColor(ARGB);
	}
	public void set(Color FXColor) {
		fxColor = FXColor;
		// Channels are scaled to 0-255 without rounding and opacity is kept on 0-1; both arrays
		// are new, so the caller's Color is not tied to them.
		argb = new double[] {FXColor.getRed() * 255.0, FXColor.getGreen() * 255.0, FXColor.getBlue() * 255.0, FXColor.getOpacity()};
		rgb = new double[] {FXColor.getRed() * 255.0, FXColor.getGreen() * 255.0, FXColor.getBlue() * 255.0};
		rainbowSoftColor = new RainbowSoftColor(argb);
	}
	
	/**
	 * Returns the last color stored in fxColor without recomputing it.
	 */
	public Color get() {
		return fxColor;
	}
}
