package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.image.PixelWriter;
import javafx.scene.paint.Color;

public class RainbowSoft2D {

	//Fields
	public double[] rgb = {0.0, 0.0, 0.0};
	/**
	 * rgb and argb keep channels on a 0–255 scale, and argb adds opacity on 0–1 at index 3.
	 * Several methods assign them straight from rainbowSoftColor.rgb and .argb, so they then refer
	 * to those same array objects rather than to copies.
	 */
	public double[] argb = {0.0, 0.0, 0.0, 1.0};
	/**
	 * fxColor is the JavaFX form of the current colour and the value each design method returns;
	 * every constructor replaces the BEIGE start value.
	 */
	public Color fxColor = Color.BEIGE;
	public Color tempColor = Color.OLIVE;
	/**
	 * Replaced by CustomColorsReverser with each reversed array it returns, so the PINK and
	 * SKYBLUE pair lasts only until the first such call.
	 */
	public Color[] fxColorArray = {Color.PINK, Color.SKYBLUE};

	public ArrayReverser arrayReverser = new ArrayReverser();
	public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	public TransparencySlider tempTransparencySlider = new TransparencySlider();
	public TransparencySlider transparencySlider = new TransparencySlider();
	/**
	 * Scratch value for ColorValueFitter; after a call it holds the wrapped value before rounding.
	 */
	public double colorBeingChecked = 0.0;
	/**
	 * Scratch value for OpacityValueFitter; after a call it holds the opacity that was returned.
	 */
	public double opacityBeingChecked = 1.0;
	public ColorFader tempColorFader = new ColorFader();
	public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
	
	public RainbowSoftColorCodesSets rainbowSoftColorCodesSets;
	public double ColorBeingChecked = 0.0;
	public double OpacityBeingChecked =1.0;
	public double sliderValue = 0.0;
	public double originalFormulaValue = 0.0;
	public double numberOfTransitions = 0.0;
	/**
	 * coreVariableStill and coreTranisitionVariable are the still and moving phases set by the
	 * Buddhism colour bars and chrysanthemum. As fields they survive between calls, so Buddhism's
	 * clock, rod, end, ring and tip branches read whatever value the last such pixel left, or 0.0
	 * on a fresh instance.
	 */
	public double coreVariableStill = 0.0;
	public double coreTranisitionVariable = 0.0;
	
	/**
	 * Working colour object. Most methods rebuild it and then copy its rgb, argb and FX colour
	 * into this class's fields.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[]{0.0, 0.0, 0.0, 1.0});
	/**
	 * Replaced by a new half-grey RainbowPattern2D at the start of each design method, so pattern
	 * state from one pixel does not reach the next.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0.0, 0.0, 0.0, 1.0});
	
	/**
	 * Horizontal bars use indexes 0 to 17 inclusive, so 18 blue and 18 red key colours are tried.
	 */
	final static int maxIndexOfHorizontalColorBars = 17;
	/**
	 * Vertical bars use indexes 0 to 3, so 4 green and 4 purple key colours are tried.
	 */
	final static int maxIndexOfVerticalColorBars = 3;
	/**
	 * colorBarIndex and colorBarCheck are the loop index and scan cursor for the Buddhism
	 * colour-bar search; as fields they keep their last values between calls.
	 */
	int colorBarIndex = 0;
	int colorBarCheck = 0;
	/**
	 * Run length in pixels of matching background colour, counted from the current pixel towards
	 * one screen edge. It includes the current pixel when that pixel matches.
	 */
	int colorBarDistance = 0;
	/**
	 * Sector numbers 0 to 7 for the eight diamonds around the centre in Buddhism. A pixel that
	 * passes none of the sector tests keeps the value left by the previous call.
	 */
	int eightColorDiamondsIndexStill = 0;
	int eightColorDiamondsIndexMoving = 0;
	int eightColorDiamondsIndex = 0;
	
	/**
	 * Every path of DisplayTypeDeterminer sets this. When it is true, the design method returns
	 * the starting colour with no pattern work.
	 */
	boolean returnImmediately = false;
	/**
	 * Working reversal flag. Each design method first copies its Reversed argument here, and
	 * DisplayTypeDeterminer flips it for browser pixels in the magenta marker colour, so comparing
	 * it with Reversed later tells whether the pixel is such a marker pixel.
	 */
	boolean laterReversed = false;
	/**
	 * Gate for NextColorDecide: true sends the pattern through the full decision, and false makes
	 * it return the background basis colour. Design methods set it true on entry and false once no
	 * key colour has matched.
	 */
	boolean someTargetColorHit = true;
	/**
	 * Per-call copy of the ReversalOfBackgroundEffectsMaster argument. DisplayTypeDeterminer may
	 * clear it, and NextColorDecide's similarity-based pattern branch and inverted-pattern branch
	 * both require it to be true.
	 */
	boolean reversalOfBackgroundEffectsSlave = true;
	
	/**
	 * Set true when a browser pixel becomes the final colour; RainbowClock also sets it at entry.
	 */
	boolean browserHit = false;

		
//Constructors
	
	//Constructor Using an FX color
	public RainbowSoft2D(Color FXColor) {
		// Channels are scaled from JavaFX's 0–1 range to 0–255 without rounding, so a channel
		// stored as 128/255 comes back near 128.0; opacity stays on 0–1.
		this.fxColor = FXColor;
		this.rainbowSoftColor = new RainbowSoftColor(FXColor);
		this.rgb = new double[]{
				FXColor.getRed()*255.0,
				FXColor.getGreen()*255.0,
				FXColor.getBlue()*255.0
				};
		this.argb = new double[]{
				FXColor.getRed()*255.0,
				FXColor.getGreen()*255.0,
				FXColor.getBlue()*255.0,
				FXColor.getOpacity()
				};
	}//End of Constructor Using an FX color
	
	//Constructor with double array arguments
	public RainbowSoft2D(double[] ARGB) {
		// Requires at least three entries, or the loop indexes past the end. Each channel is
		// wrapped into 0–255 and rounded, so {300, -10, 128} gives rgb {45, 245, 128}. The writes
		// go into the arrays created by the field initialisers.
		for(int z=0; z<=2; z++) {
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		// With exactly three entries, a fresh four-slot argb is built and opacity defaults to 1.0.
		// A longer array supplies its fourth entry as the opacity.
		if(ARGB.length == 3) {
			argb = new double[4];
			for(int z=0; z<=2; z++) {
				argb[z] = ColorValueFitter(rgb[z]);
			}
			argb[3] = 1.0;
		}
		else {
			// Opacity is wrapped into 0–1, so {300, -10, 128, 1.5} ends as argb {45, 245, 128,
			// 0.5}.
			argb[3] = OpacityValueFitter(ARGB[3]);
		}
		// rainbowSoftColor is built from the fitted argb, and fxColor is read back from it, so all
		// four forms agree.
		this.rainbowSoftColor = new RainbowSoftColor(argb);
		this.fxColor = rainbowSoftColor.ToFXColor();
	}//End of Constructor with double array arguments
		
	//No Argument Constructor - will create black color
	public RainbowSoft2D() {
		// Black at full opacity; here rainbowSoftColor is given the three-entry rgb array.
		rgb = new double[]{0.0, 0.0, 0.0};
		argb = new double[]{0.0, 0.0, 0.0, 1.0};
		rainbowSoftColor = new RainbowSoftColor(rgb);
		fxColor = rainbowSoftColor.ToFXColor();
	}//end of No Argument Constructor - will create black color
	
//End of Constructors
	
		
//Methods
	
public Color ToFXColor() {
	// Refreshes only fxColor from rainbowSoftColor and leaves rgb and argb as they were. The
	// Buddhism tip branch relies on this to return its red or green after replacing
	// rainbowSoftColor.
	fxColor = rainbowSoftColor.ToFXColor();
	return fxColor;
}	

//Sets the color and argb values from an RGB or ARGB array and returns the FX color
public Color ToFXColor(double[] ARGB) {
	//ARGB values for RGB - set the array as argb and calculate rgb
	for(int z=0; z<=2; z++) {
		// Same fitting as the array constructor, applied to an existing instance. By now rgb and
		// argb may refer to arrays taken from rainbowSoftColor or passed to set(double[]), and
		// these element writes change those arrays in place.
		rgb[z] = ColorValueFitter(ARGB[z]);
		argb[z] = ColorValueFitter(ARGB[z]);
	}
	//set opacity argb value as a fourth array argument or to default of 1.0 if argument is missing
	if(ARGB.length == 3) {
		// For three-entry input, argb is replaced by a new array, so only the four-entry path
		// writes into an argb array shared with other code.
		argb = new double[4];
		for(int z=0; z<=2; z++) {
			argb[z] = ColorValueFitter(rgb[z]);
		}
		argb[3] = 1.0;
	}
	else {
		argb[3] = OpacityValueFitter(ARGB[3]);
	}
	rainbowSoftColor = new RainbowSoftColor(argb);
	fxColor = rainbowSoftColor.ToFXColor();
	return fxColor;
}//End of Method that sets the color and argb values from an array


/**
 * Colours a pixel with a clock-style rainbow centred on the screen. Basis and background are both
 * passed as black, so only the browser pixel can change the starting colour. Whenever
 * DisplayTypeDeterminer does not return at once, the pattern colour is the result, because the
 * equal black pair makes NextColorDecide take its first branch.
 */
public Color RainbowClock(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement,
		int x, int y, double RepeatFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BrowserPR, PixelWriter BrowserPW, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
	//Instantiating Center variables
	
	pattern2D = new RainbowPattern2D(VibrantColors.HalfGrey.ToFXColor());
	
	// Half the screen size, rounded: a 1919 by 1079 screen gives 960 by 540, since 959.5 and 539.5
	// round up. This is the centre that x and y are measured from.
	Dimension HalfedDim = new Dimension();
	HalfedDim.width = (int)Math.round(Dim.width/2.0);
	HalfedDim.height = (int)Math.round(Dim.height/2.0);

	//Setting laterReversed as Reversed will determine if a variation should be set to automatically reverse
	someTargetColorHit = true;
	browserHit = true;
	// laterReversed starts equal to Reversed; only a magenta browser pixel makes
	// DisplayTypeDeterminer flip it, and the flip selects the palette below.
	laterReversed = Reversed;
	reversalOfBackgroundEffectsSlave = ReversalOfBackgroundEffectsMaster;
	//Determine Display and Returning or not Immediately
	this.rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,VibrantColors.Black.ToFXColor(),VibrantColors.Black.ToFXColor(),BrowserPR.getColor(x,y),laterReversed,reversalOfBackgroundEffectsSlave));
	// rgb and argb now point at the same arrays as rainbowSoftColor's fields.
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();
	// Text, browser and other final colours from DisplayTypeDeterminer are returned unchanged,
	// with no pattern applied.
	if(returnImmediately) {return fxColor;}
	
	// A flipped flag marks a magenta browser pixel, which gets RainbowFXcolorsReverse; every other
	// pixel gets RainbowFXcolorsReverseNoPink.
	if(laterReversed != Reversed) {
		
		// Coordinates are passed relative to the centre, so pixel (960, 540) on a 1920 by 1080
		// screen becomes (0, 0).
		pattern2D.RainbowClockVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
				x-HalfedDim.width, y-HalfedDim.height, RepeatFactor,VibrantColorCombos.RainbowFXcolorsReverse, laterReversed);
		
		// This branch passes Reversed to NextColorDecide and the other passes laterReversed.
		// Because basis and background are the same black, its first test returns the pattern
		// colour either way.
		return NextColorDecide(VibrantColors.Black.ToFXColor(), VibrantColors.Black.ToFXColor(), pattern2D.ToFXColor(),
				InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
				InvertBasisFromBackground);
	}
	else {
		pattern2D.RainbowClockVaryated(ColorsFactor, LocationOfStillMovement, LocationOfColorMovement,
				x-HalfedDim.width, y-HalfedDim.height, RepeatFactor,VibrantColorCombos.RainbowFXcolorsReverseNoPink, laterReversed);
		return NextColorDecide(VibrantColors.Black.ToFXColor(), VibrantColors.Black.ToFXColor(), pattern2D.ToFXColor(),
				InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, laterReversed, NextStepColorTooSimilarEffect,
				InvertBasisFromBackground);
	}
}//End of RainbowClock
	
//Buddhism specific code
public Color Buddhism(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double SliderInterval, double FullSliderRunThrough,
		int x, int y, double RepeatFactor, double LengthOfColorBar, double SpiralFactor, double NumberOfSpirals, double SuckInExponentialness, double SuckInDivisor,
		double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
	//Instantiating Center variables
	
	pattern2D = new RainbowPattern2D(VibrantColors.HalfGrey.ToFXColor());

	// Screen centre, rounded as in RainbowClock; ring, clock, diamond and chrysanthemum positions
	// are measured from it.
	Dimension HalfedDim = new Dimension();
	HalfedDim.width = (int)Math.round(Dim.width/2.0);
	HalfedDim.height = (int)Math.round(Dim.height/2.0);
	
	//Distance from the center to a corner of the screen
	double radialDistance = (Math.pow(Math.pow(HalfedDim.width+1,2.0)+Math.pow(HalfedDim.height+1,2.0),0.5));
	double rainbowIntervalVariable = 0.0;
	// π times the distance from the centre to one pixel beyond the corner. For 1920 by 1080,
	// radialDistance is sqrt(961^2 + 541^2) ≈ 1102.8 and fullAngle ≈ 3464.6. It scales slider
	// positions into diamond steps and chrysanthemum turns, and it sets the tip threshold.
	double fullAngle = Math.PI*radialDistance;
	double colorDisplacement = 0.0;
	// Only the chrysanthemum uses this value. Its disc test reaches 60 − 13 = 47 pixels from the
	// centre, and its colour period is 2π·60 ≈ 377.
	double chrysanthemumRadius = 60.0;
	double radialVariableDistance = 0.0;
	double angleVariableStill = 0.0;
	double radiusVariableStill = 0.0;
	double angleVariableTransitioning = 0.0;
	double radiusVariableTransitioning = 0.0;
	int outerRingRadius = 293;
	// The ring thicknesses 72, 20 and 18 scale both the colour period and the phases passed to
	// RainbowDiskGradated for the three wheel rings.
	int outerRingThickness = 72;
	int middleRingRadius = 88;
	int middleRingThickness = 20;
	int innerRingRadius = 66;
	int innerRingThickness = 18;
	
	boolean someTargetColorInTheCenterHit = false;
	boolean greenBlueGreenUsed = false;
	boolean otherBrowserColorHit = false;
	boolean makePixelTransparent = false;
	boolean aWheelDiamondHit = false;
	boolean wheelTipsHit = false;
	
	int transparentNum = 0;
	
	// Read once, then reused for the magenta tests in the diamond and tip branches.
	Color BrowserPRcolor = BrowserPR.getColor(x, y);

	//Setting laterReversed as Reversed will determine if a variation should be set to automatically reverse
	someTargetColorHit = true;
	laterReversed = Reversed;
	reversalOfBackgroundEffectsSlave = ReversalOfBackgroundEffectsMaster;
	//Determine Display and Returning or not Immediately
	this.rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x, y),BackgroundBasisPR.getColor(x, y),BrowserPRcolor,Reversed,reversalOfBackgroundEffectsSlave));
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();
	// Same early return as RainbowClock: final colours from DisplayTypeDeterminer skip all
	// key-colour matching.
	if(returnImmediately) {return fxColor;}
	
	// Horizontal bars: for each index the display colour is tested against blackBlue(i) and then
	// blackRed(i), and the first exact match on all four channels decides the pixel. Blue bars
	// measure leftwards and red bars rightwards, with opposite phase signs.
	colorBarIndex = 0;
	while(colorBarIndex<=maxIndexOfHorizontalColorBars) {
		// The comparisons use exact double equality on the JavaFX channels. A pixel that differs
		// in a single channel step matches no bar and falls through to the later tests.
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getBlue()) {
						colorBarDistance = 0;
						// The scan starts at x itself, so a matching pixel counts as 1. If the
						// background pixel at x differs from the bar colour, the distance stays 0.
						colorBarCheck = x;
						while (colorBarCheck>=0) {
							// Counting pixels of the same bar color to the left, until a different color or the left screen edge is reached
							if(BackgroundBasisPR.getColor(colorBarCheck, y).getOpacity() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getOpacity()) {
								if(BackgroundBasisPR.getColor(colorBarCheck, y).getRed() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getRed()) {
									if(BackgroundBasisPR.getColor(colorBarCheck, y).getGreen() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getGreen()) {
										if(BackgroundBasisPR.getColor(colorBarCheck, y).getBlue() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getBlue()) {
											colorBarDistance ++;
										}
										else {break;}
									}
									else {break;}
								}
								else {break;}
							}
							else {break;}
							
							colorBarCheck--;
						}//end of while (colorBarCheck>=0)
						// The last horizontal bar gets 8 extra pixels of distance, which shifts
						// its phase by 8 beyond what its run length alone gives.
						if(colorBarIndex == 17) {colorBarDistance+=8;}
						// Phase = run length minus an offset that grows with the bar index,
						// LengthOfColorBar·(i+1)^SuckInExponentialness/SuckInDivisor times the
						// slider fraction. With L = 100, i = 0, exponent 1, divisor 1, distance 30
						// and the still slider at half its run, the phase is 30 − 50 = −20.
						coreVariableStill = colorBarDistance - LengthOfColorBar*Math.pow(colorBarIndex+1,SuckInExponentialness)/SuckInDivisor* LocationOfStillMovement/FullSliderRunThrough;
						coreTranisitionVariable = colorBarDistance - LengthOfColorBar*Math.pow(colorBarIndex+1,SuckInExponentialness)/SuckInDivisor* LocationOfColorMovement/FullSliderRunThrough;
						
						// Wraps into 0…L by whole bar lengths, so the −20 above becomes 80.
						// LengthOfColorBar must be positive, or a value that starts outside the
						// range never leaves these loops; values of exactly 0 or L are kept.
						while (coreVariableStill<0){coreVariableStill = coreVariableStill + LengthOfColorBar;}
						while (coreVariableStill>LengthOfColorBar){coreVariableStill = coreVariableStill - LengthOfColorBar;}
						
						while (coreTranisitionVariable<0){coreTranisitionVariable = coreTranisitionVariable + LengthOfColorBar;}
						while (coreTranisitionVariable>LengthOfColorBar){coreTranisitionVariable = coreTranisitionVariable - LengthOfColorBar;}

						// laterReversed, not Reversed, picks the direction, so on a magenta
						// browser pixel the bar runs the other way.
						if(!laterReversed) {
							// Passes a colour period of L·ColorsFactor/RepeatFactor and a fifth
							// argument of L·RepeatFactor/ColorsFactor. With L = 100, ColorsFactor
							// 2 and RepeatFactor 1, these are 200 and 50.
							pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						else {
							pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						
						this.rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
						// The display colour and the background pixel go to NextColorDecide as
						// basis and background. The pattern shows where they are equal; where they
						// differ on a non-marker pixel, the display colour itself comes back.
						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
					}
				}
			}
		}
		// Red bars mirror the blue ones but count rightwards to the right screen edge.
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getBlue()) {
						colorBarDistance = 0;
						colorBarCheck = x;
						// BackgroundBasisPR must cover Dim.width columns, since the scan can read
						// up to column Dim.width − 1.
						while (colorBarCheck<Dim.width) {
							// Counting pixels of the same bar color to the right, until a different color or the right screen edge is reached
							if(BackgroundBasisPR.getColor(colorBarCheck, y).getOpacity() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getOpacity()) {
								if(BackgroundBasisPR.getColor(colorBarCheck, y).getRed() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getRed()) {
									if(BackgroundBasisPR.getColor(colorBarCheck, y).getGreen() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getGreen()) {
										if(BackgroundBasisPR.getColor(colorBarCheck, y).getBlue() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getBlue()) {
											colorBarDistance ++;
										}
										else {break;}
									}
									else {break;}
								}
								else {break;}
							}
							else {break;}
							
							colorBarCheck++;
						}//end of while (colorBarCheck<Dim.width)
						if(colorBarIndex == 17) {colorBarDistance+=8;}
						// The slider offset is added here rather than subtracted, so at the same
						// slider position red bars move opposite to blue bars.
						coreVariableStill = colorBarDistance + LengthOfColorBar*Math.pow(colorBarIndex+1,SuckInExponentialness)/SuckInDivisor* LocationOfStillMovement/FullSliderRunThrough;
						coreTranisitionVariable = colorBarDistance + LengthOfColorBar*Math.pow(colorBarIndex+1,SuckInExponentialness)/SuckInDivisor* LocationOfColorMovement/FullSliderRunThrough;
						
						while (coreVariableStill<0){coreVariableStill = coreVariableStill + LengthOfColorBar;}
						while (coreVariableStill>LengthOfColorBar){coreVariableStill = coreVariableStill - LengthOfColorBar;}
						
						while (coreTranisitionVariable<0){coreTranisitionVariable = coreTranisitionVariable + LengthOfColorBar;}
						while (coreTranisitionVariable>LengthOfColorBar){coreTranisitionVariable = coreTranisitionVariable - LengthOfColorBar;}
						if(!laterReversed) {
							pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						else {
							pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}	
						
						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
					}
				}
			}
		}
		
		colorBarIndex++;
	}//End of Horizontal Color Bars if matched
	// The vertical bars reuse the same index field, reset to 0, and test blackGreen(i) and then
	// blackPurple(i).
	colorBarIndex = 0;
	
	while(colorBarIndex<=maxIndexOfVerticalColorBars) {
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getBlue()) {
						colorBarDistance = 0;
						colorBarCheck = y;
						// Green bars count upwards in column x, from y to the top edge.
						while (colorBarCheck>=0) {
							// Counting pixels of the same bar color upwards, until a different color or the top screen edge is reached
							if(BackgroundBasisPR.getColor(x, colorBarCheck).getOpacity() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getOpacity()) {
								if(BackgroundBasisPR.getColor(x, colorBarCheck).getRed() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getRed()) {
									if(BackgroundBasisPR.getColor(x, colorBarCheck).getGreen() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getGreen()) {
										if(BackgroundBasisPR.getColor(x, colorBarCheck).getBlue() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getBlue()) {
											colorBarDistance ++;
										}
										else {break;}
									}
									else {break;}
								}
								else {break;}
							}
							else {break;}
							
							colorBarCheck--;
						}//end of while (colorBarCheck>=0)
						// Vertical bars get no extra distance for any index, unlike the last
						// horizontal bar.
						coreVariableStill = colorBarDistance - LengthOfColorBar*Math.pow(colorBarIndex+1,SuckInExponentialness)/SuckInDivisor* LocationOfStillMovement/FullSliderRunThrough;
						coreTranisitionVariable = colorBarDistance - LengthOfColorBar*Math.pow(colorBarIndex+1,SuckInExponentialness)/SuckInDivisor* LocationOfColorMovement/FullSliderRunThrough;
						
						while (coreVariableStill<0){coreVariableStill = coreVariableStill + LengthOfColorBar;}
						while (coreVariableStill>LengthOfColorBar){coreVariableStill = coreVariableStill - LengthOfColorBar;}
						
						while (coreTranisitionVariable<0){coreTranisitionVariable = coreTranisitionVariable + LengthOfColorBar;}
						while (coreTranisitionVariable>LengthOfColorBar){coreTranisitionVariable = coreTranisitionVariable - LengthOfColorBar;}
						if(!laterReversed) {
							pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						else {
							pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						
						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
					}
				}
			}
		}
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getBlue()) {
						colorBarDistance = 0;
						colorBarCheck = y;
						while (colorBarCheck<Dim.height) {
							// Counting pixels of the same bar color downwards, until a different color or the bottom screen edge is reached
							if(BackgroundBasisPR.getColor(x, colorBarCheck).getOpacity() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getOpacity()) {
								if(BackgroundBasisPR.getColor(x, colorBarCheck).getRed() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getRed()) {
									if(BackgroundBasisPR.getColor(x, colorBarCheck).getGreen() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getGreen()) {
										if(BackgroundBasisPR.getColor(x, colorBarCheck).getBlue() ==  RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getBlue()) {
											colorBarDistance ++;
										}
										else {break;}
									}
									else {break;}
								}
								else {break;}
							}
							else {break;}
							
							colorBarCheck++;
						}//end of while (colorBarCheck<Dim.height)
						// Purple bars add the offset, so they move opposite to green bars.
						coreVariableStill = colorBarDistance + LengthOfColorBar*Math.pow(colorBarIndex+1,SuckInExponentialness)/SuckInDivisor* LocationOfStillMovement/FullSliderRunThrough;
						coreTranisitionVariable = colorBarDistance + LengthOfColorBar*Math.pow(colorBarIndex+1,SuckInExponentialness)/SuckInDivisor* LocationOfColorMovement/FullSliderRunThrough;
						
						while (coreVariableStill<0){coreVariableStill = coreVariableStill + LengthOfColorBar;}
						while (coreVariableStill>LengthOfColorBar){coreVariableStill = coreVariableStill - LengthOfColorBar;}
						
						while (coreTranisitionVariable<0){coreTranisitionVariable = coreTranisitionVariable + LengthOfColorBar;}
						while (coreTranisitionVariable>LengthOfColorBar){coreTranisitionVariable = coreTranisitionVariable - LengthOfColorBar;}
						if(!laterReversed) {
							pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						else {
							pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						
						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
					}
				}
			}
		}
		
		colorBarIndex++;
	}//End of Vertical Color Bars if matched
	
	// The wheel branches below compute no phase of their own. They pass coreVariableStill and
	// coreTranisitionVariable as the last bar or chrysanthemum pixel handled by this instance left
	// them, so their result depends on which pixels were processed earlier.
	if(fxColor.getOpacity() == VibrantColors.OxylBlue.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.OxylBlue.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.OxylBlue.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.OxylBlue.ToFXColor().getBlue()) {
					// ColorsFactor and RepeatFactor are each divided by 16 times the other, so
					// with both at 1 the clock receives 1/16 for each.
					pattern2D.RainbowClockGradated(ColorsFactor/(16.0*RepeatFactor), coreVariableStill, coreTranisitionVariable,
					x-HalfedDim.width, y-HalfedDim.height, RepeatFactor/(16.0*ColorsFactor), laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Diamond pixels work out a sector index 0–7 from their position and the sliders, then return
	// the display colour unchanged.
	if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getOpacity()) {
		if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getRed()) {
			if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getGreen()) {
				if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getBlue()) {

						//Picking which of the eight diamonds around the center the pixel belongs to
						if(y-HalfedDim.height < (-HalfedDim.height/10)) {
							// Above the centre band, where dy < −h/10 and h is the half height, a
							// pixel near the vertical axis is sector 0, one near the dx + dy = 0
							// diagonal is sector 1, and one near dx − dy = 0 is sector 7. With h =
							// 540 the band is 54, so dx = 100, dy = −100 gives dx + dy = 0 and
							// sector 1.
							if((x-HalfedDim.width < (HalfedDim.height/10)) && (x-HalfedDim.width > (-HalfedDim.height/10))) {
								eightColorDiamondsIndexStill = 0;
							}
							else if((x-HalfedDim.width+(y-HalfedDim.height) < (HalfedDim.height/10)) && (x-HalfedDim.width+(y-HalfedDim.height) > (-HalfedDim.height/10))) {
								eightColorDiamondsIndexStill = 1;
							}
							else if((x-HalfedDim.width-(y-HalfedDim.height) < (HalfedDim.height/10)) && (x-HalfedDim.width-(y-HalfedDim.height) > (-HalfedDim.height/10))) {
								eightColorDiamondsIndexStill = 7;
							}	
						}
						else if (y-HalfedDim.height > (HalfedDim.height/10)) {
							// Below the band the same three kinds of test give 4, 3 and 5, with
							// the two diagonals tested in the other order.
							if((x-HalfedDim.width < (HalfedDim.height/10)) && (x-HalfedDim.width > (-HalfedDim.height/10))) {
								eightColorDiamondsIndexStill = 4;
							}
							else if((x-HalfedDim.width-(y-HalfedDim.height) < (HalfedDim.height/10)) && (x-HalfedDim.width-(y-HalfedDim.height) > (-HalfedDim.height/10))) {
								eightColorDiamondsIndexStill = 3;
							}
							else if((x-HalfedDim.width+(y-HalfedDim.height) < (HalfedDim.height/10)) && (x-HalfedDim.width+(y-HalfedDim.height) > (-HalfedDim.height/10))) {
								eightColorDiamondsIndexStill = 5;
							}
						}
						else {
							// Inside the horizontal band, a pixel right of centre is sector 2 and
							// one left of centre is 6; dx = 0 leaves the previous value.
							if(x-HalfedDim.width > 0) {
								eightColorDiamondsIndexStill = 2;
							}
							else if(x-HalfedDim.width < 0) {
								eightColorDiamondsIndexStill = 6;
							}
						}	
						// Both copies start from the position sector and are then turned
						// separately by the still and moving sliders.
						eightColorDiamondsIndexMoving = eightColorDiamondsIndexStill;
							// Each full fullAngle of slider travel turns through all eight
							// sectors. With sector 1 and LocationOfStillMovement = fullAngle/8,
							// ceil(1 − 1) = 0.
							eightColorDiamondsIndexStill = (int)Math.ceil(eightColorDiamondsIndexStill - 8*LocationOfStillMovement/fullAngle);
							eightColorDiamondsIndexMoving = (int)Math.ceil(eightColorDiamondsIndexMoving - 8*LocationOfColorMovement/fullAngle);
							// Wraps both into 0–7, so for example −1 becomes 7 and 9 becomes 1.
							while(eightColorDiamondsIndexStill < 0) {eightColorDiamondsIndexStill+=8;}
							while(eightColorDiamondsIndexStill > 7) {eightColorDiamondsIndexStill-=8;}
							while(eightColorDiamondsIndexMoving < 0) {eightColorDiamondsIndexMoving+=8;}
							while(eightColorDiamondsIndexMoving > 7) {eightColorDiamondsIndexMoving-=8;}
							// Integer average of the two, truncated, so sectors 2 and 5 give 3.
							eightColorDiamondsIndex = (eightColorDiamondsIndexStill+eightColorDiamondsIndexMoving)/2;
							while(eightColorDiamondsIndex < 0) {eightColorDiamondsIndex+=8;}
							while(eightColorDiamondsIndex > 7) {eightColorDiamondsIndex-=8;}
							// Magenta and other browser pixels alike return fxColor here.
							if(BrowserPRcolor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()) {
								if(BrowserPRcolor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()) {
									if(BrowserPRcolor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()) {
										if(BrowserPRcolor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
											return fxColor;
										}
									}
								}
							}
							return fxColor;
					
				}
			}
		}
	}
	
	// Rods use the clock with the period and phases divided by 16 and with RepeatFactor/16.
	if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getOpacity()) {
		if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getRed()) {
			if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getGreen()) {
				if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getBlue()) {
					pattern2D.RainbowClockGradated(ColorsFactor/(RepeatFactor*16.0), coreVariableStill/16.0, coreTranisitionVariable/16.0,
					x-HalfedDim.width, y-HalfedDim.height, RepeatFactor/16.0, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Negated phases make the ends turn against the rods at the same scale.
	if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getOpacity()) {
		if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getRed()) {
			if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getGreen()) {
				if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getBlue()) {
					pattern2D.RainbowClockGradated(ColorsFactor/(RepeatFactor*16.0), -coreVariableStill/16.0, -coreTranisitionVariable/16.0,
					x-HalfedDim.width, y-HalfedDim.height, RepeatFactor/16.0, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// The rings call RainbowDiskGradated with the ring thickness both scaling the phase and as the
	// last size argument. With thickness 72, a phase of 50 and FullSliderRunThrough 100, the still
	// phase passed is 36.
	if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getOpacity()) {
		if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getRed()) {
			if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getGreen()) {
				if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getBlue()) {
					pattern2D.RainbowDiskGradated(outerRingThickness*ColorsFactor/RepeatFactor, outerRingThickness*coreVariableStill/FullSliderRunThrough, outerRingThickness*coreTranisitionVariable/FullSliderRunThrough,
						x-HalfedDim.width, y-HalfedDim.height, outerRingThickness, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Same as the outer ring with thickness 20; the inner ring below uses 18.
	if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getOpacity()) {
		if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getRed()) {
			if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getGreen()) {
				if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getBlue()) {
					pattern2D.RainbowDiskGradated(middleRingThickness* ColorsFactor/RepeatFactor, middleRingThickness*coreVariableStill/FullSliderRunThrough, middleRingThickness*coreTranisitionVariable/FullSliderRunThrough,
						x-HalfedDim.width, y-HalfedDim.height, middleRingThickness, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getOpacity()) {
		if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getRed()) {
			if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getGreen()) {
				if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getBlue()) {
					pattern2D.RainbowDiskGradated(innerRingThickness* ColorsFactor/RepeatFactor, innerRingThickness*coreVariableStill/FullSliderRunThrough, innerRingThickness*coreTranisitionVariable/FullSliderRunThrough,
						x-HalfedDim.width, y-HalfedDim.height, innerRingThickness, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Tips are plain red or green, chosen by comparing the mean phase with fullAngle −
	// 8.468·SliderInterval, and the two colours swap on magenta browser pixels.
	if(fxColor.getOpacity() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getOpacity()) {
		if(fxColor.getRed() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getRed()) {
			if(fxColor.getGreen() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getGreen()) {
				if(fxColor.getBlue() == RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getBlue()) {
					wheelTipsHit = true;
					// With fullAngle ≈ 3464.6 and SliderInterval 100, the threshold is ≈ 2617.8. A
					// mean of the two phase fields, as earlier pixels left them, at or below it
					// gives green on ordinary pixels.
					if(((coreVariableStill+coreTranisitionVariable)/2) <= (fullAngle-8.468*SliderInterval)) {

							if(BrowserPRcolor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
									&& BrowserPRcolor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
									&& BrowserPRcolor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
									&& BrowserPRcolor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
								rainbowSoftColor = new RainbowSoftColor(VibrantColors.Red.ToFXColor());
							}
							else {
								rainbowSoftColor = new RainbowSoftColor(VibrantColors.Green.ToFXColor());
							}
							// ToFXColor() refreshes fxColor from the new rainbowSoftColor.
							// NextColorDecide is skipped, and rgb and argb keep the display
							// colour's values.
							return ToFXColor();
						
					}

					else {
							if(BrowserPRcolor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
									&& BrowserPRcolor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
									&& BrowserPRcolor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
									&& BrowserPRcolor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
								rainbowSoftColor = new RainbowSoftColor(VibrantColors.Green.ToFXColor());
							}
							else {
								rainbowSoftColor = new RainbowSoftColor(VibrantColors.Red.ToFXColor());
							}
							return ToFXColor();
					}
				}
			}
		}
	}
		//Chrysanthemum in the center of the screen
		if((Math.pow((Math.pow(x-HalfedDim.width,2.0)+Math.pow(y-(HalfedDim.height)+1.0,2.0)),0.5))<=(chrysanthemumRadius-13.0)) {

			// Distance from the centre in pixels, which sets the ring part of the chrysanthemum's
			// phase.
			radialVariableDistance = Math.pow(Math.pow(x-HalfedDim.width,2.0)+Math.pow(y-(HalfedDim.height),2.0),0.5);
			// Angle term: 60·(π − atan2(dx, dy) − 60π·LocationOfStillMovement/fullAngle), where π
			// − atan2 spans 0 to 2π around the centre. At slider 0, dx = 0, dy = 10 gives 60π ≈
			// 188.5.
			angleVariableStill = chrysanthemumRadius * (((-Math.atan2(x-HalfedDim.width,
			y-HalfedDim.height)+Math.PI)-6*Math.PI*LocationOfStillMovement/(fullAngle/10.0)));
			
			// Combined phase 60·(24.6·distance + angle term). For dx = 0, dy = 10 at slider 0 this
			// is 60·(246 + 188.5) ≈ 26069.7.
			radiusVariableStill = chrysanthemumRadius * (radialVariableDistance*24.6+colorDisplacement+angleVariableStill);
			
			angleVariableTransitioning = chrysanthemumRadius * (((-Math.atan2(x-HalfedDim.width,
			y-HalfedDim.height)+Math.PI)-6*Math.PI*LocationOfColorMovement/(fullAngle/10.0)));
			
			radiusVariableTransitioning = chrysanthemumRadius * (radialVariableDistance*24.6+colorDisplacement+angleVariableTransitioning);
			
			// colorDisplacement is 0, so each step adds or removes one period of 2π·60 ≈ 377. The
			// 26069.7 above minus 69 periods leaves ≈ 57.4, and large distances take one pass per
			// period.
			while(radiusVariableStill<colorDisplacement){radiusVariableStill = radiusVariableStill + 2*Math.PI*chrysanthemumRadius-colorDisplacement;}
			while(radiusVariableStill>2*Math.PI*chrysanthemumRadius){radiusVariableStill = radiusVariableStill - 2*Math.PI*chrysanthemumRadius-colorDisplacement;}
			
			while(radiusVariableTransitioning<colorDisplacement){radiusVariableTransitioning = radiusVariableTransitioning + 2*Math.PI*chrysanthemumRadius-colorDisplacement;}
			while(radiusVariableTransitioning>2*Math.PI*chrysanthemumRadius){radiusVariableTransitioning = radiusVariableTransitioning - 2*Math.PI*chrysanthemumRadius-colorDisplacement;}
			// The period also goes to SimpleRainbow as its distance argument, where the colour
			// bars pass their run length.
			rainbowIntervalVariable = 2*Math.PI*chrysanthemumRadius;
					coreVariableStill = (radiusVariableStill);
					coreTranisitionVariable = (radiusVariableTransitioning);
					if(!laterReversed) {

						pattern2D.SimpleRainbow(rainbowIntervalVariable*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, rainbowIntervalVariable, rainbowIntervalVariable*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
						pattern2D.SimpleRainbowReverse(rainbowIntervalVariable*ColorsFactor/RepeatFactor, coreVariableStill, coreTranisitionVariable, rainbowIntervalVariable, rainbowIntervalVariable*RepeatFactor/ColorsFactor, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}
					
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
		}

	// No region matched. For a magenta browser pixel, NextColorDecide, now seeing
	// someTargetColorHit false, returns the background basis colour; any other pixel keeps its
	// display colour.
	someTargetColorInTheCenterHit = false;
	someTargetColorHit = false;
	if(laterReversed != Reversed) {
		return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
				InvertBasisFromBackground);
	}
	if(someTargetColorHit==false) return fxColor;
	
	return fxColor;
	
}
	

/**
 * Colours a pixel for a design with a small chrysanthemum above the screen centre and full-screen
 * strobe, spiral, disk and clock regions keyed by colour. Inside the chrysanthemum circle only its
 * six key colours are tried, and anything else keeps the display colour. Outside it, the first of
 * seven key colours that matches picks the pattern.
 */
public Color MagiElite(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement,
		double FullSliderRunThrough,
		int x, int y, double RepeatFactor, double SpiralFactor, double ShrunkenFactor, double NumberOfSpirals,
		double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
	//Instantiating Center variables
	
	pattern2D = new RainbowPattern2D(VibrantColors.HalfGrey.ToFXColor());
	
	// The sizes follow the screen height: at 1080 pixels the radius is 60, the inner radius 9 and
	// the upward shift 25 pixels.
	double chrysanthemumRadius = 0.055555555555555*Dim.height;
	double chrysanthemumInnerRadius = 0.0083333333333333*Dim.height;
	double chrysanthemumYDisplacement = 0.0231481481481481*Dim.height;
	double chrysanthemumNumberOfPedals = 16;
	
	boolean someTargetColorInTheCenterHit = false;
	boolean greenBlueGreenUsed = false;
	
	Dimension HalfedDim = new Dimension();
	HalfedDim.width = HalfedDim.width = (int)Math.round(Dim.width/2.0);
	HalfedDim.height = (int)Math.round(Dim.height/2.0);
	
	//Setting laterReversed as Reversed will determine if a variation should be set to automatically reverse
	someTargetColorHit = true;
	laterReversed = Reversed;
	reversalOfBackgroundEffectsSlave = ReversalOfBackgroundEffectsMaster;
	//Determine Display and Returning or not Immediately
	this.rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x, y),BackgroundBasisPR.getColor(x, y),BrowserPR.getColor(x, y),laterReversed,reversalOfBackgroundEffectsSlave));
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();
	if(returnImmediately) {return fxColor;}
	
	// The circle is centred chrysanthemumYDisplacement above the screen centre, with 4 pixels of
	// margin, so at 1080 high the pixels within 64 of (hw, hh − 25) enter this block.
	if(Math.pow((Math.pow(x-HalfedDim.width,2.0)+Math.pow(y-HalfedDim.height+chrysanthemumYDisplacement,2.0)),0.5)<=(chrysanthemumRadius+4)) {
		someTargetColorInTheCenterHit = true;

		// black6 fills a disk whose size and phase scale are 0.176 of the radius, about 10.56
		// pixels at a 60-pixel radius.
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getBlue()) {

						pattern2D.RainbowDiskGradated(0.175979734764*chrysanthemumRadius*ColorsFactor/RepeatFactor, 0.175979734764*chrysanthemumRadius* LocationOfStillMovement/FullSliderRunThrough,
								0.175979734764*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough, x-HalfedDim.width,
											y-HalfedDim.height+chrysanthemumYDisplacement, 0.175979734764*chrysanthemumRadius, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);

						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
					}
				}
			}
		}	
		// white1 divides the centre-relative coordinates by 3, so the spiral is evaluated at a
		// third of each pixel's offset, with size 2·radius = 120 at 1080 high.
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getBlue()) {

							pattern2D.RainbowSpiralGradated(2.0*chrysanthemumRadius*ColorsFactor/RepeatFactor,
									2.0*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough,
									2.0*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough,
									(x-HalfedDim.width)/3.0, (y-HalfedDim.height+chrysanthemumYDisplacement)/3.0, (2.0*chrysanthemumRadius),
									SpiralFactor, NumberOfSpirals,
									2.0*chrysanthemumRadius, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);

							return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
									InvertBasisFromBackground);
					}
				}
			}
		}
		
		// white2 runs a straight rainbow along x from 0.4698 of the screen width, which is 902
		// pixels on a 1920-wide screen, with negated slider phases; laterReversed picks the
		// direction.
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getBlue()) {

						if(!laterReversed) {
							pattern2D.SimpleRainbow(2.0*chrysanthemumRadius* ColorsFactor/RepeatFactor,
									-2.0*chrysanthemumRadius* LocationOfStillMovement/FullSliderRunThrough,
									-2.0*chrysanthemumRadius* LocationOfColorMovement/FullSliderRunThrough, (x-0.469791666666666*Dim.width), 2*chrysanthemumRadius,BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						else {
							pattern2D.SimpleRainbowReverse(2.0*chrysanthemumRadius* ColorsFactor/RepeatFactor, -2.0*chrysanthemumRadius* LocationOfStillMovement/FullSliderRunThrough,
									-2.0*chrysanthemumRadius* LocationOfColorMovement/FullSliderRunThrough, (x-0.469791666666666*Dim.width), 2*chrysanthemumRadius,BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
						}
						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
					}
				}
			}
		}
		
		// white3 calls RainbowCheapFractalGradated with 2·radius for both size arguments.
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getBlue()) {

						pattern2D.RainbowCheapFractalGradated(2.0*chrysanthemumRadius*ColorsFactor/RepeatFactor,
								2.0*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough,
								2.0*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough,
								(x-HalfedDim.width), y-HalfedDim.height+chrysanthemumYDisplacement,
								2.0*chrysanthemumRadius, 2.0*chrysanthemumRadius, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);

						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
					}
				}
			}
		}
		
		// white4 differs from white1: it uses raw centre-relative coordinates, ShrunkenFactor
		// instead of SpiralFactor, and the half-screen diagonal as its last size.
		if(fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getOpacity()) {
			if(fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getRed()) {
				if(fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getGreen()) {
					if(fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getBlue()) {

						pattern2D.RainbowSpiralGradated(2.0*chrysanthemumRadius*ColorsFactor/RepeatFactor,
								2.0*chrysanthemumRadius*LocationOfStillMovement/FullSliderRunThrough,
								2.0*chrysanthemumRadius*LocationOfColorMovement/FullSliderRunThrough,
								x-HalfedDim.width, y-HalfedDim.height+chrysanthemumYDisplacement,
								2.0*chrysanthemumRadius, ShrunkenFactor, NumberOfSpirals,
								HalfSreenDiagionalLength, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);

						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
					}
				}
			}
		}
		// The SimpleBlue core uses the inner radius. Its phases are 880·innerRadius·(slider
		// fraction), which is 7920 times the fraction at 1080 high.
		if(fxColor.getOpacity() == VibrantColors.SimpleBlue.ToFXColor().getOpacity()) {
			if(fxColor.getRed() == VibrantColors.SimpleBlue.ToFXColor().getRed()) {
				if(fxColor.getGreen() == VibrantColors.SimpleBlue.ToFXColor().getGreen()) {
					if(fxColor.getBlue() == VibrantColors.SimpleBlue.ToFXColor().getBlue()) {
							pattern2D.RainbowDiskGradated(chrysanthemumInnerRadius*ColorsFactor/RepeatFactor, 88*chrysanthemumInnerRadius*LocationOfStillMovement/(FullSliderRunThrough/10), 88*chrysanthemumInnerRadius*LocationOfColorMovement/(FullSliderRunThrough/10), x-HalfedDim.width,
										y-HalfedDim.height+chrysanthemumYDisplacement, chrysanthemumInnerRadius, laterReversed,
										BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
							return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
									InvertBasisFromBackground);
					}
				}
			}
		}
		
		// A pixel inside the circle that matches none of the six keys returns the display colour
		// directly, without NextColorDecide and without the outer tests.
		someTargetColorInTheCenterHit = false;

		return fxColor;
	}
	
	// Outside the circle, the keys are tried in this order and the first match wins.
	if(fxColor.getOpacity() == VibrantColors.OxylBlue.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.OxylBlue.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.OxylBlue.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.OxylBlue.ToFXColor().getBlue()) {

					// The strobe gets absolute x and y together with both the full and the halved
					// screen sizes, while the other patterns here get centre-relative coordinates.
					pattern2D.RainbowStrobeGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement,
						x, y, FullSliderRunThrough, Dim, HalfedDim, HalfSreenDiagionalLength, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	if(fxColor.getOpacity() == VibrantColors.SkyBlue.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.SkyBlue.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.SkyBlue.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.SkyBlue.ToFXColor().getBlue()) {

					pattern2D.RainbowSpiralGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x-HalfedDim.width,
						y-HalfedDim.height,FullSliderRunThrough, SpiralFactor, NumberOfSpirals, HalfSreenDiagionalLength, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Magenta draws a centred disk of 0.176 of the half height, about 95 pixels at 1080 high, with
	// a negative period and the moving phase shifted by 0.0545 of the half height, about 29.4.
	if(fxColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {

					pattern2D.RainbowDiskGradated(-0.1759797347638206*HalfedDim.height*ColorsFactor/RepeatFactor, 0.175979734764*HalfedDim.height* LocationOfStillMovement/FullSliderRunThrough,
								0.175979734764*HalfedDim.height*LocationOfColorMovement/FullSliderRunThrough + 0.0545 * HalfedDim.height, x-HalfedDim.width,
											y-HalfedDim.height, 0.1759797347638206*HalfedDim.height, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// NeonGreen and HalfGrey draw the same full-turn clock, with period and phases of 2π times
	// their factors; HalfGrey negates them, so it runs the other way.
	if(fxColor.getOpacity() == VibrantColors.NeonGreen.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.NeonGreen.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.NeonGreen.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.NeonGreen.ToFXColor().getBlue()) {

					pattern2D.RainbowClockGradated(Math.PI*2 *ColorsFactor/RepeatFactor, Math.PI*2 *LocationOfStillMovement/FullSliderRunThrough,
						Math.PI*2 *LocationOfColorMovement/FullSliderRunThrough, x-HalfedDim.width, y-HalfedDim.height, Math.PI*2,
						laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	if(fxColor.getOpacity() == VibrantColors.HalfGrey.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.HalfGrey.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.HalfGrey.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.HalfGrey.ToFXColor().getBlue()) {

					pattern2D.RainbowClockGradated(-Math.PI*2 *ColorsFactor/RepeatFactor, -Math.PI*2 *LocationOfStillMovement/FullSliderRunThrough,
						-Math.PI*2 *LocationOfColorMovement/FullSliderRunThrough, x-HalfedDim.width, y-HalfedDim.height, Math.PI*2,
						laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// DarkPink splits the turn into 15 repeats, each 2π/15 wide, and takes GreenBlueGreenFXcolors
	// or GreenBlueGreenFXcolorsReverse according to laterReversed.
	if(fxColor.getOpacity() == VibrantColors.DarkPink.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.DarkPink.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.DarkPink.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.DarkPink.ToFXColor().getBlue()) { 

					greenBlueGreenUsed = true;
					if(!laterReversed) {
						pattern2D.RainbowClockGradated(Math.PI*2 *ColorsFactor/(15*RepeatFactor), Math.PI*2 *LocationOfStillMovement/(15*FullSliderRunThrough),
								Math.PI*2 *LocationOfColorMovement/(15*FullSliderRunThrough), x-HalfedDim.width, y-HalfedDim.height, Math.PI*(2/15.0),
								VibrantColorCombos.GreenBlueGreenFXcolors, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
					pattern2D.RainbowClockGradated(Math.PI*2 *ColorsFactor/(15*RepeatFactor), Math.PI*2 *LocationOfStillMovement/(15*FullSliderRunThrough),
							Math.PI*2 *LocationOfColorMovement/(15*FullSliderRunThrough), x-HalfedDim.width, y-HalfedDim.height, Math.PI*(2/15.0),
							VibrantColorCombos.GreenBlueGreenFXcolorsReverse, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Pink runs a straight rainbow whose period and origin follow the screen width: on a 1920-wide
	// screen the period is 628 and the origin 656 pixels from the left.
	if(fxColor.getOpacity() == VibrantColors.Pink.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Pink.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Pink.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Pink.ToFXColor().getBlue()) {

					if(!laterReversed) {
						pattern2D.SimpleRainbow(0.3270833333333333*Dim.width *ColorsFactor/RepeatFactor,-0.3270833333333333*Dim.width *LocationOfStillMovement/FullSliderRunThrough,-0.3270833333333333*Dim.width *LocationOfColorMovement/FullSliderRunThrough,
								x-0.341666666666666*Dim.width, 0.3270833333333333*Dim.width,BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
					pattern2D.SimpleRainbowReverse(0.3270833333333333*Dim.width *ColorsFactor/RepeatFactor,-0.3270833333333333*Dim.width *LocationOfStillMovement/FullSliderRunThrough,-0.3270833333333333*Dim.width *LocationOfColorMovement/FullSliderRunThrough,
							x-0.341666666666666*Dim.width, 0.3270833333333333*Dim.width,BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}

					this.rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	// As in Buddhism, an unmatched magenta browser pixel gets the background basis colour, and any
	// other pixel keeps its display colour.
	someTargetColorHit = false;
	if(laterReversed != Reversed) {
		return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
				InvertBasisFromBackground);
	}
	return fxColor;
	
}

/**
 * Colours a pixel for a logo design whose regions are keyed by White, Maroon, Lime, Black, Magenta
 * and Teal. Horizontal sizes scale with XScaleFactor, and the ring scales with the screen height.
 * Pixels matching no key fall back to the raw basis image colour, except magenta browser pixels,
 * which get the background basis colour.
 */
public Color FwaLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement,
		double FullSliderRunThrough,
		int x, int y, double RepeatFactor,
		double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
	//Instantiating Center variables
	
	pattern2D = new RainbowPattern2D(VibrantColors.HalfGrey.ToFXColor());
	
	// Ring proportion of the half height, 0.176·540 ≈ 95 pixels at 1080 high.
	double ringSize = 0.175979734764;
	
	Dimension HalfedDim = new Dimension();
	HalfedDim.width = (int)Math.round(Dim.width/2.0);
	HalfedDim.height = (int)Math.round(Dim.height/2.0);
	
	//Setting laterReversed as Reversed will determine if a variation should be set to automatically reverse
	someTargetColorHit = true;
	laterReversed = Reversed;
	reversalOfBackgroundEffectsSlave = ReversalOfBackgroundEffectsMaster;
	//Determine Display and Returning or not Immediately
	this.rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x, y),BackgroundBasisPR.getColor(x, y),BrowserPR.getColor(x, y),laterReversed,reversalOfBackgroundEffectsSlave));
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();
	if(returnImmediately) {return fxColor;}
	
	// White pixels get the strobe with the RainbowFXcolorsReverseNoPink palette.
	if(fxColor.getOpacity() == VibrantColors.White.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.White.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.White.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.White.ToFXColor().getBlue()) {

					pattern2D.RainbowStrobeGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement,
						x, y, FullSliderRunThrough, Dim, HalfedDim, HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseNoPink, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
					InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Maroon draws a band of length 1880·XScaleFactor at position x − 1880·XScaleFactor.
	// laterReversed switches the palette between RainbowFXcolorsReverseNoPink and
	// RainbowFXcolorsWPinkCenter instead of choosing a reverse call.
	if(fxColor.getOpacity() == VibrantColors.Maroon.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Maroon.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Maroon.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Maroon.ToFXColor().getBlue()) {

					if(!laterReversed) {
						pattern2D.SimpleCustomColor(1880.0*XScaleFactor *ColorsFactor/RepeatFactor,-1880.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1880.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
								x-1880.0*XScaleFactor, 1880.0*XScaleFactor,BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsReverseNoPink, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
					pattern2D.SimpleCustomColor(1880.0*XScaleFactor *ColorsFactor/RepeatFactor,-1880.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1880.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
							x-1880.0*XScaleFactor, 1880.0*XScaleFactor,BrightnessMultiplyer, Gradations, VibrantColorCombos.RainbowFXcolorsWPinkCenter, OpacityBefore, OpacityAfter, Adjusted);
					}

					this.rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Lime draws a ring whose coordinates are shifted and rescaled per axis. At 1080 high, x is
	// multiplied by 1080/1788 ≈ 0.604 and y by 1080/783 ≈ 1.379, and the size arguments come to
	// about 95.0, 444.5 and 540.
	if(fxColor.getOpacity() == VibrantColors.Lime.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Lime.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Lime.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Lime.ToFXColor().getBlue()) {

					pattern2D.RainbowRingGradated(ringSize*Dim.height/2.0*ColorsFactor/RepeatFactor,
							ringSize*HalfedDim.height*LocationOfStillMovement/FullSliderRunThrough,
							ringSize*HalfedDim.height*LocationOfColorMovement/FullSliderRunThrough +29.22094508301405,
							(x-(Dim.width/2.0+11.0)*XScaleFactor)*Dim.height/1788.0,
							(y-Dim.height/2.0+-7.0)*Dim.height/783.0, (ringSize*Dim.height/2.0),
							(1.0-ringSize)*Dim.height/2.0-0.5, Dim.height/2.0,
							VibrantColorCombos.RainbowFXcolorsReverseNoPink, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					
						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
				
				}
			}
		}
	}

	// Black draws a band 1436·XScaleFactor long at position x − 222·XScaleFactor, using
	// BlackWhiteFX or WhiteBlackFX as chosen by laterReversed.
	if(fxColor.getOpacity() == VibrantColors.Black.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Black.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Black.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Black.ToFXColor().getBlue()) {

					if(!laterReversed) {
						pattern2D.SimpleCustomColor(1436.0*XScaleFactor *ColorsFactor/RepeatFactor,-1436.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1436.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
								x-222.0*XScaleFactor, 1436.0*XScaleFactor,BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
					pattern2D.SimpleCustomColor(1436.0*XScaleFactor *ColorsFactor/RepeatFactor,-1436.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1436.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
							x-222.0*XScaleFactor, 1436.0*XScaleFactor,BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteBlackFX, OpacityBefore, OpacityAfter, Adjusted);
					}

					this.rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}

	// Magenta uses the same kind of band, with length 1125 and offset 381.
	if(fxColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {

					if(!laterReversed) {
						pattern2D.SimpleCustomColor(1125.0*XScaleFactor *ColorsFactor/RepeatFactor,-1125.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1125.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
								x-381.0*XScaleFactor, 1125.0*XScaleFactor,BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
					pattern2D.SimpleCustomColor(1125.0*XScaleFactor *ColorsFactor/RepeatFactor,-1125.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1125.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
							x-381.0*XScaleFactor, 1125.0*XScaleFactor,BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteBlackFX, OpacityBefore, OpacityAfter, Adjusted);
					}

					// The band colour and Magenta go through TransparencySliderFunction(1.0, 0.5,
					// …), and that result becomes the pattern colour handed on.
					tempTransparencySlider.TransparencySliderFunction(1.0, 0.5, pattern2D.ToFXColor(), VibrantColors.Magenta.ToFXColor());
					pattern2D.set(tempTransparencySlider.ToFXColor());

					rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), tempTransparencySlider.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	// Teal draws no pattern. TransparencySliderFunction gets ColorsFactor/RepeatFactor and the
	// still slider fraction, with Green and Pink as its two colours.
	if(fxColor.getOpacity() == VibrantColors.Teal.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Teal.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Teal.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Teal.ToFXColor().getBlue()) {

					tempTransparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.Green.ToFXColor(),VibrantColors.Pink.ToFXColor());

					pattern2D.set(tempTransparencySlider.ToFXColor());

					rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}

		// Unmatched magenta browser pixels get the background basis colour here, before the basis
		// fallback below.
		someTargetColorHit = false;
		if(laterReversed != Reversed) {
			return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
					InvertBasisFromBackground);
		}

	//Falling back to the basis color
	rainbowSoftColor = new RainbowSoftColor(new double[] {255.0*BasisPR.getColor(x, y).getRed(),255.0*BasisPR.getColor(x, y).getGreen(),255.0*BasisPR.getColor(x, y).getBlue(),BasisPR.getColor(x, y).getOpacity()});
	// The basis pixel is scaled to 0–255 channels plus opacity, the array form this class's
	// constructors take, and all four colour fields are refreshed from it.
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();
	
	return fxColor;
	
}

/**
 * Variant of FwaLogoSplash for a flag, with the same keys in the same order. White uses the
 * strobe's default palette, Maroon a straight rainbow, Lime a ring at half the coordinate scale,
 * and Magenta a quarter-turn clock. Unmatched pixels keep the display colour instead of reverting
 * to the basis image.
 */
public Color FwaFlagLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement,
		double FullSliderRunThrough,
		int x, int y, double RepeatFactor,
		double HalfSreenDiagionalLength, double XScaleFactor, double YScaleFactor, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
	//Instantiating Center variables
	
	pattern2D = new RainbowPattern2D(VibrantColors.HalfGrey.ToFXColor());
	
	double ringSize = 0.175979734764;
	
	Dimension HalfedDim = new Dimension();
	HalfedDim.width = (int)Math.round(Dim.width/2.0);
	HalfedDim.height = (int)Math.round(Dim.height/2.0);
	

	//Setting laterReversed as Reversed will determine if a variation should be set to automatically reverse
	someTargetColorHit = true;
	laterReversed = Reversed;
	reversalOfBackgroundEffectsSlave = ReversalOfBackgroundEffectsMaster;
	//Determine Display and Returning or not Immediately
	this.rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x, y),BackgroundBasisPR.getColor(x, y),BrowserPR.getColor(x, y),laterReversed,reversalOfBackgroundEffectsSlave));
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();
	if(returnImmediately) {return fxColor;}
	
	if(fxColor.getOpacity() == VibrantColors.White.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.White.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.White.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.White.ToFXColor().getBlue()) {

					pattern2D.RainbowStrobeGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement,
						x, y, FullSliderRunThrough, Dim, HalfedDim, HalfSreenDiagionalLength, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
					InvertBasisFromBackground);
				}
			}
		}
	}
	
	if(fxColor.getOpacity() == VibrantColors.Maroon.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Maroon.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Maroon.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Maroon.ToFXColor().getBlue()) {

					if(!laterReversed) {
						pattern2D.SimpleRainbow(1880.0*XScaleFactor *ColorsFactor/RepeatFactor,-1880.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1880.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
								x-1880.0*XScaleFactor, 1880.0*XScaleFactor,BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
					pattern2D.SimpleRainbowReverse(1880.0*XScaleFactor *ColorsFactor/RepeatFactor,-1880.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1880.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
							x-1880.0*XScaleFactor, 1880.0*XScaleFactor,BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}

					this.rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				
				}
			}
		}
	}
	
	if(fxColor.getOpacity() == VibrantColors.Lime.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Lime.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Lime.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Lime.ToFXColor().getBlue()) {

					// The divisors 3576 and 1566 are twice those in FwaLogoSplash, so at 1080 high
					// each coordinate is multiplied by about 0.302 and 0.690. The x shift is +11
					// pixels before scaling, and the ring gets 0.0 and 99999.0 with no palette.
					pattern2D.RainbowRingGradated(ringSize*Dim.height/2.0*ColorsFactor/RepeatFactor,
							ringSize*HalfedDim.height*LocationOfStillMovement/FullSliderRunThrough,
							ringSize*HalfedDim.height*LocationOfColorMovement/FullSliderRunThrough +29.22094508301405,
							(x-Dim.width/2.0+11.0)*Dim.height/3576.0,
							(y-Dim.height/2.0+1.0-8.0)*Dim.height/1566.0, (ringSize*Dim.height/2.0),
							0.0, 99999.0,
							laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
						return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
								InvertBasisFromBackground);
				}
			}
		}
	}

	if(fxColor.getOpacity() == VibrantColors.Black.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Black.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Black.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Black.ToFXColor().getBlue()) {

					if(!laterReversed) {
						pattern2D.SimpleCustomColor(1436.0*XScaleFactor *ColorsFactor/RepeatFactor,-1436.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1436.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
								x-222.0*XScaleFactor, 1436.0*XScaleFactor,BrightnessMultiplyer, Gradations, VibrantColorCombos.BlackWhiteFX, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
					pattern2D.SimpleCustomColor(1436.0*XScaleFactor *ColorsFactor/RepeatFactor,-1436.0*XScaleFactor *LocationOfStillMovement/FullSliderRunThrough,-1436.0*XScaleFactor *LocationOfColorMovement/FullSliderRunThrough,
							x-222.0*XScaleFactor, 1436.0*XScaleFactor,BrightnessMultiplyer, Gradations, VibrantColorCombos.WhiteBlackFX, OpacityBefore, OpacityAfter, Adjusted);
					}

					this.rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	if(fxColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {

					if(!laterReversed) {
						// The moving phase carries two minus signs, so it equals π·fraction/2 with
						// the same sign as the still phase; the period is π/2, a quarter turn.
						pattern2D.RainbowClockGradated(Math.PI/2,Math.PI*(LocationOfStillMovement/FullSliderRunThrough)/2,-Math.PI*(-LocationOfColorMovement/FullSliderRunThrough)/2, x-HalfedDim.width, y-HalfedDim.height, Math.PI/2,
						VibrantColorCombos.RainbowFXcolors, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}
					else {
					// The reversed path passes !laterReversed together with
					// RainbowFXcolorsReverse.
					pattern2D.RainbowClockGradated(Math.PI/2,Math.PI*(LocationOfStillMovement/FullSliderRunThrough)/2,-Math.PI*(-LocationOfColorMovement/FullSliderRunThrough)/2, x-HalfedDim.width, y-HalfedDim.height, Math.PI/2,
							VibrantColorCombos.RainbowFXcolorsReverse, !laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
					}

					this.rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}
	
	if(fxColor.getOpacity() == VibrantColors.Teal.ToFXColor().getOpacity()) {
		if(fxColor.getRed() == VibrantColors.Teal.ToFXColor().getRed()) {
			if(fxColor.getGreen() == VibrantColors.Teal.ToFXColor().getGreen()) {
				if(fxColor.getBlue() == VibrantColors.Teal.ToFXColor().getBlue()) {

					if(!laterReversed) {
						tempTransparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.Green.ToFXColor(),VibrantColors.Pink.ToFXColor());
						
					}
					else {
					// When reversed, Teal uses White and NeonGreen in place of Green and Pink.
					tempTransparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor, LocationOfStillMovement/FullSliderRunThrough, VibrantColors.White.ToFXColor(),VibrantColors.NeonGreen.ToFXColor());
					
					}

					pattern2D.set(tempTransparencySlider.ToFXColor());

					rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
							InvertBasisFromBackground);
				}
			}
		}
	}

		someTargetColorHit = false;
		if(laterReversed != Reversed) {
			return NextColorDecide(fxColor, BackgroundBasisPR.getColor(x, y), pattern2D.ToFXColor(), InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
					InvertBasisFromBackground);
		}

	// Unlike FwaLogoSplash, pixels matching no key return the display colour here.
	return fxColor;
	
}

/**
 * Fills every pixel with RainbowDoubleExponentiator using absolute coordinates, without consulting
 * DisplayTypeDeterminer or any pixel reader. laterReversed is not set here, so it carries the
 * value the previous design call on this instance left, or false on a fresh instance.
 */
public Color RainbowVideoTest(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement,
		double FullSliderRunThrough,
		int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals,
		double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
	pattern2D = new RainbowPattern2D(VibrantColors.HalfGrey.ToFXColor());
	// The period is negated, −FullSliderRunThrough·ColorsFactor/RepeatFactor, and 4.0 and −1.0 are
	// fixed arguments.
	pattern2D.RainbowDoubleExponentiator(FullSliderRunThrough*-ColorsFactor/RepeatFactor, LocationOfStillMovement,
			LocationOfColorMovement, x, y, FullSliderRunThrough, Dim, 4.0, -1.0, laterReversed, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);
	rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
	rgb = rainbowSoftColor.rgb;
	argb = rainbowSoftColor.argb;
	fxColor = rainbowSoftColor.ToFXColor();
	return fxColor;
}

//Determines the starting color from the display type, the basis color and the browser color
public Color DisplayTypeDeterminer(String TypeOfDisplay, Color BasisColor, Color BrowserColor, boolean Reversed) {
	// Display types are compared with ==, which in Java tests reference identity. A type matches
	// when the caller passes the same string literal, since literals are interned, but equal text
	// built at run time falls through to the brown default.
	if(TypeOfDisplay == "FullDisplay") {

		// A magenta browser pixel keeps the basis colour but flips laterReversed, marking the
		// pixel for reversed handling downstream. These marker tests come before the opacity test,
		// which would otherwise return the marker itself whenever it has any opacity.
		if(BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
				&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
				&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
				&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
			returnImmediately = false;
			laterReversed = !Reversed;
			return BasisColor;
		}
		
		// An OxylBlue0FF browser pixel is returned as that exact colour and ends the work for the
		// pixel.
		if(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()
				&& BrowserColor.getRed() == VibrantColors.OxylBlue0FF.ToFXColor().getRed()
				&& BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.ToFXColor().getGreen()
				&& BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.ToFXColor().getBlue()) {
			returnImmediately = true;
			return VibrantColors.OxylBlue0FF.ToFXColor();
		}
		
		// Any other browser pixel that is not fully transparent wins over the basis; only opacity
		// 0 lets the basis through.
		if(BrowserColor.getOpacity() > 0) {
			browserHit = true;
			returnImmediately = true;
			return BrowserColor; 
		}

		returnImmediately = false;
		laterReversed = Reversed;
		return BasisColor;
	}
	
	//Magenta or OxylBlue0FF browser pixels on the text display types
	if((TypeOfDisplay == "FullDisplayBasisBackround"
			|| TypeOfDisplay == "TextDisplayAndBrowser"
			|| TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground"
			|| TypeOfDisplay == "TextDisplayOnly"
			|| TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground")
			&& ((BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
					&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
					&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
					&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue())
				|| (BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()
					&& BrowserColor.getRed() == VibrantColors.OxylBlue0FF.ToFXColor().getRed()
					&& BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.ToFXColor().getGreen()
					&& BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.ToFXColor().getBlue()))) {
		
		// For the text display types, magenta behaves as in FullDisplay, while OxylBlue0FF is
		// returned as it is.
		if(BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
				&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
				&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
				&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
			returnImmediately = false;
			laterReversed = !Reversed;
			return BasisColor;
		}
		returnImmediately = true;
		return VibrantColors.OxylBlue0FF.ToFXColor();
	}
	
	// Basis colour with no browser or text check at all; laterReversed is reset to Reversed.
	if(TypeOfDisplay == "FullDisplayNoTextShownAtAll") {		
		returnImmediately = false;
		laterReversed = Reversed;
		return BasisColor;
	}
	
	// Reached only when the browser pixel is neither marker, since the block above has already
	// returned for those.
	if(TypeOfDisplay == "FullDisplayBasisBackround") {
		returnImmediately = true;
		return BasisColor;
	}
	
	// TextDisplayAndBrowser always returns the browser pixel, even a transparent one; the
	// black-background variant does so only when the pixel has some opacity.
	if(TypeOfDisplay == "TextDisplayAndBrowser"
			|| (TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" && BrowserColor.getOpacity() > 0)) {
		browserHit = true;
		returnImmediately = true;
		return BrowserColor;
	}
	
	if(TypeOfDisplay == "TextDisplayOnly"
			|| TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground"
			|| TypeOfDisplay == "TextDisplayAndBrowser"
			|| TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground"
			|| TypeOfDisplay == "BlackScreen") {
		returnImmediately = true;
		// Of the types that still reach this point, TextDisplayOnlyWhiteShowingBackground gets
		// white. TextDisplayOnly, BlackScreen, and the black-background variant with a transparent
		// browser pixel get black.
		if(TypeOfDisplay == "TextDisplayAndBrowser"
				|| TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground") {
			return VibrantColors.White.ToFXColor();
		}
		return VibrantColors.Black.ToFXColor();
	}

	if(TypeOfDisplay == "NoDisplay") {
		returnImmediately = true;
		return Color.TRANSPARENT;
	}
	
	//Magenta or OxylBlue0FF browser pixels on the basis display types
	if((TypeOfDisplay == "FullDisplayBasisText"
			|| TypeOfDisplay == "FullDisplayBasisOnly"
			|| TypeOfDisplay == "BasisTextDisplayOnly"
			|| TypeOfDisplay == "BasisTextDisplayOnWhite"
			|| TypeOfDisplay == "BasisTextDisplayOnBlack")
			&& ((BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
					&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
					&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
					&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue())
				|| (BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()
					&& BrowserColor.getRed() == VibrantColors.OxylBlue0FF.ToFXColor().getRed()
					&& BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.ToFXColor().getGreen()
					&& BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.ToFXColor().getBlue()))) {
		
		// On the basis display types the magenta marker itself is returned and ends the work,
		// whereas on the text types it reverts to the basis.
		if(BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
				&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
				&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
				&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
			returnImmediately = true;
			return VibrantColors.Magenta.ToFXColor();
		}
		returnImmediately = true;
		return VibrantColors.OxylBlue0FF.ToFXColor();
	}

	if (TypeOfDisplay == "FullDisplayBasisText") {
		returnImmediately = false;
		laterReversed = Reversed;
		return BasisColor;
	}
	
	if(TypeOfDisplay == "BasisTextDisplayOnBlack") {
		returnImmediately = true;
		return VibrantColors.Black.ToFXColor();
	}
	
	if(TypeOfDisplay == "BasisTextDisplayOnWhite") {
		returnImmediately = true;
		return VibrantColors.White.ToFXColor();
	}

	if(TypeOfDisplay == "BasisTextDisplayOnly") {
		returnImmediately = true;
		return Color.TRANSPARENT;
	}
	
	if(TypeOfDisplay == "FullDisplayBasisOnly" || TypeOfDisplay == "BasisBackroundDisplayOnly") {
		returnImmediately = true;
		return BasisColor;
	}
	
	//Default brown displayed in other cases
	returnImmediately = false;
	// Types that match no listed literal get the brown fallback with returnImmediately false, so
	// the design methods go on to test it against their key colours. laterReversed keeps whatever
	// the caller set.
	return VibrantColors.ShitBrown.ToFXColor();
}

//Determines the starting color from the display type, the basis, background basis and browser colors
public Color DisplayTypeDeterminer(String TypeOfDisplay, Color BasisColor, Color BackgroundBasisColor, Color BrowserColor, boolean Reversed, boolean ReversalOfBackgroundEffectsMaster) {
	// Same scheme as the four-argument overload with a background basis colour added. The
	// BackgroundToBasis types and ReversalOfBackgroundEffectsMaster choose between basis and
	// background, and some branches clear reversalOfBackgroundEffectsSlave, which the design
	// method copied from the master flag just before this call.
	if(TypeOfDisplay == "FullDisplay" || TypeOfDisplay == "BackgroundToBasisFullDisplay") {

		if(BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
				&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
				&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
				&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
			returnImmediately = false;
			laterReversed = !Reversed;
			// With the master flag on, the marker pixel shows the background basis colour.
			// Otherwise it shows the basis colour and the slave flag is cleared, which closes
			// NextColorDecide's branches that need it.
			if(ReversalOfBackgroundEffectsMaster) {
				return BackgroundBasisColor;
			}
			reversalOfBackgroundEffectsSlave = false;
			return BasisColor;
		}
		
		if(BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()
				&& BrowserColor.getRed() == VibrantColors.OxylBlue0FF.ToFXColor().getRed()
				&& BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.ToFXColor().getGreen()
				&& BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.ToFXColor().getBlue()) {
			returnImmediately = true;
			return VibrantColors.OxylBlue0FF.ToFXColor();
		}
		
		// The browser pixel is final only when it has opacity and at least one channel differs
		// from white's. A white pixel falls through to the basis colour.
		if (BrowserColor.getOpacity()>0 && (BrowserColor.getRed()!=VibrantColors.White.ToFXColor().getRed() || BrowserColor.getGreen()!=VibrantColors.White.ToFXColor().getGreen() || BrowserColor.getBlue()!=VibrantColors.White.ToFXColor().getBlue())){
			browserHit = true;
			returnImmediately = true;
			return BrowserColor; 
		}

		// FullDisplay returns the basis and leaves the slave flag alone;
		// BackgroundToBasisFullDisplay returns the background and clears the flag.
		laterReversed = Reversed;
		returnImmediately = false;
		if(TypeOfDisplay != "BackgroundToBasisFullDisplay") {
			return BasisColor;
		}
		reversalOfBackgroundEffectsSlave = false;
		return BackgroundBasisColor;
	}
	
	if(TypeOfDisplay == "FullDisplayNoTextShownAtAll") {
		returnImmediately = false;
		reversalOfBackgroundEffectsSlave = false;
		laterReversed = Reversed;
		return BasisColor;
	}
	
	// Background basis with the slave flag left as the caller set it, unlike the basis-only type
	// above, which clears it.
	if(TypeOfDisplay == "FullDisplayBackgroundToBasisNoTextShownAtAll") {
		returnImmediately = false;
		laterReversed = Reversed;
		return BackgroundBasisColor;
	}
	
	//Magenta or OxylBlue0FF browser pixels on the background and text display types
	if((TypeOfDisplay == "FullDisplayBasisBackround"
			|| TypeOfDisplay == "FullDisplayBackroundToBasis"
			|| TypeOfDisplay == "FullDisplayBackroundToBasisOnly"
			|| TypeOfDisplay == "TextDisplayAndBrowser"
			|| TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground"
			|| TypeOfDisplay == "TextDisplayOnly"
			|| TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground")
			&& ((BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
					&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
					&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
					&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue())
				|| (BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()
					&& BrowserColor.getRed() == VibrantColors.OxylBlue0FF.ToFXColor().getRed()
					&& BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.ToFXColor().getGreen()
					&& BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.ToFXColor().getBlue()))) {
		
		if(BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
				&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
				&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
				&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
			returnImmediately = false;
			laterReversed = !Reversed;
			// The marker pixel gets the basis, with the slave flag cleared, only when the master
			// flag is off and the type is not FullDisplayBackroundToBasis; otherwise it gets the
			// background basis colour. FullDisplayBackroundToBasis has no later branch, so its
			// non-marker pixels reach the brown default.
			if(!ReversalOfBackgroundEffectsMaster && TypeOfDisplay != "FullDisplayBackroundToBasis") {
				reversalOfBackgroundEffectsSlave = false;
				return BasisColor;
			}
			return BackgroundBasisColor;
		}
		returnImmediately = true;
		return VibrantColors.OxylBlue0FF.ToFXColor();
	}
	
	if(TypeOfDisplay == "FullDisplayBasisBackround") {
		returnImmediately = true;
		return BasisColor;
	}
	
	// Reached only for non-marker browser pixels, since the block above has already returned for
	// the markers.
	if(TypeOfDisplay == "FullDisplayBackroundToBasisOnly") {
		returnImmediately = true;
		return BackgroundBasisColor;
	}
	
	if(TypeOfDisplay == "TextDisplayAndBrowser"
			|| (TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" && BrowserColor.getOpacity() > 0)) {
		browserHit = true;
		returnImmediately = true;
		return BrowserColor;
	}
	
	if(TypeOfDisplay == "TextDisplayOnly"
			|| TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground"
			|| TypeOfDisplay == "TextDisplayAndBrowser"
			|| TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground"
			|| TypeOfDisplay == "BlackScreen") {
		returnImmediately = true;
		if(TypeOfDisplay == "TextDisplayAndBrowser"
				|| TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground") {
			return VibrantColors.White.ToFXColor();
		}
		return VibrantColors.Black.ToFXColor();
	}

	if(TypeOfDisplay == "NoDisplay") {
		returnImmediately = true;
		return Color.TRANSPARENT;
	}
	
	//Magenta or OxylBlue0FF browser pixels on the basis display types
	if((TypeOfDisplay == "FullDisplayBasisText"
			|| TypeOfDisplay == "FullDisplayBasisOnly"
			|| TypeOfDisplay == "BackgroundToBasisFullDisplayBasisText"
			|| TypeOfDisplay == "BasisTextDisplayOnly"
			|| TypeOfDisplay == "BasisTextDisplayOnWhite"
			|| TypeOfDisplay == "BasisTextDisplayOnBlack")
			&& ((BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
					&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
					&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
					&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue())
				|| (BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()
					&& BrowserColor.getRed() == VibrantColors.OxylBlue0FF.ToFXColor().getRed()
					&& BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.ToFXColor().getGreen()
					&& BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.ToFXColor().getBlue()))) {
		
		// As in the four-argument overload, the basis display types return the marker colours
		// themselves and stop.
		if(BrowserColor.getOpacity() == VibrantColors.Magenta.ToFXColor().getOpacity()
				&& BrowserColor.getRed() == VibrantColors.Magenta.ToFXColor().getRed()
				&& BrowserColor.getGreen() == VibrantColors.Magenta.ToFXColor().getGreen()
				&& BrowserColor.getBlue() == VibrantColors.Magenta.ToFXColor().getBlue()) {
			returnImmediately = true;
			return VibrantColors.Magenta.ToFXColor();
		}
		returnImmediately = true;
		return VibrantColors.OxylBlue0FF.ToFXColor();
	}

	if (TypeOfDisplay == "FullDisplayBasisText") {
		returnImmediately = false;
		reversalOfBackgroundEffectsSlave = false;
		laterReversed = Reversed;
		return BasisColor;
	}
	
	if(TypeOfDisplay == "BasisTextDisplayOnBlack") {
		returnImmediately = true;
		return VibrantColors.Black.ToFXColor();
	}
	
	if(TypeOfDisplay == "BasisTextDisplayOnWhite") {
		returnImmediately = true;
		return VibrantColors.White.ToFXColor();
	}

	if(TypeOfDisplay == "BasisTextDisplayOnly") {
		returnImmediately = true;
		return Color.TRANSPARENT;
	}
	
	if(TypeOfDisplay == "FullDisplayBasisOnly" || TypeOfDisplay == "BasisBackroundDisplayOnly") {
		returnImmediately = true;
		return BasisColor;
	}
	
	// The background-to-basis counterparts of the basis-only types return the background basis
	// colour and stop.
	if(TypeOfDisplay == "BackgroundToBasisFullDisplayBasisText" || TypeOfDisplay == "BackroundToBasisOnly") {
		returnImmediately = true;
		return BackgroundBasisColor;
	}
	
	//Default brown displayed in other cases
	returnImmediately = false;
	return VibrantColors.ShitBrown.ToFXColor();
}


/**
 * Chooses the final colour of a pixel from the display colour (passed as BasisColor), the
 * background basis pixel and the pattern colour, and copies it into all four colour fields. It
 * depends on someTargetColorHit, laterReversed and reversalOfBackgroundEffectsSlave as the calling
 * design method left them.
 */
public Color NextColorDecide(Color BasisColor, Color BackgroundBasisColor, Color PatternColor, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference,
		boolean Reversed, boolean NextStepColorTooSimilarEffect,
		boolean InvertBasisFromBackground) {
	// With no key colour hit, the background basis colour is used whatever the other inputs are.
	if(someTargetColorHit) {
		// Where the display colour equals the background pixel exactly on all four channels, the
		// pattern is used.
		if (BasisColor.getOpacity() == BackgroundBasisColor.getOpacity() && BasisColor.getRed() == BackgroundBasisColor.getRed()
				&& BasisColor.getGreen() == BackgroundBasisColor.getGreen()
				&& BasisColor.getBlue() == BackgroundBasisColor.getBlue()) {
			rainbowSoftColor  =new RainbowSoftColor(PatternColor);
			rgb = rainbowSoftColor.rgb;
			argb = rainbowSoftColor.argb;
			fxColor = rainbowSoftColor.ToFXColor();
			return fxColor;
		}
		// In the design methods, laterReversed differs from Reversed only after a magenta browser
		// pixel. Every other pixel whose display colour differs from the background keeps the
		// display colour, and only marker pixels reach the tests below.
		if(laterReversed == Reversed) {
			rainbowSoftColor  =new RainbowSoftColor(BasisColor);

			rgb = rainbowSoftColor.rgb;
			argb = rainbowSoftColor.argb;
			fxColor = rainbowSoftColor.ToFXColor();
			return fxColor;
		}
		else if(!NextStepColorTooSimilarEffect) {
			// With the too-similar effect off, marker pixels simply take the pattern.
			rainbowSoftColor = new RainbowSoftColor(PatternColor);

			rgb = rainbowSoftColor.rgb;
			argb = rainbowSoftColor.argb;
			fxColor = rainbowSoftColor.ToFXColor();
			return fxColor;
		}
		else if(!rainbowSoftColor.ColorTooSimilarFunction(BasisColor, PatternColor, ColorDifference) && reversalOfBackgroundEffectsSlave) {
			// The pattern is used again when ColorTooSimilarFunction reports the display and
			// pattern colours as not too similar and the slave flag is on.
			rainbowSoftColor = new RainbowSoftColor(PatternColor);

			rgb = rainbowSoftColor.rgb;
			argb = rainbowSoftColor.argb;
			fxColor = rainbowSoftColor.ToFXColor();
			return fxColor;
		}
		else if(InvertBasisFromBackground && reversalOfBackgroundEffectsSlave) {
			// Otherwise, with inversion requested and the slave flag on, the pattern is inverted
			// channel by channel with its opacity kept, so (255, 0, 128) becomes (0, 255, 127).
			rainbowSoftColor = new RainbowSoftColor(PatternColor);

			rgb = rainbowSoftColor.rgb;
			argb = rainbowSoftColor.argb;
			fxColor = rainbowSoftColor.ToFXColor();
			fxColor = fxColor.invert();
			// Rebuilt from a 0–255 array so that rainbowSoftColor, rgb and argb also describe the
			// inverted colour.
			rainbowSoftColor = new RainbowSoftColor(new double[] {255.0*fxColor.getRed(),255.0*fxColor.getGreen(),255.0*fxColor.getBlue(), fxColor.getOpacity()});
			rgb = rainbowSoftColor.rgb;
			argb = rainbowSoftColor.argb;
			fxColor = rainbowSoftColor.ToFXColor();
			return fxColor;
		}
		else {
			// Last resort: rainbowSoftColor is set by RainbowSoftColorFunction(2.0, 1.0, display,
			// pattern), and that result serves only as the colour InitialColorContrastingChoice is
			// tested against; it is never the returned colour.
			rainbowSoftColor.RainbowSoftColorFunction(2.0, 1.0, BasisColor, PatternColor);
			// If the contrasting choice is not too similar to that result, the contrasting choice
			// is returned; otherwise ColorTooSimilarReplacementColor is returned.
			if(!colorTooSimilarFunction.ColorTooSimilarFunction(InitialColorContrastingChoice, rainbowSoftColor.ToFXColor(), ColorDifference)) {
				rainbowSoftColor = new RainbowSoftColor(InitialColorContrastingChoice);
				rgb = rainbowSoftColor.rgb;
				argb = rainbowSoftColor.argb;
				fxColor = rainbowSoftColor.ToFXColor();
				return fxColor;
			}
			else {
				rainbowSoftColor = new RainbowSoftColor(ColorTooSimilarReplacementColor);
				rgb = rainbowSoftColor.rgb;
				argb = rainbowSoftColor.argb;
				fxColor = rainbowSoftColor.ToFXColor();
				return fxColor;
			}
		}
	}
	else {
		rainbowSoftColor = new RainbowSoftColor(BackgroundBasisColor);
		rgb = rainbowSoftColor.rgb;
		argb = rainbowSoftColor.argb;
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}
}//End of NextColorDecide


/**
 * Returns the colours in reverse order in a new array, which is also stored in fxColorArray, and
 * leaves the input unchanged. [A, B, C] gives [C, B, A], an empty array gives an empty one, and
 * the elements are the same Color objects.
 */
public Color[] CustomColorsReverser(Color[] FXcolorArray) {
	
	fxColorArray = new Color[FXcolorArray.length];
	
	for(int c=0; c<FXcolorArray.length; c++) {
		fxColorArray[c] = FXcolorArray[FXcolorArray.length-c-1];
	}
	
	return fxColorArray;
}

//Wraps a color value into the 0 to 255 range
public double ColorValueFitter(double ColorToBeChecked) {
	
	// Wraps with a period of 255, not 256: −10 becomes 245, 300 becomes 45 and 256 becomes 1,
	// while 0 and 255 stay as they are. The 4080 steps (16 × 255) only speed up large values, as
	// in 5000 → 920 → 155.
	colorBeingChecked = ColorToBeChecked;

	while(colorBeingChecked<-4080.0) {colorBeingChecked+=4080.0;}
	while(colorBeingChecked<0.0) {colorBeingChecked+=255.0;}
	while(colorBeingChecked>4080.0) {colorBeingChecked-=4080.0;}
	while(colorBeingChecked>255.0) {colorBeingChecked-=255.0;}
	
	// Math.round returns a long, which is widened back to double; 127.5 rounds to 128. NaN fails
	// every loop test and rounds to 0, while an infinite input never leaves the loops, so inputs
	// must be finite.
	return Math.round(colorBeingChecked);
	
}


	//Wraps an opacity value into the 0 to 1 range
	public double OpacityValueFitter(double OpacityToBeChecked) {

		// Wraps with a period of 1: −0.25 → 0.75, 1.5 → 0.5, 3.7 → about 0.7, and −20 → −4 → 0.
		// Exactly 1.0 and 2.0 both end as 1.0, since only values above 1 are reduced. NaN is
		// returned unchanged, nothing is rounded, and infinite inputs never leave the loops.
		opacityBeingChecked = OpacityToBeChecked;
		
		while(opacityBeingChecked<-16.0) {opacityBeingChecked+=16.0;}
		while(opacityBeingChecked<0.0) {opacityBeingChecked+=1.0;}
		while(opacityBeingChecked>1.0) {opacityBeingChecked-=1.0;}
		while(opacityBeingChecked>16.0) {opacityBeingChecked-=16.0;}
	
	return opacityBeingChecked;
	
}

/**
 * Needs at least four entries, since opacity is read from index 3. argb becomes the caller's array
 * itself, so later changes through either reference are shared, and rgb receives the raw, unfitted
 * values while fxColor is built from fitted ones.
 */
public void set(double[] ARGB) {
	
	argb = ARGB;
	rgb[0] = ARGB[0];
	rgb[1] = ARGB[1];
	rgb[2] = ARGB[2];
	// Color.rgb takes 0–255 integers and a 0–1 opacity, and the fitters keep the values in those
	// ranges; {300, 10, 20, 1.5} gives rgb(45, 10, 20) at opacity 0.5.
	fxColor = Color.rgb((int)ColorValueFitter(ARGB[0]), (int)ColorValueFitter(ARGB[1])
			, (int)ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
	rainbowSoftColor = new RainbowSoftColor(ARGB);
	
}

public void set(Color FXColor) {

	fxColor = FXColor;
	// Channels are scaled to 0–255 without rounding, and argb and rgb are fresh arrays, unlike in
	// set(double[]).
	argb = new double[] {FXColor.getRed()*255.0,FXColor.getGreen()*255.0,FXColor.getBlue()*255.0,FXColor.getOpacity()};
	rgb = new double[] {FXColor.getRed()*255.0,FXColor.getGreen()*255.0,FXColor.getBlue()*255.0};
	rainbowSoftColor = new RainbowSoftColor(argb);
}

/**
 * Returns fxColor typed as Object, so callers must cast it to Color.
 */
public Object get() {
	return fxColor;
}
	
}
