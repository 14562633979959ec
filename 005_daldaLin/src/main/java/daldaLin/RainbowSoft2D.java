/*
 * Computes the color of one pixel of an animated picture. Buddhism, MagiElite, FwaLogoSplash and
 * FwaFlagLogoSplash each follow the same steps. They sample three images at (x + 21, y + 21) and
 * let DisplayTypeDeterminer choose a starting color. They then compare that color exactly against
 * fixed palette colors and, on the first match, run one RainbowPattern2D generator with the
 * pixel's geometry and two slider positions; RainbowVideoTest runs a generator alone. Most pattern
 * results pass through NextColorDecide, which, for pixels whose original-image color is Magenta,
 * may invert the pattern or substitute a contrasting color when it is too close to the starting
 * color. DisplayTypeDeterminer must run before the matching because it sets returnImmediately and
 * may flip laterReversed. All working state lives in public fields, so each call overwrites the
 * previous pixel's values, and a few branches read values that earlier pixels left behind.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

/**
 * Holds one working color in mirrored forms (the rgb and argb arrays, a RainbowSoftColor and its
 * JavaFX Color) and turns a pixel position plus animation settings into a color. Each scheme
 * method below samples, chooses, matches, generates and decides, and leaves its final color in
 * these fields.
 */
public class RainbowSoft2D {
	/**
	 * Red, green and blue on a 0..255 scale. After any scheme method returns, this refers to the
	 * same array object as rainbowSoftColor.rgb, so writing into it entry by entry also changes
	 * that object.
	 */
	public double[] rgb = new double[]{0.0,0.0,0.0}; 
	public double[] argb = new double[]{0.0,0.0,0.0,1.0};//will be used to store the individual color codes of a pixel
	public Color fxColor;//will store the fxColor value as a temp.
	public Color tempColor;
	/**
	 * Replaced by CustomColorsReverser with the reversed array it builds; the two-color value is
	 * only what a new instance starts with.
	 */
	public Color[] fxColorArray = new Color[]{Color.PINK,Color.SKYBLUE}; 
	/**
	 * Blending helper reused by the Magenta and Teal branches of the logo splash methods; its
	 * result is copied into pattern2D before NextColorDecide reads it.
	 */
	public TransparencySlider tempTransparencySlider = new TransparencySlider();
	/**
	 * Scratch values for ColorValueFitter and OpacityValueFitter; because they are fields, they
	 * keep the last value each fitter produced.
	 */
	public double colorBeingChecked = 0.0;
	public double opacityBeingChecked = 1.0;
	public ColorFader tempColorFader = new ColorFader();
	public RainbowSoftColorCodesSets rainbowSoftColorCodesSets;
	public double ColorBeingChecked = 0.0;
	public double OpacityBeingChecked = 1.0;
	public double sliderValue = 0.0;
	public double originalFormulaValue = 0.0;
	public double numberOfTransitions = 0.0;
	/**
	 * Phase offsets of the still and moving patterns. The bar and chrysanthemum branches of
	 * Buddhism write them, while the wheel branches read them without assigning them. A wheel
	 * pixel therefore uses whatever the last bar or chrysanthemum pixel handled by this instance
	 * left here, which is 0.0 on a new instance.
	 */
	public double coreVariableStill = 0.0;
	public double coreTranisitionVariable = 0.0;
	/**
	 * Current working color; most paths replace it with a new RainbowSoftColor rather than
	 * changing it, and NextColorDecide runs its similarity check on this object.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[]{0.0,0.0,0.0,1.0});
	/**
	 * Pattern generator: each shape branch calls one of its methods with the pixel's geometry and
	 * then reads the produced color through pattern2D.ToFXColor(). NextColorDecide reads it the
	 * same way, so the pattern call must come before NextColorDecide.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0.0,0.0,0.0,1.0});
	/**
	 * Inclusive upper bounds for the bar loops in Buddhism: 18 horizontal indexes (0..17) and 4
	 * vertical indexes (0..3).
	 */
	final static int maxIndexOfHorizontalColorBars = 17;
	final static int maxIndexOfVerticalColorBars = 3;
	/**
	 * Loop state of Buddhism kept in fields: the current bar index, the scan position, and the
	 * count of matching pixels found by the scan.
	 */
	int colorBarIndex = 0;
	int colorBarCheck = 0;
	int colorBarDistance = 0;

	/**
	 * Sector indexes 0..7 for the eight diamonds: the still sector and the moving sector after
	 * rotation, and their integer average, which picks the diamond color.
	 */
	int eightColorDiamondsIndexStill = 0;
	int eightColorDiamondsIndexMoving = 0;
	int eightColorDiamondsIndex = 0;

	/**
	 * Assigned by DisplayTypeDeterminer on every path; when true, the scheme returns the color it
	 * chose straight away and skips all shape matching.
	 */
	boolean returnImmediately = false;
	/**
	 * Copied from the caller's Reversed at the start of each scheme, then set to !Reversed by
	 * DisplayTypeDeterminer when the original image shows Magenta at the pixel. A difference from
	 * Reversed therefore marks a text pixel: it selects the reverse pattern variants and turns on
	 * the similarity handling in NextColorDecide.
	 */
	boolean laterReversed = false;
			
	/**
	 * Builds the working color from a JavaFX Color, scaling red, green and blue from 0..1 to
	 * 0..255 while opacity stays 0..1; a red of 0.5 stores rgb[0] = 127.5, unrounded.
	 */
	public RainbowSoft2D(Color FXColor) {
		fxColor = FXColor;
		rainbowSoftColor = new RainbowSoftColor(FXColor);
		rgb = new double[]{(FXColor.getRed() * 255),(FXColor.getGreen() * 255),(FXColor.getBlue() * 255)};
		argb = new double[]{(FXColor.getRed() * 255),(FXColor.getGreen() * 255),(FXColor.getBlue() * 255),FXColor.getOpacity()};
	}
	/**
	 * Builds the working color from an array whose first three entries are red, green and blue on
	 * 0..255 and whose optional fourth entry is opacity on 0..1. At least three entries are
	 * required. A channel outside 0..255 wraps, so 300 becomes 45 and -10 becomes 245.
	 */
	public RainbowSoft2D(double[] ARGB) {
		for(int z = 0;z <= 2;z++) {
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		if(ARGB.length == 3) {//if array is only RGB with no opacity double
			// argb is replaced by a new four-slot array before filling; refitting from the already
			// fitted rgb leaves the values unchanged.
			argb = new double[4];
			for(int z = 0;z <= 2;z++) {//reassigning RGB values if the array was only RGB values
				argb[z] = ColorValueFitter(rgb[z]);
			}
			argb[3] = 1.0;
		}
		else{//if opacity is included in array
			// With four or more entries, index 3 is folded into 0..1 and any later entries are
			// ignored.
			argb[3] = OpacityValueFitter(ARGB[3]); 
		}
		// rainbowSoftColor and fxColor are derived from the fitted argb, so all four fields
		// describe the same color.
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();
	}
	/**
	 * Default instance: opaque black, with rainbowSoftColor built from the three-channel rgb
	 * array.
	 */
	public RainbowSoft2D() {
		rgb = new double[]{0.0,0.0,0.0};  
		argb = new double[]{0.0,0.0,0.0,1.0};
		rainbowSoftColor = new RainbowSoftColor(rgb);
		fxColor = rainbowSoftColor.ToFXColor();
	}
	
	/**
	 * Rebuilds fxColor from rainbowSoftColor alone; the rgb and argb fields are not read here.
	 */
	public Color ToFXColor() {
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}
	/**
	 * Applies the same fitting steps as the array constructor to this instance and returns the
	 * resulting JavaFX color. rgb and argb are first written entry by entry. When they refer to
	 * arrays taken from rainbowSoftColor, as they do after a scheme call, those arrays change too
	 * before rainbowSoftColor is replaced.
	 */
	public Color ToFXColor(double[] ARGB) {
		for(int z = 0;z <= 2;z++) {
			rgb[z] = ColorValueFitter(ARGB[z]);
			argb[z] = ColorValueFitter(ARGB[z]);
		}
		if(ARGB.length == 3) {//if array is only RGB with no opacity double
			argb = new double[4];
			for(int z = 0;z <= 2;z++) {//reassigning RGB values if the array was only RGB values
				argb[z] = ColorValueFitter(rgb[z]);
			}
			argb[3] = 1.0;
		}
		else{//if opacity is included in array
			argb[3] = OpacityValueFitter(ARGB[3]); 
		}
		rainbowSoftColor = new RainbowSoftColor(argb);
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}
	
	/**
	 * Returns the color of pixel (x, y) for the wheel scheme. After the starting color is chosen,
	 * the checks run in a fixed order and the first exact match wins. The order is: horizontal
	 * bars, vertical bars, the OxylBlue clock background, wheel diamonds, rods, rod ends, the
	 * outer, middle and inner rings, the tips, and finally a disk of radius 47 around the center.
	 * A pixel matching none of these keeps its starting color, except that a text pixel is still
	 * sent to NextColorDecide.
	 */
	public Color Buddhism(double ColorsFactor,double LocationOfStillMovement,double LocationOfColorMovement,double SliderInterval, double FullSliderRunThrough, int x, int y, double RepeatFactor, double LengthOfColorBar, double SpiralFactor, double NumberOfSpirals, double SuckInExponentialness, double SuckInDivisor, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader OrigionalPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
		
		Dimension HalfedDim = new Dimension();
		// The division is integer arithmetic, so (width + 1) / 2 - 1 is truncated before
		// Math.round sees it: a width of 1312 gives 655 and a height of 783 gives 391. x -
		// HalfedDim.width is the pixel's offset from this center in every shape below.
		HalfedDim.width = Math.round((Dim.width + 1) / 2 - 1);//used to find drawing space width
		HalfedDim.height = Math.round((Dim.height + 1) / 2 - 1);//used to find drawing space height
		// Distance from the center to a corner, taking one more than each half size. With the
		// numbers above, sqrt(656 * 656 + 392 * 392) is about 764.2, so fullAngle is about 2400.8.
		// fullAngle is the scale against which slider positions rotate the diamonds, switch the
		// tips and turn the chrysanthemum.
		double radialDistance = Math.pow((Math.pow(HalfedDim.width+1,2)+Math.pow(HalfedDim.height+1,2)),0.5);//defines the distance from center of drawing space 
		double rainbowIntervalVariable=0;//defines the length of scheme colors running
		double fullAngle = Math.PI*radialDistance;
		double colorDisplacement=0;
		// Multiplier on the chrysanthemum's angle and radius terms; 2 pi times it, about 377, is
		// the period the chrysanthemum phase is wrapped into.
		double chrysanthemumRadius=60;
		
		double radialVariableDistance=0;
		double angleVariableStill=0;
		double radiusVariableStill=0;
		double angleVariableTransitioning=0;
		double radiusVariableTransitioning=0;
		
		//outer ring dimensions
		final int outerRingRadius = 293;
		// Each thickness scales its ring's pattern width and slider offsets before
		// RainbowDiskGradated is called.
		final int outerRingThickness = 72;
		//middle ring dimensions
		final int middleRingRadius = 88;
		final int middleRingThickness = 20;
		//inner ring dimensions
		final int innerRingRadius = 66;
		final int innerRingThickness = 18;
		boolean someTargetColorHit = true;
		boolean someTargetColorInTheCenterHit = false;
		boolean greenBlueGreenUsed = false;
		boolean otherBrowserColorHit = false;
		boolean makePixelTransparent = false;
		boolean aWheelDiamondHit = false;
		boolean wheelTipsHit = false;
		int transparentNum = 0;
		// Original-image color under this pixel, sampled once. It is passed to
		// DisplayTypeDeterminer as the text color, and a Magenta value here also reverses the
		// diamond colors and swaps the tip colors.
		Color OrigionalPRcolor = OrigionalPR.getColor(x + 21,y + 21); //represents the color of the image used as the original which this display is based on. 
		laterReversed = Reversed;
		// Every reader is sampled 21 pixels right of and below the drawing coordinate, so the
		// images need that margin beyond every coordinate used. The call comes after laterReversed
		// is reset from Reversed because it may flip it for text pixels, and it sets
		// returnImmediately, which the check below relies on.
		rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x + 21,y + 21),BackgroundBasisPR.getColor(x + 21,y + 21),OrigionalPRcolor,Reversed,ReversalOfBackgroundEffectsMaster));
		// rgb and argb now share rainbowSoftColor's arrays instead of copying them.
		rgb = rainbowSoftColor.rgb;
		argb = rainbowSoftColor.argb;
		fxColor = rainbowSoftColor.ToFXColor();
		if(returnImmediately) {//if the above statement has occured, a premature return statement is required ot avoid this function overwriting the incoming fxColor.
			return fxColor;
		}
		
		// Each index is tested against two palette colors by exact equality of all four channels,
		// so a pixel that differs even slightly matches no bar and falls through to the later
		// checks.
		for(colorBarIndex = 0;colorBarIndex<=maxIndexOfHorizontalColorBars;colorBarIndex++) {
			//long vertical color: horizontal bar-----------------------------------------------------------horizontal color bane----------------------------------
			if((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getBlue())) {
				colorBarDistance = 0;//horizontal check
				// Counts consecutive matching pixels starting at x itself and moving left along
				// row y. If x, x-1 and x-2 match but x-3 does not, the distance is 3. The scan
				// stops at column 0 even if that pixel still matches.
				for(colorBarCheck = x;colorBarCheck >= 0;colorBarCheck--) {
					// The scan reads BackgroundBasisPR rather than the basis image, so the bar
					// length follows the background image even when the starting color came from
					// the basis.
					if(!((BackgroundBasisPR.getColor(colorBarCheck + 21,y + 21).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getOpacity()) && (BackgroundBasisPR.getColor(colorBarCheck + 21,y + 21).getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getRed()) && (BackgroundBasisPR.getColor(colorBarCheck + 21,y + 21).getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getGreen()) && (BackgroundBasisPR.getColor(colorBarCheck + 21,y + 21).getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(colorBarIndex).ToFXColor().getBlue()))) {
						break;
					}
					colorBarDistance++;
				}
				// The last horizontal bar has 8 added to its distance before the phase is
				// computed.
				if(colorBarIndex==17) {
					colorBarDistance += 8;
				}
				// Phase = distance minus a slider shift that grows with the bar index:
				// LengthOfColorBar times (index + 1) raised to SuckInExponentialness, divided by
				// SuckInDivisor, times the slider's share of FullSliderRunThrough. With length
				// 100, index 0, exponent 1, divisor 1 and a still position of 50 out of 100, the
				// shift is 50, so a distance of 3 gives -47.
				coreVariableStill = colorBarDistance - ((LengthOfColorBar*Math.pow((colorBarIndex+1),SuckInExponentialness))/SuckInDivisor) * ((LocationOfStillMovement)/FullSliderRunThrough);//centered around max horizontal line score
				coreTranisitionVariable = colorBarDistance - ((LengthOfColorBar*Math.pow((colorBarIndex+1),SuckInExponentialness))/SuckInDivisor) * ((LocationOfColorMovement)/FullSliderRunThrough);//centered around max horizontal line score
				// Wraps both phases into 0..LengthOfColorBar by whole periods, so -47 becomes 53
				// in the example. LengthOfColorBar must be positive: with zero or a negative
				// length, a negative phase is never lifted into range and this loop does not end.
				while(coreVariableStill < 0) {
					coreVariableStill += LengthOfColorBar;
				}
				while(coreVariableStill > LengthOfColorBar) {
					coreVariableStill -= LengthOfColorBar;
				}
				while(coreTranisitionVariable < 0) {
					coreTranisitionVariable += LengthOfColorBar;
				}
				while(coreTranisitionVariable > LengthOfColorBar) {
					coreTranisitionVariable -= LengthOfColorBar;
				}
				// Text pixels have laterReversed flipped, so they draw the reverse rainbow over
				// the same bar. The pattern width is the bar length times ColorsFactor over
				// RepeatFactor, and the inverse ratio is passed as the last size.
				if(!laterReversed) {//setting some bars as not reversed and others as reversed
					pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor,coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				else {
					pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor,coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				// rainbowSoftColor holds the pattern color at this point, so NextColorDecide's
				// similarity test and blending run on it; in the other bar branches it still holds
				// the starting color.
				rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			// Second color of the same index: its scan runs rightward from x up to Dim.width
			// inclusive, and its slider shift is added rather than subtracted, so the two sides
			// move in mirrored directions.
			if((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getBlue())) {
				colorBarDistance = 0;//horizontal check
				for(colorBarCheck = x;colorBarCheck <= Dim.width;colorBarCheck++) {
					if(!((BackgroundBasisPR.getColor(colorBarCheck + 21,y + 21).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getOpacity()) && (BackgroundBasisPR.getColor(colorBarCheck + 21,y + 21).getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getRed()) && (BackgroundBasisPR.getColor(colorBarCheck + 21,y + 21).getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getGreen()) && (BackgroundBasisPR.getColor(colorBarCheck + 21,y + 21).getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(colorBarIndex).ToFXColor().getBlue()))) {
						break;
					}
					colorBarDistance++;
				}
				if(colorBarIndex==17) {
					colorBarDistance += 8;
				}
				coreVariableStill = colorBarDistance + ((LengthOfColorBar*Math.pow((colorBarIndex+1),SuckInExponentialness))/SuckInDivisor) * ((LocationOfStillMovement)/FullSliderRunThrough);//centered around max horizontal line score
				coreTranisitionVariable = colorBarDistance + ((LengthOfColorBar*Math.pow((colorBarIndex+1),SuckInExponentialness))/SuckInDivisor) * ((LocationOfColorMovement)/FullSliderRunThrough);//centered around max horizontal line score
				while(coreVariableStill < 0) {
					coreVariableStill += LengthOfColorBar;
				}
				while(coreVariableStill > LengthOfColorBar) {
					coreVariableStill -= LengthOfColorBar;
				}
				while(coreTranisitionVariable < 0) {
					coreTranisitionVariable += LengthOfColorBar;
				}
				while(coreTranisitionVariable > LengthOfColorBar) {
					coreTranisitionVariable -= LengthOfColorBar;
				}
				if(!laterReversed) {//setting some bars as not reversed and others as reversed
					pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor,coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				else {
					pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor,coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
		}
		// Vertical bars repeat the horizontal logic along column x. blackGreen counts upward from
		// y to row 0 and subtracts the shift; blackPurple counts downward to Dim.height and adds
		// it. No vertical index gets the extra 8.
		for(colorBarIndex = 0;colorBarIndex<=maxIndexOfVerticalColorBars;colorBarIndex++) {
			//vertical bar-----------------------------------------------------------vertical color bane----------------------------------
			if((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getBlue())) {
				colorBarDistance = 0;//vertical check
				for(colorBarCheck = y;colorBarCheck >= 0;colorBarCheck--) {
					if(!((BackgroundBasisPR.getColor(x + 21,colorBarCheck + 21).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getOpacity()) && (BackgroundBasisPR.getColor(x + 21,colorBarCheck + 21).getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getRed()) && (BackgroundBasisPR.getColor(x + 21,colorBarCheck + 21).getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getGreen()) && (BackgroundBasisPR.getColor(x + 21,colorBarCheck + 21).getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(colorBarIndex).ToFXColor().getBlue()))) {
						break;
					}
					colorBarDistance++;
				}
				coreVariableStill = colorBarDistance - ((LengthOfColorBar*Math.pow((colorBarIndex+1),SuckInExponentialness))/SuckInDivisor) * ((LocationOfStillMovement)/FullSliderRunThrough);
				coreTranisitionVariable = colorBarDistance - ((LengthOfColorBar*Math.pow((colorBarIndex+1),SuckInExponentialness))/SuckInDivisor) * ((LocationOfColorMovement)/FullSliderRunThrough);
				while(coreVariableStill < 0) {
					coreVariableStill += LengthOfColorBar;
				}
				while(coreVariableStill > LengthOfColorBar) {
					coreVariableStill -= LengthOfColorBar;
				}
				while(coreTranisitionVariable < 0) {
					coreTranisitionVariable += LengthOfColorBar;
				}
				while(coreTranisitionVariable > LengthOfColorBar) {
					coreTranisitionVariable -= LengthOfColorBar;
				}
				if(!laterReversed) {
					pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor,coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				else {
					pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor,coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getBlue())) {
				colorBarDistance = 0;//vertical check
				for(colorBarCheck = y;colorBarCheck <= Dim.height;colorBarCheck++) {
					if(!((BackgroundBasisPR.getColor(x + 21,colorBarCheck + 21).getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getOpacity()) && (BackgroundBasisPR.getColor(x + 21,colorBarCheck + 21).getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getRed()) && (BackgroundBasisPR.getColor(x + 21,colorBarCheck + 21).getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getGreen()) && (BackgroundBasisPR.getColor(x + 21,colorBarCheck + 21).getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(colorBarIndex).ToFXColor().getBlue()))) {
						break;
					}
					colorBarDistance++;
				}
				coreVariableStill = colorBarDistance + ((LengthOfColorBar*Math.pow((colorBarIndex+1),SuckInExponentialness))/SuckInDivisor) * ((LocationOfStillMovement)/FullSliderRunThrough);
				coreTranisitionVariable = colorBarDistance + ((LengthOfColorBar*Math.pow((colorBarIndex+1),SuckInExponentialness))/SuckInDivisor) * ((LocationOfColorMovement)/FullSliderRunThrough);
				while(coreVariableStill < 0) {
					coreVariableStill += LengthOfColorBar;
				}
				while(coreVariableStill > LengthOfColorBar) {
					coreVariableStill -= LengthOfColorBar;
				}
				while(coreTranisitionVariable < 0) {
					coreTranisitionVariable += LengthOfColorBar;
				}
				while(coreTranisitionVariable > LengthOfColorBar) {
					coreTranisitionVariable -= LengthOfColorBar;
				}
				if(!laterReversed) {
					pattern2D.SimpleRainbow(LengthOfColorBar*ColorsFactor/RepeatFactor,coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				else {
					pattern2D.SimpleRainbowReverse(LengthOfColorBar*ColorsFactor/RepeatFactor,coreVariableStill, coreTranisitionVariable, colorBarDistance, LengthOfColorBar*RepeatFactor/ColorsFactor, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
		}
		//----------------------------------------------------------------------------------------------------------------------------
		
		
		
		//-------------------------------------------------------------big hig wheel background circles area-----------------------------------				
		if((fxColor.getOpacity()==VibrantColors.OxylBlue.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.OxylBlue.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.OxylBlue.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.OxylBlue.ToFXColor().getBlue()))	{
			// The clock is centered on HalfedDim and offset by coreVariableStill and
			// coreTranisitionVariable, which this branch does not set; they carry the phase of the
			// last bar or chrysanthemum pixel this instance handled.
			pattern2D.RainbowClockGradated(ColorsFactor/RepeatFactor,coreVariableStill,coreTranisitionVariable,x-HalfedDim.width,y-HalfedDim.height, RepeatFactor, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}
		
		
		
		//--------------------------------------------------------S shaped wheel diamond holders area-----------------------------------				
		if((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor().getBlue())) {
			
			// Sorts the pixel into one of eight sectors using dx = x - HalfedDim.width, dy = y -
			// HalfedDim.height and a band half-width h = HalfedDim.height / 10, which is integer
			// division and gives 39 for a height of 391. Above the band (dy < -h), a pixel with
			// |dx| < h is sector 0, with |dx + dy| < h sector 1, and with |dx - dy| < h sector 7.
			// For example, dx = -100 and dy = -100 give dx - dy = 0, so sector 7. Below the band
			// the same three tests give 4, 5 and 3.
			if (y-HalfedDim.height <-HalfedDim.height/10) {//if the y location is above the middle band
				if (x-HalfedDim.width < (HalfedDim.height/10) && x-HalfedDim.width > (-HalfedDim.height/10)) {
					eightColorDiamondsIndexStill = 0;//top diamond
				}
				else if (x-HalfedDim.width + (y-HalfedDim.height) < (HalfedDim.height/10) && x-HalfedDim.width + (y-HalfedDim.height) > (-HalfedDim.height/10)) {
					eightColorDiamondsIndexStill = 1;//top left diamond
				}
				else if (x-HalfedDim.width - (y-HalfedDim.height) < (HalfedDim.height/10) && x-HalfedDim.width - (y-HalfedDim.height) > (-HalfedDim.height/10)) {
					eightColorDiamondsIndexStill = 7;//top right diamond
				}
			}
			else if(y-HalfedDim.height >(HalfedDim.height/10)) {//if the y location is below the middle band
				if (x-HalfedDim.width < (HalfedDim.height/10) && x-HalfedDim.width > (-HalfedDim.height/10)) {
					eightColorDiamondsIndexStill = 4;//bottom diamond
				}
				else if (x-HalfedDim.width - (y-HalfedDim.height) < (HalfedDim.height/10) && x-HalfedDim.width - (y-HalfedDim.height) > (-HalfedDim.height/10)) {
					eightColorDiamondsIndexStill = 3;//bottom left diamond2
				}
				else if (x-HalfedDim.width + (y-HalfedDim.height) < (HalfedDim.height/10) && x-HalfedDim.width + (y-HalfedDim.height) > (-HalfedDim.height/10)) {
					eightColorDiamondsIndexStill = 5;//bottom right diamond2
				}
			}
			else {//catches remaining stuff in the middle of the normal shaped wheel
				// Inside the band, dx > 0 gives sector 2 and dx < 0 gives sector 6. A pixel with
				// dx = 0 here, or one failing every test above or below the band, keeps the sector
				// left in the field by the previous diamond pixel.
				if (x-HalfedDim.width > 0) {
					eightColorDiamondsIndexStill = 2;//right middle diamonds
				}
				else if (x-HalfedDim.width < 0) {
					eightColorDiamondsIndexStill = 6;//left middle diamond
				}
			}
			eightColorDiamondsIndexMoving = eightColorDiamondsIndexStill;//assignment done here to prevent reinitialization to value of eightColorDiamondsIndexStill, which would affect calculation correctness negatively. 
			
			// Rotates each sector back by 8 times the slider position over fullAngle and rounds
			// up. With fullAngle 2400.8 and a still position of 600, the shift is about 1.999, so
			// sector 7 becomes ceil(5.001) = 6. The loops below wrap the results into 0..7.
			eightColorDiamondsIndexStill = (int) Math.ceil(eightColorDiamondsIndexStill-(8*LocationOfStillMovement)/fullAngle);
			eightColorDiamondsIndexMoving = (int) Math.ceil(eightColorDiamondsIndexMoving-(8*(LocationOfColorMovement))/fullAngle);
			
			while (eightColorDiamondsIndexStill < 0) {//if the still index is less than 0, a normalizing number is added.
				eightColorDiamondsIndexStill += 8;
			}
			while (eightColorDiamondsIndexStill > 7) {//if the still index is more than 7, a normalizing number is subtracted.
				eightColorDiamondsIndexStill -= 8;
			}
			while (eightColorDiamondsIndexMoving < 0) {//if the moving index is less than 0, a normalizing number is added.
				eightColorDiamondsIndexMoving += 8;
			}
			while (eightColorDiamondsIndexMoving > 7) {//if the moving index is more than 7, a normalizing number is subtracted.
				eightColorDiamondsIndexMoving -= 8;
			}
			// The integer average of the still and moving sectors picks the diamond color; 6 and 3
			// give 4.
			eightColorDiamondsIndex = (eightColorDiamondsIndexStill + eightColorDiamondsIndexMoving)/2;
			while (eightColorDiamondsIndex < 0) {//if the index is less than 0, a normalizing number is added.
				eightColorDiamondsIndex += 8;
			}
			while (eightColorDiamondsIndex > 7) {//if the index is more than 7, a normalizing number is subtracted.
				eightColorDiamondsIndex -= 8;
			}
			// When the original image is Magenta here, the palette is read from the other end, so
			// index 4 becomes 3. Diamond colors are returned directly and never pass through
			// NextColorDecide.
			if((OrigionalPRcolor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (OrigionalPRcolor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (OrigionalPRcolor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (OrigionalPRcolor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
				rainbowSoftColor = new RainbowSoftColor(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray(7-eightColorDiamondsIndex).ToFXColor());//assigns the reverse color to the diamond.
				rgb = rainbowSoftColor.rgb;
				argb = rainbowSoftColor.argb;
				fxColor = rainbowSoftColor.ToFXColor();
				return fxColor;
			}
			else {
				rainbowSoftColor = new RainbowSoftColor(RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamondsArray(eightColorDiamondsIndex).ToFXColor());//assigns the regular color to the diamond.
				rgb = rainbowSoftColor.rgb;
				argb = rainbowSoftColor.argb;
				fxColor = rainbowSoftColor.ToFXColor();
				return fxColor;
			}
		}
		
		

		//--------------------------------------------wheel rods 8 color rainbow clock rod tips area------------------------------------------
		if((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelRods().ToFXColor().getBlue()))	{
			// Rods use the same clock as the background, with RepeatFactor and both phases divided
			// by 16 and ColorsFactor divided by 16 times RepeatFactor.
			pattern2D.RainbowClockGradated(ColorsFactor/(RepeatFactor*16),coreVariableStill/16,coreTranisitionVariable/16,x-HalfedDim.width, y-HalfedDim.height, RepeatFactor/16, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}


		
		
		//--------------------------------------------wheel ends 8 color rainbow clock ends of rods round tips area------------------------------------------	
		if ((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelEnds().ToFXColor().getBlue())){
			// Same as the rods but with both phases negated, so growing phases shift this
			// pattern's offset the opposite way.
			pattern2D.RainbowClockGradated(ColorsFactor/(RepeatFactor*16),-coreVariableStill/16,-coreTranisitionVariable/16,x-HalfedDim.width, y-HalfedDim.height, RepeatFactor/16, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}

		
		
		//--------------------------------------------- wheel outer ring stuff------------------------------------------------------------------
		if ((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelOuterRing().ToFXColor().getBlue())){
			// Each ring multiplies ColorsFactor over RepeatFactor by its thickness for the pattern
			// width and scales both phases by thickness over FullSliderRunThrough. For the outer
			// ring, a phase of 50 with a run-through of 100 becomes an offset of 72 * 50 / 100 =
			// 36.
			pattern2D.RainbowDiskGradated(outerRingThickness*ColorsFactor/RepeatFactor,outerRingThickness*coreVariableStill/FullSliderRunThrough,outerRingThickness*coreTranisitionVariable/FullSliderRunThrough,x-HalfedDim.width, y-HalfedDim.height, outerRingThickness, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}

		
		
		//--------------------------------------------wheel middle ring stuff------------------------------------------------------------------
		if((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelMiddleRing().ToFXColor().getBlue())){
			pattern2D.RainbowDiskGradated(middleRingThickness*ColorsFactor/RepeatFactor,middleRingThickness*coreVariableStill/FullSliderRunThrough,middleRingThickness*coreTranisitionVariable/FullSliderRunThrough,x-HalfedDim.width, y-HalfedDim.height, middleRingThickness, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}

		
		
		//------------------------------------------wheel inner ring stuff--------------------------------------------------------------------
		if ((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelInnerRing().ToFXColor().getBlue())){
			pattern2D.RainbowDiskGradated(innerRingThickness*ColorsFactor/RepeatFactor,innerRingThickness*coreVariableStill/FullSliderRunThrough,innerRingThickness*coreTranisitionVariable/FullSliderRunThrough,x-HalfedDim.width, y-HalfedDim.height, innerRingThickness, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}

		

		//--------------------------------------------wheel tip gold double back-and-forth rotator stuff and color switcher------------------------------------------------------------------
		if ((fxColor.getOpacity()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getOpacity()) && (fxColor.getRed()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getRed()) && (fxColor.getGreen()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getGreen()) && (fxColor.getBlue()==RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelTips().ToFXColor().getBlue())){
			wheelTipsHit = true;
			// The tips pick one of two fixed colors from the midpoint of the two phases: up to
			// fullAngle - 8.468 * SliderInterval one pair applies, and beyond it the pair is
			// swapped. With fullAngle 2400.8 and SliderInterval 10, the switch point is about
			// 2316.1.
			if((coreVariableStill+coreTranisitionVariable)/2 <= fullAngle-8.468*SliderInterval) {//checks if the midpoint of the still and moving values is still below the color switching angle
				// Magenta in the original image swaps which of Green and Red is used; like the
				// diamond colors, tip colors bypass NextColorDecide.
				if ((OrigionalPRcolor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (OrigionalPRcolor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (OrigionalPRcolor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (OrigionalPRcolor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Red.ToFXColor());//reverse color from what would be used
				}
				else {
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Green.ToFXColor());//normal color
				}
				rgb = rainbowSoftColor.rgb;
				argb = rainbowSoftColor.argb;
				fxColor = rainbowSoftColor.ToFXColor();
				return fxColor;
			}
			else {//past the switching angle, the tip colors are swapped
				if ((OrigionalPRcolor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (OrigionalPRcolor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (OrigionalPRcolor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (OrigionalPRcolor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Green.ToFXColor());
				}
				else {
					rainbowSoftColor = new RainbowSoftColor(VibrantColors.Red.ToFXColor());
				}
				rgb = rainbowSoftColor.rgb;
				argb = rainbowSoftColor.argb;
				fxColor = rainbowSoftColor.ToFXColor();
				return fxColor;
			}
		}
		
		//chrysanthemum area near the center, checked last.
		  if(Math.pow((Math.pow(((x-HalfedDim.width)+1),2)+Math.pow(((y-HalfedDim.height)+1),2)),0.5)<=47) {		  
			  // Reached only for a pixel whose offset (dx + 1, dy + 1) from HalfedDim lies within
			  // 47 of the origin. Each phase combines the radial distance times 24.6 with an angle
			  // turned by the slider, both scaled by chrysanthemumRadius.
			  radialVariableDistance = (Math.pow((Math.pow(((x - HalfedDim.width) + 1), 2) + Math.pow(((y - HalfedDim.height) + 1), 2)), 0.5));
				// atan2 takes the x offset first, so the angle is measured from the y axis. The
				// slider term subtracts 6 pi times the position over a tenth of fullAngle: with
				// fullAngle 2400.8 and a position of 240.08, that is about 18.85 before scaling by
				// 60.
				angleVariableStill = chrysanthemumRadius * (-Math.atan2(((x - HalfedDim.width) + 1),((y - HalfedDim.height) + 1)) + Math.PI - (6*Math.PI) * ((LocationOfStillMovement))/ (fullAngle/10));
				radiusVariableStill = chrysanthemumRadius * (radialVariableDistance * 24.6 + colorDisplacement + angleVariableStill);
				angleVariableTransitioning = chrysanthemumRadius * (-Math.atan2(((x - HalfedDim.width) + 1),((y - HalfedDim.height) + 1)) + Math.PI - (6*Math.PI) * ((LocationOfColorMovement))/ (fullAngle/10));
				radiusVariableTransitioning = chrysanthemumRadius * (radialVariableDistance * 24.6 + colorDisplacement + angleVariableTransitioning);
				
				// Wraps both phases into 0..2 pi times chrysanthemumRadius, about 377;
				// colorDisplacement is 0 here, so each step adds or removes exactly one period.
				while(radiusVariableStill<colorDisplacement) {
					radiusVariableStill = radiusVariableStill + 6.283185307179586 * (chrysanthemumRadius)-colorDisplacement;
				}
				while(radiusVariableStill>6.283185307179586 * (chrysanthemumRadius)) {
					radiusVariableStill = radiusVariableStill - 6.283185307179586 * (chrysanthemumRadius) - colorDisplacement;
				}
				while(radiusVariableTransitioning < colorDisplacement) {
					radiusVariableTransitioning = radiusVariableTransitioning + 6.283185307179586 * (chrysanthemumRadius)-colorDisplacement;
				}
				while(radiusVariableTransitioning > 6.283185307179586 * (chrysanthemumRadius)) {
					radiusVariableTransitioning = radiusVariableTransitioning - 6.283185307179586 * (chrysanthemumRadius)-colorDisplacement;
				}

				{
					rainbowIntervalVariable =6.283185307179586 *(chrysanthemumRadius);//double the PI as the distance to the horizontal
					// These assignments write the shared fields, so later wheel-branch pixels on
					// this instance start from the chrysanthemum's phase.
					coreVariableStill = radiusVariableStill;
					coreTranisitionVariable = radiusVariableTransitioning;
					
					if (!laterReversed) {//setting some bars as not reversed and others as reversed
						
						// One period of 2 pi times chrysanthemumRadius serves as the distance
						// argument and as the base of both size arguments.
						pattern2D.SimpleRainbow(6.283185307179586 *
							(chrysanthemumRadius) * ColorsFactor / RepeatFactor, coreVariableStill,
							coreTranisitionVariable, 6.283185307179586 *
									(chrysanthemumRadius),
							6.283185307179586 * (chrysanthemumRadius) *
									RepeatFactor / ColorsFactor,
							BrightnessMultiplyer, Gradations, OpacityBefore,
							OpacityAfter, Adjusted);

					} else {

						pattern2D.SimpleRainbowReverse(
								6.283185307179586 * (chrysanthemumRadius) * ColorsFactor / RepeatFactor,
								coreVariableStill, coreTranisitionVariable, 6.283185307179586 * (chrysanthemumRadius),
								6.283185307179586 * (chrysanthemumRadius) * RepeatFactor / ColorsFactor, BrightnessMultiplyer, Gradations,
								OpacityBefore, OpacityAfter, Adjusted);
					}
				}
				
				return NextColorDecide(fxColor, pattern2D.ToFXColor(),
						InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed,
						NextStepColorTooSimilarEffect, InvertBasisFromBackground);// see the NextColorDecide function for an
																									// explaination
			}
		 
		  someTargetColorInTheCenterHit = false;
		  someTargetColorHit = false;
		 
		  // Reached when no shape matched. A text pixel still goes through NextColorDecide, which
		  // compares its starting color with whatever color pattern2D produced last, possibly for
		  // an earlier pixel.
		  if(laterReversed != Reversed) { 
			  return NextColorDecide(fxColor, pattern2D.ToFXColor(), InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
					InvertBasisFromBackground);// see the NextColorDecide function for an explaination
		  }
		  
		  // Otherwise the starting color is returned, rebuilt from its 0..255 channels so that
		  // rgb, argb, fxColor and rainbowSoftColor agree.
		  if (!someTargetColorHit) {
			  rainbowSoftColor = new RainbowSoftColor(new double[] {(fxColor.getRed() * 255),(fxColor.getGreen() * 255),(fxColor.getBlue() * 255),fxColor.getOpacity()});
			  		 rgb = rainbowSoftColor.rgb;
					 argb = rainbowSoftColor.argb;
					 fxColor = rainbowSoftColor.ToFXColor();
				     return fxColor;	  
		  }
		  else {
			  rainbowSoftColor = new RainbowSoftColor(new double[] {(fxColor.getRed() * 255),(fxColor.getGreen() * 255),(fxColor.getBlue() * 255),fxColor.getOpacity()});
	  		 rgb = rainbowSoftColor.rgb;
			 argb = rainbowSoftColor.argb;
			 fxColor = rainbowSoftColor.ToFXColor();
		     return fxColor;
		  }		  
	}
	
	/**
	 * Returns the color of pixel (x, y) for the second scheme. Pixels within 64 of the point
	 * (HalfedDim.width - 1, HalfedDim.height - 26) are first tested against six center colors,
	 * each with its own pattern. A pixel there that matches none of them, and every pixel outside
	 * that circle, is then tested against seven outer colors. Unmatched pixels end the same way as
	 * in Buddhism.
	 */
	public Color MagiElite(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double SpiralFactor, double ShrunkenFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore,double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader OrigionalPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
		double chrysanthemumRadius=60;
		// Radius passed to the SimpleBlue inner disk, both as its width base and as its size.
		double chrysanthemumInnerRadius=9;
		double chrysanthemumYDisplacement=25;
		double chrysanthemumNumberOfPedals=16;
		boolean someTargetColorHit = true;
		boolean someTargetColorInTheCenterHit = false;
		boolean greenBlueGreenUsed = false;
		Dimension HalfedDim = new Dimension();
		HalfedDim.width = Math.round((Dim.width + 1) / 2 - 1);//used to find drawing space width
		HalfedDim.height = Math.round((Dim.height + 1) / 2 - 1);//used to find drawing space height

		laterReversed = Reversed;
		// Sampling and mode handling are the same as in Buddhism, except that the original-image
		// color is read inline and not kept.
		rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x + 21,y + 21),BackgroundBasisPR.getColor(x + 21,y + 21),OrigionalPR.getColor(x + 21,y + 21),Reversed,ReversalOfBackgroundEffectsMaster));
		rgb = rainbowSoftColor.rgb;
		argb = rainbowSoftColor.argb;
		fxColor = rainbowSoftColor.ToFXColor();
		if(returnImmediately) {//if the above statement has occured, a premature return statement is required ot avoid this function overwriting the incoming fxColor.
			return fxColor;
		}
		if (Math.pow((Math.pow(((x - HalfedDim.width) + 1), 2) + Math.pow(((y - HalfedDim.height) + 1+chrysanthemumYDisplacement), 2)), 0.5) <= 64) {
			// Assumed matched while inside the circle, then reset to false at the end of the block
			// when no center color matched, so those pixels still reach the outer checks.
			someTargetColorInTheCenterHit = true;
			if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getOpacity()) && (fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getRed()) && (fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getGreen()) && (fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor().getBlue())) {
				// Center disk: its width, still offset and moving offset all scale with the same
				// constant 10.55878408584, and its coordinates use the shifted center.
				pattern2D.RainbowDiskGradated(10.55878408584*ColorsFactor/RepeatFactor,10.55878408584*(LocationOfStillMovement)/FullSliderRunThrough,10.55878408584*(LocationOfColorMovement)/FullSliderRunThrough,x - HalfedDim.width,y-HalfedDim.height+chrysanthemumYDisplacement, 10.55878408584, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				return NextColorDecide(fxColor, pattern2D.ToFXColor(), InitialColorContrastingChoice,ColorTooSimilarReplacementColor, ColorDifference, Reversed,NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getOpacity())&& (fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getRed())&& (fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getGreen())&& (fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white1().ToFXColor().getBlue())) {
				// Spiral around the shifted center with both coordinates divided by 3, so its
				// geometry is sampled at a third of the pixel distance; SpiralFactor and
				// NumberOfSpirals come from the caller.
				pattern2D.RainbowSpiralGradated(120*ColorsFactor/RepeatFactor,120*(LocationOfStillMovement)/FullSliderRunThrough,120*(LocationOfColorMovement)/FullSliderRunThrough,(x-HalfedDim.width)/3.0,(y-HalfedDim.height+chrysanthemumYDisplacement)/3,120,SpiralFactor,NumberOfSpirals,120, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				return NextColorDecide(fxColor, pattern2D.ToFXColor(), InitialColorContrastingChoice,ColorTooSimilarReplacementColor, ColorDifference, Reversed,NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getOpacity())&& (fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getRed()) && (fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getGreen()) && (fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white2().ToFXColor().getBlue())) {
				if (!laterReversed) {//setting some bars as not reversed and others as reversed
					// Horizontal rainbow measured from x - 902 with negated slider offsets; unlike
					// the other center shapes, it does not depend on y.
					pattern2D.SimpleRainbow(120*ColorsFactor/RepeatFactor,-120*(LocationOfStillMovement)/FullSliderRunThrough,-120*(LocationOfColorMovement)/FullSliderRunThrough,x-(902),120,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				else {
					pattern2D.SimpleRainbowReverse(120*ColorsFactor/RepeatFactor,-120*(LocationOfStillMovement)/FullSliderRunThrough, -120*(LocationOfColorMovement)/FullSliderRunThrough, x-902,120,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				return NextColorDecide(fxColor, pattern2D.ToFXColor(), InitialColorContrastingChoice,ColorTooSimilarReplacementColor, ColorDifference, Reversed,NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getOpacity())&& (fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getRed()) && (fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getGreen()) && (fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white3().ToFXColor().getBlue())) {
				pattern2D.RainbowCheapFractalGradated(120*ColorsFactor/RepeatFactor,120*(LocationOfStillMovement)/FullSliderRunThrough,120*(LocationOfColorMovement)/FullSliderRunThrough,x-HalfedDim.width,y-HalfedDim.height+chrysanthemumYDisplacement,120,120,laterReversed,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				return NextColorDecide(fxColor, pattern2D.ToFXColor(), InitialColorContrastingChoice,ColorTooSimilarReplacementColor, ColorDifference, Reversed,NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if ((fxColor.getOpacity() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getOpacity())&& (fxColor.getRed() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getRed()) && (fxColor.getGreen() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getGreen()) && (fxColor.getBlue() == RainbowSoftColorCodesSets.MagiEliteSchemeSet.white4().ToFXColor().getBlue())) {
				// Second spiral: unscaled coordinates, ShrunkenFactor in place of SpiralFactor,
				// and HalfSreenDiagionalLength as its last size.
				pattern2D.RainbowSpiralGradated(120*ColorsFactor/RepeatFactor,120*(LocationOfStillMovement)/FullSliderRunThrough,120*(LocationOfColorMovement)/FullSliderRunThrough,x-HalfedDim.width + 1,y-HalfedDim.height+1+chrysanthemumYDisplacement,120,ShrunkenFactor,NumberOfSpirals,HalfSreenDiagionalLength, laterReversed,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				return NextColorDecide(fxColor, pattern2D.ToFXColor(), InitialColorContrastingChoice,ColorTooSimilarReplacementColor, ColorDifference, Reversed,NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			
			if ((fxColor.getOpacity() == VibrantColors.SimpleBlue.ToFXColor().getOpacity()) && (fxColor.getRed() == VibrantColors.SimpleBlue.ToFXColor().getRed()) && (fxColor.getGreen() == VibrantColors.SimpleBlue.ToFXColor().getGreen()) && (fxColor.getBlue() == VibrantColors.SimpleBlue.ToFXColor().getBlue())) {
				// Inner disk whose offsets are 792 times the position over a tenth of
				// FullSliderRunThrough, that is 7920 times the slider fraction, against 120 for
				// the white shapes.
				pattern2D.RainbowDiskGradated(chrysanthemumInnerRadius*ColorsFactor/RepeatFactor,792* LocationOfStillMovement / (FullSliderRunThrough/10),792* LocationOfColorMovement / (FullSliderRunThrough/10),x - HalfedDim.width + 1,y - HalfedDim.height + 1+chrysanthemumYDisplacement,chrysanthemumInnerRadius, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				return NextColorDecide(fxColor, pattern2D.ToFXColor(), InitialColorContrastingChoice,ColorTooSimilarReplacementColor, ColorDifference, Reversed,NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			someTargetColorInTheCenterHit = false;
		}		
		if(!someTargetColorInTheCenterHit) {
			if((fxColor.getOpacity()==VibrantColors.OxylBlue.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.OxylBlue.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.OxylBlue.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.OxylBlue.ToFXColor().getBlue()))	{
				//seizure like updater
				pattern2D.RainbowStrobeGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor,LocationOfStillMovement,LocationOfColorMovement,x,y, FullSliderRunThrough,Dim,HalfedDim,HalfSreenDiagionalLength, laterReversed, BrightnessMultiplyer, Gradations,OpacityBefore, OpacityAfter,Adjusted);
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if((fxColor.getOpacity()==VibrantColors.SkyBlue.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.SkyBlue.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.SkyBlue.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.SkyBlue.ToFXColor().getBlue()))	{
				// Full-screen spiral around (HalfedDim.width - 1, HalfedDim.height - 1), using
				// FullSliderRunThrough as its width base.
				pattern2D.RainbowSpiralGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor,LocationOfStillMovement,LocationOfColorMovement,x-HalfedDim.width + 1,y-HalfedDim.height + 1,FullSliderRunThrough,SpiralFactor,NumberOfSpirals,HalfSreenDiagionalLength, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if((fxColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
				// Disk whose size scales with HalfedDim.height; only the width argument is
				// negated.
				pattern2D.RainbowDiskGradated(-0.1759797347638206*(HalfedDim.height)*ColorsFactor/RepeatFactor,0.175979734764*(HalfedDim.height)*(LocationOfStillMovement)/FullSliderRunThrough,0.175979734764*(HalfedDim.height)*(LocationOfColorMovement)/FullSliderRunThrough,x-HalfedDim.width + 1,y-HalfedDim.height + 1,0.1759797347638206*(HalfedDim.height), laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if((fxColor.getOpacity()==VibrantColors.NeonGreen.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.NeonGreen.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.NeonGreen.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.NeonGreen.ToFXColor().getBlue()))	{
				// Clock with one full turn, 2 pi, as its size and offsets of 2 pi times the slider
				// fraction; the HalfGrey branch below negates the width and both offsets.
				pattern2D.RainbowClockGradated(6.283185307179586*ColorsFactor/RepeatFactor,6.283185307179586*(LocationOfStillMovement)/FullSliderRunThrough,6.283185307179586*(LocationOfColorMovement)/FullSliderRunThrough,x-HalfedDim.width + 1,y-HalfedDim.height + 1, 6.283185307179586, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if((fxColor.getOpacity()==VibrantColors.HalfGrey.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.HalfGrey.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.HalfGrey.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.HalfGrey.ToFXColor().getBlue()))	{//NegativeClock
				pattern2D.RainbowClockGradated(-6.283185307179586*ColorsFactor/RepeatFactor,-6.283185307179586*(LocationOfStillMovement)/FullSliderRunThrough,-6.283185307179586*(LocationOfColorMovement)/FullSliderRunThrough,x-HalfedDim.width + 1,y-HalfedDim.height + 1, 6.283185307179586, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			if((fxColor.getOpacity()==VibrantColors.Maroon.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Maroon.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Maroon.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Maroon.ToFXColor().getBlue()))	{//green-blue-green clock
				greenBlueGreenUsed = true;
				// Clock whose turn and offsets are divided by 15 and which draws from the
				// GreenBlueGreenFXcolors palette.
				pattern2D.RainbowClockGradated(6.283185307179586*ColorsFactor/((15)*RepeatFactor),6.283185307179586*(LocationOfStillMovement)/((15)*FullSliderRunThrough),6.283185307179586*(LocationOfColorMovement)/((15)*FullSliderRunThrough),x-HalfedDim.width + 1,y-HalfedDim.height+1, 6.283185307179586/15, VibrantColorCombos.GreenBlueGreenFXcolors, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
			//simple rainbow with ColorsFactor,LocationOfStillMovement,LocationOfColorMovement,x,y, RepeatFactor, BrightnessMultiplyer, Gradations, OpacityBefore,OpacityAfter
			if((fxColor.getOpacity()==VibrantColors.Pink.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Pink.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Pink.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Pink.ToFXColor().getBlue())) {
				if (!laterReversed) {//setting some bars as not reversed and others as reversed
					// Horizontal rainbow with period 628 measured from x - 656, with negated
					// slider offsets.
					pattern2D.SimpleRainbow(314*2*ColorsFactor/RepeatFactor,-314*2*(LocationOfStillMovement)/FullSliderRunThrough,-314*2*(LocationOfColorMovement)/FullSliderRunThrough,x-(1312/2),314*2,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
					
				}
				else {
					pattern2D.SimpleRainbowReverse(314*2*ColorsFactor/RepeatFactor,-314*2*(LocationOfStillMovement)/FullSliderRunThrough,-314*2*(LocationOfColorMovement)/FullSliderRunThrough,x-(1312/2),314*2,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
				}
				rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			    return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
			}
		}
		
		  someTargetColorHit = false;
		 
		  // Same ending as Buddhism: unmatched text pixels go to NextColorDecide with pattern2D's
		  // last color, and other pixels keep their starting color.
		  if(laterReversed != Reversed) { 
			  return NextColorDecide(fxColor, pattern2D.ToFXColor(), InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect,
					InvertBasisFromBackground);// see the NextColorDecide function for an explaination
		  }
		  
		  if (!someTargetColorHit) {
			  rainbowSoftColor = new RainbowSoftColor(new double[] {(fxColor.getRed() * 255),(fxColor.getGreen() * 255),(fxColor.getBlue() * 255),fxColor.getOpacity()});
			  		 rgb = rainbowSoftColor.rgb;
					 argb = rainbowSoftColor.argb;
					 fxColor = rainbowSoftColor.ToFXColor();
				     return fxColor;	  
		  }
		  else {
			  rainbowSoftColor = new RainbowSoftColor(new double[] {(fxColor.getRed() * 255),(fxColor.getGreen() * 255),(fxColor.getBlue() * 255),fxColor.getOpacity()});
	  		 rgb = rainbowSoftColor.rgb;
			 argb = rainbowSoftColor.argb;
			 fxColor = rainbowSoftColor.ToFXColor();
		     return fxColor;
		  }
	}
	
	/**
	 * Returns the color of pixel (x, y) for the logo splash. After choosing the starting color, it
	 * tests White, Maroon, Lime, Black, Magenta and Teal in that order and draws a strobe, a
	 * rainbow, a ring, two-color stripes, blended stripes or a flat blend. Any other color, text
	 * pixels included, is returned unchanged without consulting NextColorDecide.
	 */
	public Color FwaLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore,double OpacityAfter,boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader OrigionalPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
		double ringSize = 0.175979734764;//radius of the drawn fwa logo inner ring
		Dimension HalfedDim = new Dimension();
		HalfedDim.width = Math.round((Dim.width + 1) / 2 - 1);//used to find drawing space width
		HalfedDim.height = Math.round((Dim.height + 1) / 2 - 1);//used to find drawing space height

		laterReversed = Reversed;
		rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x + 21,y + 21),BackgroundBasisPR.getColor(x + 21,y + 21),OrigionalPR.getColor(x + 21,y + 21),Reversed,ReversalOfBackgroundEffectsMaster));
		rgb = rainbowSoftColor.rgb;
		argb = rainbowSoftColor.argb;
		fxColor = rainbowSoftColor.ToFXColor();
		if(returnImmediately) {//if the above statement has occured, a premature return statement is required ot avoid this function overwriting the incoming fxColor.
			return fxColor;
		}
		

		if((fxColor.getOpacity()==VibrantColors.White.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.White.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.White.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.White.ToFXColor().getBlue()))	{
			//seizure like updater
			pattern2D.RainbowStrobeGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor,LocationOfStillMovement,LocationOfColorMovement,x,y, FullSliderRunThrough,Dim,HalfedDim,HalfSreenDiagionalLength, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}
		if((fxColor.getOpacity()==VibrantColors.Maroon.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Maroon.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Maroon.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Maroon.ToFXColor().getBlue())) {
			if (!laterReversed) {//setting some bars as not reversed and others as reversed
				// Rainbow with period 1880 measured from x - 1880, so it varies only along x.
				pattern2D.SimpleRainbow(940*2*ColorsFactor/RepeatFactor,-940*2*(LocationOfStillMovement)/FullSliderRunThrough,-940*2*(LocationOfColorMovement)/FullSliderRunThrough,x-(940*2),940*2,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			}
			else {
				pattern2D.SimpleRainbowReverse(940*2*ColorsFactor/RepeatFactor,-940*2*(LocationOfStillMovement)/FullSliderRunThrough,-940*2*(LocationOfColorMovement)/FullSliderRunThrough,x-(940*2),940*2,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			}
			rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}
		 if((fxColor.getOpacity()==VibrantColors.Lime.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Lime.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Lime.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Lime.ToFXColor().getBlue()))	{
			  // Ring whose size arguments are ringSize and (1 - ringSize) of half the drawing
			  // height, the second less 0.5. The moving offset gains a fixed 29.22094508301405.
			  // The pixel offsets from the drawing center are shifted by 11 and -7 and scaled by
			  // Dim.height over fixed divisors.
			  pattern2D.RainbowRingGradated(ringSize*Dim.height/2*ColorsFactor/RepeatFactor,ringSize*(HalfedDim.height)*LocationOfStillMovement/FullSliderRunThrough,(ringSize*(HalfedDim.height)*LocationOfColorMovement/FullSliderRunThrough + 29.22094508301405),((x-(Dim.width/2.0)+11)*Dim.height/1788.0),((y-(Dim.height/2.0)+1-8)*Dim.height/783.0),ringSize*Dim.height/2,(1-ringSize)*Dim.height/2 - 0.5,Dim.height/2.0, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
			  return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		  }
		 if((fxColor.getOpacity()==VibrantColors.Black.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Black.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Black.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Black.ToFXColor().getBlue()))	{
			 if (!laterReversed) {//setting some bars as not reversed and others as reversed
				  // Black areas draw two-color stripes; reversal swaps the palette from
				  // BlackWhiteFX to WhiteBlackFX instead of calling a reverse method.
				  pattern2D.SimpleCustomColor(359*4*ColorsFactor/RepeatFactor,-359*4*(LocationOfStillMovement)/FullSliderRunThrough,-359*4*(LocationOfColorMovement)/FullSliderRunThrough,x-222,359*4,BrightnessMultiplyer,Gradations,VibrantColorCombos.BlackWhiteFX,OpacityBefore,OpacityAfter,Adjusted);
				   
			}
			else {
				 pattern2D.SimpleCustomColor(359*4*ColorsFactor/RepeatFactor,-359*4*(LocationOfStillMovement)/FullSliderRunThrough,-359*4*(LocationOfColorMovement)/FullSliderRunThrough,x-222,359*4,BrightnessMultiplyer,Gradations,VibrantColorCombos.WhiteBlackFX,OpacityBefore,OpacityAfter,Adjusted);
				  
			}
			rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		  }
		 if((fxColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue()))	{
				if (!laterReversed) {//setting some bars as not reversed and others as reversed
					pattern2D.SimpleCustomColor(1125*ColorsFactor/RepeatFactor,-1125*(LocationOfStillMovement)/FullSliderRunThrough,-1125*(LocationOfColorMovement)/FullSliderRunThrough,x-381,1122,BrightnessMultiplyer,Gradations,VibrantColorCombos.BlackWhiteFX,OpacityBefore,OpacityAfter,Adjusted);
			}
			else {
				pattern2D.SimpleCustomColor(1125*ColorsFactor/RepeatFactor,-1125*(LocationOfStillMovement)/FullSliderRunThrough,-1125*(LocationOfColorMovement)/FullSliderRunThrough,x-381,1122,BrightnessMultiplyer,Gradations,VibrantColorCombos.WhiteBlackFX,OpacityBefore,OpacityAfter,Adjusted);
			}
			// The stripe color is blended with Magenta through the transparency slider with the
			// fixed arguments 1 and 0.5, then written back into pattern2D. This is needed because
			// NextColorDecide's ordinary path reads pattern2D rather than its PatternColor
			// argument; without the write-back the blend would be lost.
			tempTransparencySlider.TransparencySliderFunction(1,0.5,pattern2D.ToFXColor(),VibrantColors.Magenta.ToFXColor());
			pattern2D.set(tempTransparencySlider.ToFXColor());
			rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			return NextColorDecide(fxColor,tempTransparencySlider.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		  }
		 if((fxColor.getOpacity()==VibrantColors.Teal.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Teal.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Teal.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Teal.ToFXColor().getBlue()))	{
			// Teal is one blend of Green and Pink set only by the slider fraction and by
			// ColorsFactor over RepeatFactor. x and y are not used, so every Teal pixel gets the
			// same color in a frame.
			tempTransparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor,LocationOfStillMovement/FullSliderRunThrough,VibrantColors.Green.ToFXColor(),VibrantColors.Pink.ToFXColor());
			pattern2D.set(tempTransparencySlider.ToFXColor());
			rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination        	
		 }
		
		// Unmatched colors return the starting color rebuilt from its channels.
		rainbowSoftColor = new RainbowSoftColor(new double[] {(fxColor.getRed() * 255),(fxColor.getGreen() * 255),(fxColor.getBlue() * 255),fxColor.getOpacity()});
		 rgb = rainbowSoftColor.rgb;
		 argb = rainbowSoftColor.argb;
		 fxColor = rainbowSoftColor.ToFXColor();
		 return fxColor;
	}
	
	
	/**
	 * Uses the same color tests and ending as FwaLogoSplash, with two differences. The Lime ring
	 * scales its pixel offsets by half as much (divisors 3576 and 1566). Magenta draws a rainbow
	 * clock with pi / 2 as width and size and a forward or reverse palette, instead of blended
	 * stripes.
	 */
	public Color FwaFlagLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader OrigionalPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
		double ringSize = 0.175979734764;//radius of the drawn fwa logo inner ring
		Dimension HalfedDim = new Dimension();
		HalfedDim.width = Math.round((Dim.width + 1) / 2 - 1);//used to find drawing space width
		HalfedDim.height = Math.round((Dim.height + 1) / 2 - 1);//used to find drawing space height

		laterReversed = Reversed;
		rainbowSoftColor = new RainbowSoftColor(DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x + 21,y + 21),BackgroundBasisPR.getColor(x + 21,y + 21),OrigionalPR.getColor(x + 21,y + 21),Reversed,ReversalOfBackgroundEffectsMaster));
		rgb = rainbowSoftColor.rgb;
		argb = rainbowSoftColor.argb;
		fxColor = rainbowSoftColor.ToFXColor();
		if(returnImmediately) {//if the above statement has occured, a premature return statement is required ot avoid this function overwriting the incoming fxColor.
			return fxColor;
		}
		if((fxColor.getOpacity()==VibrantColors.White.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.White.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.White.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.White.ToFXColor().getBlue()))	{
			//seizure like updater
			pattern2D.RainbowStrobeGradated(FullSliderRunThrough*ColorsFactor/RepeatFactor,LocationOfStillMovement,LocationOfColorMovement,x,y, FullSliderRunThrough,Dim,HalfedDim,HalfSreenDiagionalLength, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}
		if((fxColor.getOpacity()==VibrantColors.Maroon.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Maroon.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Maroon.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Maroon.ToFXColor().getBlue())) {
			if (!laterReversed) {//setting some bars as not reversed and others as reversed
				pattern2D.SimpleRainbow(940*2*ColorsFactor/RepeatFactor,-940*2*(LocationOfStillMovement)/FullSliderRunThrough,-940*2*(LocationOfColorMovement)/FullSliderRunThrough,x-(940*2),940*2,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			}
			else {
				pattern2D.SimpleRainbowReverse(940*2*ColorsFactor/RepeatFactor,-940*2*(LocationOfStillMovement)/FullSliderRunThrough,-940*2*(LocationOfColorMovement)/FullSliderRunThrough,x-(940*2),940*2,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
			}
			rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		}
		 if((fxColor.getOpacity()==VibrantColors.Lime.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Lime.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Lime.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Lime.ToFXColor().getBlue()))	{
			  pattern2D.RainbowRingGradated(ringSize*Dim.height/2*ColorsFactor/RepeatFactor,ringSize*(HalfedDim.height)*LocationOfStillMovement/FullSliderRunThrough,(ringSize*(HalfedDim.height)*LocationOfColorMovement/FullSliderRunThrough + 29.22094508301405),((x-(Dim.width/2.0)+11)*Dim.height/3576.0),((y-(Dim.height/2.0)+1-8)*Dim.height/1566.0),ringSize*Dim.height/2,(1-ringSize)*Dim.height/2 - 0.5,Dim.height/2.0, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
			  return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		  }
		 if((fxColor.getOpacity()==VibrantColors.Black.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Black.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Black.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Black.ToFXColor().getBlue()))	{
			 if (!laterReversed) {//setting some bars as not reversed and others as reversed
				  pattern2D.SimpleCustomColor(359*4*ColorsFactor/RepeatFactor,-359*4*(LocationOfStillMovement)/FullSliderRunThrough,-359*4*(LocationOfColorMovement)/FullSliderRunThrough,x-222,359*4,BrightnessMultiplyer,Gradations,VibrantColorCombos.BlackWhiteFX,OpacityBefore,OpacityAfter,Adjusted);
				   
			}
			else {
				 pattern2D.SimpleCustomColor(359*4*ColorsFactor/RepeatFactor,-359*4*(LocationOfStillMovement)/FullSliderRunThrough,-359*4*(LocationOfColorMovement)/FullSliderRunThrough,x-222,359*4,BrightnessMultiplyer,Gradations,VibrantColorCombos.WhiteBlackFX,OpacityBefore,OpacityAfter,Adjusted);
				  
			}
			rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		  }
		 if((fxColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue()))	{
				if (!laterReversed) {//setting some bars as not reversed and others as reversed
					// Both phases are pi / 2 times the slider fraction; the double negation leaves
					// the moving phase positive, like the still one.
					pattern2D.RainbowClockGradated(Math.PI/2,Math.PI*(LocationOfStillMovement/FullSliderRunThrough)/2,-(Math.PI)*(-LocationOfColorMovement/FullSliderRunThrough)/2,x-HalfedDim.width,y-HalfedDim.height, Math.PI/2, VibrantColorCombos.RainbowFXcolors, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				}
				else {
					pattern2D.RainbowClockGradated(Math.PI/2,Math.PI*(LocationOfStillMovement/FullSliderRunThrough)/2,-(Math.PI)*(-LocationOfColorMovement/FullSliderRunThrough)/2,x-HalfedDim.width,y-HalfedDim.height, Math.PI/2, VibrantColorCombos.RainbowFXcolorsReverse, laterReversed, BrightnessMultiplyer,Gradations,OpacityBefore, OpacityAfter,Adjusted);
				}
					rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
					return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination
		  }
		 if((fxColor.getOpacity()==VibrantColors.Teal.ToFXColor().getOpacity()) && (fxColor.getRed()==VibrantColors.Teal.ToFXColor().getRed()) && (fxColor.getGreen()==VibrantColors.Teal.ToFXColor().getGreen()) && (fxColor.getBlue()==VibrantColors.Teal.ToFXColor().getBlue()))	{
			// Same flat Green and Pink blend as in FwaLogoSplash, independent of x and y.
			tempTransparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor,LocationOfStillMovement/FullSliderRunThrough,VibrantColors.Green.ToFXColor(),VibrantColors.Pink.ToFXColor());
			pattern2D.set(tempTransparencySlider.ToFXColor());
			rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			return NextColorDecide(fxColor,pattern2D.ToFXColor(),InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, Reversed, NextStepColorTooSimilarEffect, InvertBasisFromBackground);//see the NextColorDecide function for an explaination        	
		 }
		
		rainbowSoftColor = new RainbowSoftColor(new double[] {(fxColor.getRed() * 255),(fxColor.getGreen() * 255),(fxColor.getBlue() * 255),fxColor.getOpacity()});
		 rgb = rainbowSoftColor.rgb;
		 argb = rainbowSoftColor.argb;
		 fxColor = rainbowSoftColor.ToFXColor();
		 return fxColor;
	}
	
	/**
	 * Computes every pixel from the double-exponentiator pattern alone: no image is sampled and
	 * DisplayTypeDeterminer is not called. laterReversed therefore keeps the value left by the
	 * last call on this instance, which is false on a new one. ColorsFactor is negated in the
	 * width, and NextColorDecide is not used.
	 */
	public Color RainbowVideoTest(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSliderRunThrough, int x, int y, double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed, double BrightnessMultiplyer, int Gradations, double OpacityBefore,double OpacityAfter,boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader OrigionalPR, Dimension Dim, String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean InvertBasisFromBackground, boolean ReversalOfBackgroundEffectsMaster, boolean NextStepColorTooSimilarEffect) {
		pattern2D.RainbowDoubleExponentiator(FullSliderRunThrough*(-ColorsFactor)/RepeatFactor,LocationOfStillMovement,LocationOfColorMovement,x,y,FullSliderRunThrough,Dim,4,(-1),laterReversed,BrightnessMultiplyer,Gradations,OpacityBefore,OpacityAfter,Adjusted);
		 rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
		 rgb = rainbowSoftColor.rgb;
		 argb = rainbowSoftColor.argb;
		 fxColor = rainbowSoftColor.ToFXColor();
		 return fxColor;
	}
	
	/**
	 * Maps a display mode name and one pixel's basis and text colors to a starting color, and sets
	 * returnImmediately, plus laterReversed for some modes, for the caller. The mode is matched by
	 * reference (==), so it must be the same String instance as the literal, which holds for
	 * literals and interned strings. In FullDisplay, Magenta text keeps the basis color but flips
	 * laterReversed, OxylBlue0FF text is returned at once, and other pixels keep the basis color.
	 */
	public Color DisplayTypeDeterminer(String TypeOfDisplay,Color BasisColor,Color TextColor,boolean Reversed) {
		if (TypeOfDisplay == "FullDisplay") {
			if((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
				returnImmediately = false;
				laterReversed = !Reversed;
				return BasisColor;
			}
			else if ((TextColor.getOpacity()==VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.OxylBlue0FF.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.OxylBlue0FF.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.OxylBlue0FF.ToFXColor().getBlue())) {
				returnImmediately = true;//accounting for diamond black space
				return VibrantColors.OxylBlue0FF.ToFXColor();
			}
			else{
				returnImmediately = false;
				laterReversed = Reversed;
				return BasisColor;
			}
		}
		else if(((TypeOfDisplay == "FullDisplayBasisBackround") || (TypeOfDisplay == "TextDisplayOnly")) && (((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) || ((TextColor.getOpacity()==VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.OxylBlue0FF.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.OxylBlue0FF.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.OxylBlue0FF.ToFXColor().getBlue())))) {
			// Reached in the FullDisplayBasisBackround and TextDisplayOnly modes for text pixels:
			// Magenta text draws the basis with flipped reversal, and OxylBlue0FF text is returned
			// at once.
			if((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {//accounting for diamond black space
				returnImmediately = false;
				laterReversed = !Reversed;
				return BasisColor;
			}
			else {//the color is Azure
				returnImmediately = true;//preventing the wheel from being removed due to the alpha value present.
				return VibrantColors.OxylBlue0FF.ToFXColor();
			}
		}
		else {
			// Text pixels of those modes were handled above. Here a text-free full display keeps
			// the basis, the basis-background and black modes return at once, and NoDisplay
			// returns transparent.
			if (TypeOfDisplay == ("FullDisplayNoTextShownAtAll")) {
				returnImmediately = false;
				laterReversed = Reversed;
				return BasisColor;
			}
			else if (TypeOfDisplay == ("FullDisplayBasisBackround")) {//any alpha value, only the motif
				returnImmediately = true;
				return BasisColor;
			}
			else if((TypeOfDisplay == ("TextDisplayOnly")) || (TypeOfDisplay == ("BlackScreen"))) {
				returnImmediately = true;
				return VibrantColors.Black.ToFXColor();
			}
			else if(TypeOfDisplay == ("NoDisplay")) {
				returnImmediately = true;
				return Color.TRANSPARENT;
			}
			else if(((TypeOfDisplay == ("FullDisplayBasisText")) || (TypeOfDisplay == ("FullDisplayBasisOnly")) || (TypeOfDisplay == ("BasisTextDisplayOnly")) || (TypeOfDisplay == ("BasisTextDisplayOnWhite")) || (TypeOfDisplay == ("BasisTextDisplayOnBlack"))) && (((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) || ((TextColor.getOpacity()==VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.OxylBlue0FF.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.OxylBlue0FF.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.OxylBlue0FF.ToFXColor().getBlue())))) {
				if((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
					returnImmediately = true;
					return VibrantColors.Magenta.ToFXColor();
				}
				else {
					returnImmediately = true;
					return VibrantColors.OxylBlue0FF.ToFXColor();
				}
			}
			else {
				// Non-text pixels: FullDisplayBasisText continues with the basis color, the
				// OnBlack and OnWhite modes return a flat background, BasisTextDisplayOnly returns
				// transparent, and the basis-only modes return the basis at once.
				if (TypeOfDisplay == ("FullDisplayBasisText")) {
					returnImmediately = false;
					laterReversed = Reversed;
					return BasisColor;
				}
				else if(TypeOfDisplay == ("BasisTextDisplayOnBlack")) {
					returnImmediately = true;
					return VibrantColors.Black.ToFXColor();
				}
				else if(TypeOfDisplay == ("BasisTextDisplayOnWhite")) {
					returnImmediately = true;
					return VibrantColors.White.ToFXColor();
				}
				else if(TypeOfDisplay == ("BasisTextDisplayOnly")) {//the only standard way to have transparent background and text. 
					returnImmediately = true;
					return Color.TRANSPARENT;
				}
				else if((TypeOfDisplay == ("FullDisplayBasisOnly")) || (TypeOfDisplay == ("BasisBackroundDisplayOnly"))) {
					returnImmediately = true;
					return BasisColor;
				}
				else {
					// Any other mode name ends here with returnImmediately false and laterReversed
					// untouched, so the scheme keeps matching with this color.
					returnImmediately = false;
					return VibrantColors.ShitBrown.ToFXColor();//impossible color
				}
			}	
		}
	}

	/**
	 * Extended mode mapping used by the scheme methods. BackgroundBasis is the background image
	 * color, and modes whose names contain BackgroundToBasis or BackroundToBasis return it where
	 * the plain modes return BasisColor. ReversalOfBackgroundEffectsMaster makes Magenta text
	 * pixels show the background instead of the basis. returnImmediately is assigned on every
	 * path; laterReversed is assigned on some paths and left as the caller set it on the rest.
	 */
	public Color DisplayTypeDeterminer(String TypeOfDisplay,Color BasisColor,Color BackgroundBasis,Color TextColor,boolean Reversed,boolean ReversalOfBackgroundEffectsMaster) {
		if ((TypeOfDisplay == ("FullDisplay")) || (TypeOfDisplay == ("BackgroundToBasisFullDisplay"))) {
			if((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
				returnImmediately = false;
				laterReversed = !Reversed;
				// Without the master flag, Magenta text pixels show the basis; with it, they show
				// the background basis.
				if ((!ReversalOfBackgroundEffectsMaster) && (TypeOfDisplay != ("FullDisplayBackroundToBasis"))) {
					return BasisColor;
				}
				else {
					return BackgroundBasis;
				}
			}
			else if ((TextColor.getOpacity()==VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.OxylBlue0FF.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.OxylBlue0FF.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.OxylBlue0FF.ToFXColor().getBlue())) {
				returnImmediately = true;//accounting for diamond black space
				return VibrantColors.OxylBlue0FF.ToFXColor();
			}
			else{
				returnImmediately = false;
				laterReversed = Reversed;
				// Non-text pixels take the background image color in BackgroundToBasisFullDisplay
				// and the basis in FullDisplay.
				if (TypeOfDisplay != ("BackgroundToBasisFullDisplay")) {
					return BasisColor;
				}
				else {
					return BackgroundBasis;
				}
			}
		}
		else {
			if (TypeOfDisplay == ("FullDisplayNoTextShownAtAll")) {
				returnImmediately = false;
				laterReversed = Reversed;
				return BasisColor;
			}
			else if (TypeOfDisplay == ("FullDisplayBackgroundToBasisNoTextShownAtAll")) {
				returnImmediately = false;
				laterReversed = Reversed;
				return BackgroundBasis;
			}
			else if(((TypeOfDisplay == ("FullDisplayBasisBackround")) || (TypeOfDisplay == ("FullDisplayBackroundToBasis")) || (TypeOfDisplay == ("FullDisplayBackroundToBasisOnly")) || (TypeOfDisplay == ("TextDisplayOnly"))) && (((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) || ((TextColor.getOpacity()==VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.OxylBlue0FF.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.OxylBlue0FF.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.OxylBlue0FF.ToFXColor().getBlue())))) {
				// Text pixels in the basis-background, background-to-basis and text-only modes:
				// Magenta continues with flipped reversal and the basis or background as above,
				// and OxylBlue0FF returns at once.
				if((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
					returnImmediately = false;
					laterReversed = !Reversed;
					if ((!ReversalOfBackgroundEffectsMaster) && (TypeOfDisplay != ("FullDisplayBackroundToBasis"))) {
						return BasisColor;
					}
					else {
						return BackgroundBasis;
					}
				}
				else {
					returnImmediately = true;
					return VibrantColors.OxylBlue0FF.ToFXColor();
				}
			}
			else {
				// Non-text pixels of those modes, and the remaining modes, each return a fixed or
				// sampled color at once.
				if (TypeOfDisplay == ("FullDisplayBasisBackround")) {//any alpha value, only the motif
					returnImmediately = true;
					return BasisColor;
				}
				else if (TypeOfDisplay == ("FullDisplayBackroundToBasisOnly")) {//any alpha value, only the motif
					returnImmediately = true;
					return BackgroundBasis;
				}
				else if((TypeOfDisplay == ("TextDisplayOnly")) || (TypeOfDisplay == ("BlackScreen"))) {
					returnImmediately = true;
					return VibrantColors.Black.ToFXColor();
				}
				else if(TypeOfDisplay == ("NoDisplay")) {
					returnImmediately = true;
					return Color.TRANSPARENT;
				}
				else if(((TypeOfDisplay == ("FullDisplayBasisText")) || (TypeOfDisplay == ("FullDisplayBasisOnly")) || (TypeOfDisplay == ("BackgroundToBasisFullDisplayBasisText")) || (TypeOfDisplay == ("BasisTextDisplayOnly")) || (TypeOfDisplay == ("BasisTextDisplayOnWhite")) || (TypeOfDisplay == ("BasisTextDisplayOnBlack"))) && (((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) || ((TextColor.getOpacity()==VibrantColors.OxylBlue0FF.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.OxylBlue0FF.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.OxylBlue0FF.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.OxylBlue0FF.ToFXColor().getBlue())))) {
					// Text pixels in the basis-text modes show their own Magenta or OxylBlue0FF
					// color and return at once.
					if((TextColor.getOpacity()==VibrantColors.Magenta.ToFXColor().getOpacity()) && (TextColor.getRed()==VibrantColors.Magenta.ToFXColor().getRed()) && (TextColor.getGreen()==VibrantColors.Magenta.ToFXColor().getGreen()) && (TextColor.getBlue()==VibrantColors.Magenta.ToFXColor().getBlue())) {
						returnImmediately = true;
						return VibrantColors.Magenta.ToFXColor();
					}
					else {
						returnImmediately = true;
						return VibrantColors.OxylBlue0FF.ToFXColor();
					}
				}
				else {
					if (TypeOfDisplay == ("FullDisplayBasisText")) {
						returnImmediately = false;
						laterReversed = Reversed;
						return BasisColor;
					}
					else if(TypeOfDisplay == ("BasisTextDisplayOnBlack")) {
						returnImmediately = true;
						return VibrantColors.Black.ToFXColor();
					}
					else if(TypeOfDisplay == ("BasisTextDisplayOnWhite")) {
						returnImmediately = true;
						return VibrantColors.White.ToFXColor();
					}
					else if(TypeOfDisplay == ("BasisTextDisplayOnly")) {//the only standard way to have transparent background and text. 
						returnImmediately = true;
						return Color.TRANSPARENT;
					}
					else if((TypeOfDisplay == ("FullDisplayBasisOnly")) || (TypeOfDisplay == ("BasisBackroundDisplayOnly"))) {
						returnImmediately = true;
						return BasisColor;
					}
					else if((TypeOfDisplay == ("BackgroundToBasisFullDisplayBasisText")) || (TypeOfDisplay == ("BackroundToBasisOnly"))) {
						returnImmediately = true;
						return BackgroundBasis;
					}
					else {
						// Unknown mode: returnImmediately is false and laterReversed is unchanged,
						// so matching continues with this color.
						returnImmediately = false;
						return VibrantColors.ShitBrown.ToFXColor();//impossible color
					}
				}
			}
		}
	}
	
	/**
	 * Final step of every pattern branch. For a text pixel (laterReversed differs from Reversed)
	 * with NextStepColorTooSimilarEffect on, if the starting color FXColor and PatternColor are
	 * too close under ColorDifference, the pattern is either inverted or replaced by a contrasting
	 * color. In every other case the result is pattern2D's current color. rgb, argb, fxColor and
	 * rainbowSoftColor are updated to the returned color.
	 */
	public Color NextColorDecide(Color FXColor,Color PatternColor, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean Reversed, boolean NextStepColorTooSimilarEffect, boolean InvertBasisFromBackground) {
		// The similarity test runs on the current rainbowSoftColor object and is evaluated only
		// after both flags pass, since && stops at the first false operand.
		if((laterReversed != Reversed) && (NextStepColorTooSimilarEffect) && (rainbowSoftColor.ColorTooSimilarFunction(FXColor,PatternColor,ColorDifference))) {
			if (InvertBasisFromBackground) {
				// Inverts pattern2D's color, not PatternColor, and rebuilds the fields from the
				// inverted channels. JavaFX invert keeps opacity and maps each channel c to 1 - c,
				// so red 0.2 becomes 0.8.
				rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
				rgb = rainbowSoftColor.rgb;
				argb = rainbowSoftColor.argb;
				fxColor = rainbowSoftColor.ToFXColor();
				fxColor = fxColor.invert();
				rainbowSoftColor = new RainbowSoftColor(new double[] {(fxColor.getRed() * 255),(fxColor.getGreen() * 255),(fxColor.getBlue() * 255),fxColor.getOpacity()});
				rgb = rainbowSoftColor.rgb;
				argb = rainbowSoftColor.argb;
				fxColor = rainbowSoftColor.ToFXColor();
				return fxColor;
			}
			else {
				// Whatever this call leaves in rainbowSoftColor is compared with
				// InitialColorContrastingChoice. If they are not too similar, the contrasting
				// choice is returned; otherwise ColorTooSimilarReplacementColor is returned.
				rainbowSoftColor.RainbowSoftColorFunction(2, 1,FXColor,PatternColor);//if two colors from basis color are too similar.
				if (!rainbowSoftColor.ColorTooSimilarFunction(InitialColorContrastingChoice,rainbowSoftColor.ToFXColor(),ColorDifference)) {
					rainbowSoftColor = new RainbowSoftColor(InitialColorContrastingChoice);
					rgb = rainbowSoftColor.rgb;
					argb = rainbowSoftColor.argb;
					fxColor = rainbowSoftColor.ToFXColor();
					return fxColor;
				}
				else {//pattern and outline replacement are too similar
					rainbowSoftColor = new RainbowSoftColor(ColorTooSimilarReplacementColor);
					rgb = rainbowSoftColor.rgb;
					argb = rainbowSoftColor.argb;
					fxColor = rainbowSoftColor.ToFXColor();
					return fxColor;
				}
			}
		}
		else {
			// Ordinary path: returns pattern2D's last generated color, so the pattern call must
			// already have run; PatternColor is not read here.
			rainbowSoftColor = new RainbowSoftColor(pattern2D.ToFXColor());
			rgb = rainbowSoftColor.rgb;
			argb = rainbowSoftColor.argb;
			fxColor = rainbowSoftColor.ToFXColor();
			return fxColor;
		}
	}
	/**
	 * Returns a new array with the entries in reverse order and also stores it in fxColorArray;
	 * [A, B, C] gives [C, B, A]. The input array is not modified, and an empty array gives an
	 * empty one.
	 */
	public Color[] CustomColorsReverser(Color[] FXcolorArray){
		fxColorArray = new Color[FXcolorArray.length];
		for(int c = 0;c < FXcolorArray.length;c++) {
			fxColorArray[c] = FXcolorArray[FXcolorArray.length-c-1];
		}
		return fxColorArray;
	}
	
	/**
	 * Wraps a channel into 0..255 by periods of 255, leaving 0 and 255 themselves in place: 300.7
	 * becomes 45.7. For a negative value each step adds 255 and truncates toward zero, so -10.5
	 * becomes 244. NaN passes both loops and is returned as is.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		colorBeingChecked = ColorToBeChecked;
		while (colorBeingChecked < 0) {//if the value is less than 0, 255 is added and the result truncated until the value is no longer negative.
			colorBeingChecked = (int) (colorBeingChecked + 255);
		}
		while (colorBeingChecked > 255){
			colorBeingChecked -= 255;
		}
		return colorBeingChecked;
	}
	/**
	 * Folds opacity toward 0..1, keeping exactly 0 and 1. Above 1 it drops by whole units, so 2.3
	 * ends near 0.3. Below 0 it first gains 255 and then drops by units, so -0.2 ends near 0.8.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked) {
		opacityBeingChecked = OpacityToBeChecked;
		while (opacityBeingChecked < 0) {
			opacityBeingChecked = opacityBeingChecked + 255;
		}
		while (opacityBeingChecked > 1) {
			opacityBeingChecked = opacityBeingChecked - 1;
		}
		return opacityBeingChecked;
	}

	/**
	 * Sets the color from an array of at least four entries: red, green and blue on 0..255 and
	 * opacity at index 3, with no three-entry handling. argb keeps the caller's array itself and
	 * rgb is written entry by entry. fxColor uses fitted values with the channels truncated to
	 * int, while rainbowSoftColor receives the unfitted array.
	 */
	public void set(double[] ARGB) {
		argb = ARGB;
		rgb[0] = ARGB[0];
		rgb[1] = ARGB[1];
		rgb[2] = ARGB[2];
		fxColor = Color.rgb((int)(ColorValueFitter(ARGB[0])),(int)(ColorValueFitter(ARGB[1])),(int)(ColorValueFitter(ARGB[2])),OpacityValueFitter(ARGB[3]));
		rainbowSoftColor = new RainbowSoftColor(ARGB);
	}
	/**
	 * rgb and argb hold 0..255 channels, argb with 0..1 opacity.
	 */
	public void set(Color FXColor) {
		// Fresh arrays are allocated here, so rgb and argb stop sharing storage with any earlier
		// RainbowSoftColor or caller array.
		fxColor = FXColor;
		argb = new double[]{(FXColor.getRed() * 255),(FXColor.getGreen() * 255),(FXColor.getBlue() * 255),FXColor.getOpacity()};
		rgb = new double[]{(FXColor.getRed() * 255),(FXColor.getGreen() * 255),(FXColor.getBlue() * 255)};
		rainbowSoftColor = new RainbowSoftColor(argb);
	}
	/**
	 * Returns the argb array itself, typed as Object; callers cast it to double[], and writes
	 * through it change this instance's argb.
	 */
	public Object get() {
		return argb;
	}
}
