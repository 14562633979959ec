/*
 * Computes a JavaFX Color for a position (x, y) under a named pattern, and blends two colours in
 * stepped gradations. Selector only routes: most names go to postPattern2D, the names "Selector"
 * and "FullSelector" go to the pattern2D held inside postPattern2D, and any other name falls back
 * to this class's own pattern2D. TransparencySliderFunction and both set methods write the shared
 * argb, rgb, fxColor and rainbowSoftColor fields, so get() returns whatever of these ran last.
 * Both fitters wrap out-of-range values back into range instead of clamping them.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.paint.Color;

public class GlobalSelector {
	/**
	 * Built with an opaque black array; every named branch of Selector calls it, the "Selector"
	 * and "FullSelector" names through its own pattern2D field.
	 */
	public RainbowPostPattern2D postPattern2D = new RainbowPostPattern2D(new double[]{0,0,0,1});
	/**
	 * Selector's fallback branch uses this instance, not postPattern2D.pattern2D.
	 */
	public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0,0,0,1});
	/**
	 * Rebuilt from argb by TransparencySliderFunction and both set methods, so it follows the
	 * latest colour.
	 */
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[]{0,0,0,1});
	ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
	VibrantColors vibrantColors = new VibrantColors();
	/**
	 * Only FireFXcolors is read here, as the fixed palette of Selector's fallback, which ignores
	 * ColorSet.
	 */
	VibrantColorCombos vibrantColorCombos = new VibrantColorCombos();
	RainbowSoftColorCodesSets rainbowSoftColorCodesSets = new RainbowSoftColorCodesSets();
	public double[] rgb = {0,0,0};
	/**
	 * Indexes 0 to 2 hold red, green and blue on 0 to 255 and index 3 holds opacity on 0 to 1;
	 * TransparencySliderFunction overwrites it in place on each call.
	 */
	public double[] argb = {0,0,0,1};
	/**
	 * Starts as BEIGE and is replaced by each set call or TransparencySliderFunction result.
	 */
	public Color fxColor = Color.BEIGE;
	public Color tempColor = Color.OLIVE;
	public Color[] fxColorArray = {Color.PINK,Color.GREEN,Color.SKYBLUE,Color.BROWN,Color.BEIGE};
	public TransparencySlider transparencySlider = new TransparencySlider(vibrantColors.Black);
	/**
	 * Scratch values the fitters write before returning, so they keep the last value checked after
	 * each call.
	 */
	public double colorBeingChecked = 0;
	public double opacityBeingChecked = 1;
	
	/**
	 * Selection matches by exact, case-sensitive string; a null or unknown name reaches the
	 * fallback, since "X".equals(null) is false. Each branch passes its own subset of the
	 * parameters in its own order, so a new pattern needs its own branch and argument list.
	 */
	public Color Selector(String Selection, int SubSelection, double ColorsFactor, double LocationOfStillMovement,
			double LocationOfColorMovement, int x, int y, double RepeatFactor,
			double FullSliderRunThrough, double RainbowWidth,  double NumberOfRainbowHands,
			double NumberOfRingsVertically, double InnerCutOffRadius, double OuterCutOffRadius, double SpiralFactor,
			double NumberOfSpirals, double HalfSreenDiagionalLength, double ExponentValue,double ColorFlipper,
			double XScaleFactor, double YScaleFactor,	double LengthOfColorBar, boolean	Reversed,
			boolean ReversedRainbow, double BrightnessMultiplyer, int Gradations,
			double OpacityBefore, double OpacityAfter, boolean Adjusted, Color BrowserPRColor, Dimension Dim, String TypeOfDisplay,
			 Color InitialColorContrastingChoice,Color ColorTooSimilarReplacementColor,
			double ColorDifference, boolean InvertBasisFromBackground,
			boolean InvertInsteadOfReverse, boolean InvertBasisPicture, boolean InvertBoth, boolean InvertJustOrigional,
			boolean InvertTextAlways, boolean NextStepColorTooSimilarEffect ,
			Color TextColorToOverlay, Color BackgroundColorToOverlay, boolean TextColorOverlay,boolean BackgroundColorOverlay,
			boolean OverlayColorScheme, Color[][] ColorSet) {
		//DISPATCHES TO THE PATTERN NAMED BY Selection, FALLING BACK TO A SIMPLE CUSTOM COLOR BAR
		if("RainbowHorizontal".equals(Selection)) {
			return postPattern2D.RainbowHorizontal(ColorsFactor, LocationOfStillMovement,
					LocationOfColorMovement,  x,  y, RepeatFactor,
					FullSliderRunThrough, RainbowWidth, HalfSreenDiagionalLength,
					XScaleFactor, YScaleFactor, Reversed, ReversedRainbow,
					BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter,
					Adjusted , BrowserPRColor, Dim, TypeOfDisplay,  InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor,
					ColorDifference, InvertBasisFromBackground,InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional,
					InvertTextAlways, NextStepColorTooSimilarEffect,TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,BackgroundColorOverlay,
					OverlayColorScheme, ColorSet);	
		}
		else if("RainbowClock".equals(Selection)) {
			// Takes the same arguments in the same order as RainbowHorizontal.
			return postPattern2D.RainbowClock(ColorsFactor, LocationOfStillMovement,
					LocationOfColorMovement,  x,  y, RepeatFactor,
					FullSliderRunThrough, RainbowWidth, HalfSreenDiagionalLength,
					XScaleFactor, YScaleFactor, Reversed, ReversedRainbow,
					BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter,
					Adjusted , BrowserPRColor, Dim, TypeOfDisplay, 
					 InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor,
					ColorDifference, InvertBasisFromBackground,InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional,
					InvertTextAlways, NextStepColorTooSimilarEffect,
					TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,
					BackgroundColorOverlay, OverlayColorScheme,  ColorSet);
		}
		else if("RainbowRing".equals(Selection)) {
			// Ring takes NumberOfRingsVertically and both cut-off radii instead of RainbowWidth.
			return postPattern2D.RainbowRing(ColorsFactor, LocationOfStillMovement,
					LocationOfColorMovement,  x,  y, RepeatFactor,
					FullSliderRunThrough, NumberOfRingsVertically, InnerCutOffRadius,
					OuterCutOffRadius, HalfSreenDiagionalLength, XScaleFactor,
					YScaleFactor, Reversed, ReversedRainbow,
					BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter,
					Adjusted , BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor,
					ColorDifference, InvertBasisFromBackground,InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional,
					InvertTextAlways, NextStepColorTooSimilarEffect,TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,BackgroundColorOverlay,
					OverlayColorScheme, ColorSet);
		}
		else if("RainbowStrobe".equals(Selection)) {
			// Strobe takes no width, ring or spiral settings.
			return postPattern2D.RainbowStrobe(ColorsFactor, LocationOfStillMovement,
					LocationOfColorMovement, x, y, RepeatFactor,
					FullSliderRunThrough, HalfSreenDiagionalLength,XScaleFactor,
					YScaleFactor, Reversed, ReversedRainbow,
					BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter,
					Adjusted , BrowserPRColor, Dim, TypeOfDisplay,  InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor,
					ColorDifference, InvertBasisFromBackground,InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional,
					InvertTextAlways, NextStepColorTooSimilarEffect,TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,BackgroundColorOverlay,
					OverlayColorScheme, ColorSet);
		}
		else if("RainbowSpiral".equals(Selection)) {
			// Spiral takes SpiralFactor and NumberOfSpirals instead of RainbowWidth.
			return postPattern2D.RainbowSpiral(ColorsFactor, LocationOfStillMovement,
					LocationOfColorMovement,  x, y, RepeatFactor, FullSliderRunThrough, SpiralFactor,
					NumberOfSpirals, HalfSreenDiagionalLength,XScaleFactor, YScaleFactor, Reversed,
					ReversedRainbow, BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter, Adjusted , BrowserPRColor, Dim, TypeOfDisplay,  InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference,
					InvertBasisFromBackground,InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional, InvertTextAlways,
					NextStepColorTooSimilarEffect, TextColorToOverlay,BackgroundColorToOverlay, TextColorOverlay,BackgroundColorOverlay,
							OverlayColorScheme, ColorSet);
		}
		else if("CheapRainbowFractal".equals(Selection)) {
			// No HalfSreenDiagionalLength is passed here, only the scale factors.
			return postPattern2D.CheapRainbowFractal(ColorsFactor,
					LocationOfStillMovement, LocationOfColorMovement,  x, y,
					RepeatFactor, FullSliderRunThrough, XScaleFactor, YScaleFactor,
					Reversed, ReversedRainbow,
					BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter,
					Adjusted , BrowserPRColor, Dim, TypeOfDisplay, InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor,
					ColorDifference, InvertBasisFromBackground,InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional,
					InvertTextAlways, NextStepColorTooSimilarEffect,TextColorToOverlay, BackgroundColorToOverlay, TextColorOverlay,BackgroundColorOverlay,
					OverlayColorScheme, ColorSet);
		}
		else if("Selector".equals(Selection)) {
			//returns other obscure patterns
			return postPattern2D.pattern2D.Selector(Selection, SubSelection, ColorsFactor,
					LocationOfStillMovement,	 LocationOfColorMovement,
					x,  y, RepeatFactor, FullSliderRunThrough,
					 Dim, new Dimension((int)(Dim.getWidth()/2),
							(int)(Dim.getHeight()/2)), ColorSet,
					InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, NumberOfSpirals,
					HalfSreenDiagionalLength, ExponentValue, ColorFlipper,
					Reversed, BrightnessMultiplyer, Gradations, OpacityBefore,OpacityAfter,
					Adjusted);
		}
		else if("FullSelector".equals(Selection)) {
			//returns other obscure patterns
			return postPattern2D.pattern2D.FullSelector(Selection, SubSelection, ColorsFactor,
					LocationOfStillMovement,	 LocationOfColorMovement,
					x,  y, RepeatFactor, FullSliderRunThrough,
					 Dim, new Dimension((int)(Dim.getWidth()/2),
							(int)(Dim.getHeight()/2)), ColorSet,
					InnerCutOffRadius, OuterCutOffRadius, SpiralFactor, NumberOfSpirals,
					HalfSreenDiagionalLength, ExponentValue, ColorFlipper,
					Reversed, BrightnessMultiplyer, Gradations, OpacityBefore,OpacityAfter,
					Adjusted);
		}
		else if("RainbowExponentiator".equals(Selection)) {
			// Here FullSliderRunThrough comes before x and y, unlike the branches above, so the
			// order must be kept when editing this call and the next.
			return postPattern2D.RainbowExponentiator(ColorsFactor, LocationOfStillMovement,
					LocationOfColorMovement, FullSliderRunThrough, x, y, RepeatFactor,
					Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter,	Adjusted, BrowserPRColor,
					Dim, TypeOfDisplay, InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground,
					InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional,
					InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
					BackgroundColorToOverlay, TextColorOverlay,
					BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else if("RainbowDoubleExponentiator".equals(Selection)) {
			return postPattern2D.RainbowDoubleExponentiator(ColorsFactor, LocationOfStillMovement,
					LocationOfColorMovement, FullSliderRunThrough, x, y, RepeatFactor,
					Reversed, ReversedRainbow, BrightnessMultiplyer, Gradations,
					OpacityBefore, OpacityAfter,	Adjusted, BrowserPRColor,
					Dim, TypeOfDisplay, InitialColorContrastingChoice,
					ColorTooSimilarReplacementColor, ColorDifference, InvertBasisFromBackground,
					InvertInsteadOfReverse, InvertBasisPicture, InvertBoth, InvertJustOrigional,
					InvertTextAlways, NextStepColorTooSimilarEffect, TextColorToOverlay,
					BackgroundColorToOverlay, TextColorOverlay,
					BackgroundColorOverlay, OverlayColorScheme, ColorSet);
		}
		else { 
			// Each slider value is rescaled from 0 to FullSliderRunThrough onto the screen width:
			// with Dim 800 wide and FullSliderRunThrough 100, a ColorsFactor of 25 becomes 200. y
			// is not passed, so the result cannot depend on it; a FullSliderRunThrough of 0 gives
			// infinite or NaN arguments, and Dim must not be null.
			return pattern2D.SimpleCustomColor((Dim.getWidth() * ColorsFactor/FullSliderRunThrough),
					Dim.getWidth() * LocationOfStillMovement / FullSliderRunThrough,
					(Dim.getWidth() * LocationOfColorMovement / FullSliderRunThrough), 
					x, Dim.getWidth() * RepeatFactor / FullSliderRunThrough,  FullSliderRunThrough,
					BrightnessMultiplyer,  Gradations, vibrantColorCombos.FireFXcolors, OpacityBefore, OpacityAfter,Adjusted);
		}
	}
	
	//blends ColorBefore and ColorAfter in steps at position Loc and returns the resulting Color
	public Color TransparencySliderFunction( double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations,
			Color ColorBefore, Color ColorAfter, double OpacityBefore, double OpacityAfter)
	{
		//red, green and blue fitted to 0 to 255
			argb[0] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getRed()
					+ColorBefore.getRed()
					-ColorBefore.getRed() * Math.min(Math.floor(Loc/ColorInterval*(Gradations+2)), Gradations+1.0)/(Gradations+1)
					-ColorAfter.getRed() * (Gradations+1-Math.min(Math.floor(Loc/ColorInterval*(Gradations+2)), Gradations+1.0))/(Gradations+1))));
			// Each channel, red included, equals ColorBefore*(1-a) + ColorAfter*a, where a =
			// floor(Loc/ColorInterval*(Gradations+2))/(Gradations+1), capped at 1. With
			// Gradations 1, Loc at a quarter gives pure ColorBefore, at half an even mix, and at
			// three quarters pure ColorAfter; Loc 0 and ColorInterval give the two colours.
			argb[1] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getGreen()
					+ColorBefore.getGreen()
					-ColorBefore.getGreen() * Math.min(Math.floor(Loc/ColorInterval*(Gradations+2)), Gradations+1.0)/(Gradations+1)
					-ColorAfter.getGreen() * (Gradations+1-Math.min(Math.floor(Loc/ColorInterval*(Gradations+2)), Gradations+1.0))/(Gradations+1))));
			// A negative Loc makes the step count negative, so the blend goes past ColorBefore and
			// the fitter wraps it. ColorInterval 0 with a positive Loc gives pure ColorAfter, and
			// with Loc 0 gives NaN, which the fitter turns into 0.
			argb[2] = ColorValueFitter(ToTwoFiveFivergb((ColorAfter.getBlue()
					+ColorBefore.getBlue()
					-ColorBefore.getBlue() * Math.min(Math.floor(Loc/ColorInterval*(Gradations+2)), Gradations+1.0)/(Gradations+1)
					-ColorAfter.getBlue() * (Gradations+1-Math.min(Math.floor(Loc/ColorInterval*(Gradations+2)), Gradations+1.0))/(Gradations+1))));
			
			// A multiplier from 0 to 1 darkens by scaling: a channel of 200 at 0.5 gives 100.
			if(BrightnessMultiplyer <= 1 
					&& BrightnessMultiplyer >= 0) {
				for(int z = 0; z <= 2; z++) {
					argb[z] = ColorValueFitter((argb[z])
							* BrightnessMultiplyer);
				}
			} 	else	{
				// Outside 0 to 1 each channel moves by (value+4)*(multiplier-1), so even 0
				// brightens: at 2, 0 gives 4, 100 gives 204 and 200 gives 404. The int cast
				// truncates, and a negative multiplier goes below 0, which the fitter wraps: 100
				// at -1 gives -108, then 147.
				for(int z = 0; z <= 2; z++) {
					argb[z] = (int)((argb[z])
							+ ((argb[z])+4)
							*(BrightnessMultiplyer-1)
						);
					// Capping before the fitter keeps bright results at 255, since the fitter
					// alone would wrap 404 round to 149.
					if(argb[z] > 255) {
						argb[z] = 255;
					}
					argb[z] = ColorValueFitter(argb[z]);
				}
			}
			// Opacity takes the same stepped weight but no brightness change, and
			// OpacityValueFitter wraps it into 0 to 1.
			argb[3] = OpacityValueFitter(OpacityAfter
					+OpacityBefore
					-OpacityBefore * Math.min(Math.floor(Loc/ColorInterval*(Gradations+2)), Gradations+1.0)/(Gradations+1)
					-OpacityAfter * (Gradations+1-Math.min(Math.floor(Loc/ColorInterval*(Gradations+2)), Gradations+1.0))/(Gradations+1));
			
			// Built from the shared argb array; fxColor keeps the result so get() returns it
			// afterwards.
			rainbowSoftColor = new RainbowSoftColor(argb);
			fxColor = rainbowSoftColor.ToFXColor();
			return fxColor;
	}
	
	/**
	 * Rounds any value, then wraps it into 0 to 255 by steps of 255: 300 becomes 45, -10 becomes
	 * 245, and 4200 becomes 120. The 16*255 steps shorten the loops for large values, exact 0 and
	 * 255 are kept (so is a blend's 255.00000000000003), and NaN comes back as 0.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		// Rounding first makes 255.4 stay 255 but 255.6 become 256 and wrap to 1; with a step of
		// 255, 510 gives 255 and -255 gives 0.
		colorBeingChecked = Math.round(ColorToBeChecked);
		while(colorBeingChecked < -16*255) {
			colorBeingChecked = (colorBeingChecked
					+ 16*255);
		}
		while(colorBeingChecked < 0) {
			colorBeingChecked = (colorBeingChecked
					+ 255);
		}
		while(colorBeingChecked > 16*255) {
			colorBeingChecked = (colorBeingChecked
					- 16*255);
		}
		while(colorBeingChecked > 255) {
			colorBeingChecked = (colorBeingChecked
					- 255);
		}
		return colorBeingChecked;
	}
	
	/**
	 * Same wrapping for opacity with step 1, at the float precision that Color keeps: 1.5 becomes
	 * 0.5, -0.25 becomes 0.75, and 1 stays 1, as does a blend's 1.0000000000000002.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked) {
		// With a step of 1 and the test > 1, 2 becomes 1, not 0, and -1 becomes 0.
		opacityBeingChecked = (float) (OpacityToBeChecked);
		while(opacityBeingChecked < -1* 16) {
			opacityBeingChecked = (opacityBeingChecked
					+ 16);
		}
		while(opacityBeingChecked < 0) {
			opacityBeingChecked = (opacityBeingChecked
					+ 1);
		}
		while(opacityBeingChecked> 16) {
			opacityBeingChecked = (opacityBeingChecked
					- 16);
		}
		while(opacityBeingChecked> 1) {
			opacityBeingChecked = (opacityBeingChecked
					- 1);
		}
		return opacityBeingChecked;
	}
	
	/**
	 * Scales a 0 to 1 JavaFX channel to 0 to 255 without rounding or range checks; the fitters
	 * after it do those.
	 */
	public double ToTwoFiveFivergb(double ZeroToOne) {
		return (255*ZeroToOne);
	}
	
	/**
	 * ARGB needs at least four entries: red, green and blue on 0 to 255, and opacity at index 3.
	 * argb then refers to the caller's array, so a later TransparencySliderFunction writes into
	 * it, while rgb gets copies. Only fxColor is fitted: for {300, 0, 0, 1} its red is 45, but
	 * argb and rgb keep 300.
	 */
	public void set(double[] ARGB)
	{
		argb = ARGB;
		rgb[0] = ARGB[0];
		rgb[1] = ARGB[1];
		rgb[2] = ARGB[2];
		fxColor = Color.rgb(
				(int) ColorValueFitter(ARGB[0]), 
				(int) ColorValueFitter(ARGB[1]),
				(int) ColorValueFitter(ARGB[2]),
				OpacityValueFitter(ARGB[3]));
		rainbowSoftColor = new RainbowSoftColor(ARGB);
	}
	/**
	 * Builds new argb and rgb arrays on the same 0 to 255 scale from the Color's 0 to 1 channels,
	 * so unlike the array overload these arrays are not the caller's.
	 */
	public void set(Color FXColor)
	{
		fxColor = FXColor;
		argb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255,
				FXColor.getOpacity()};
		rgb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255};
		rainbowSoftColor = new RainbowSoftColor(argb);
	}
	
	/**
	 * Selector never changes fxColor, so this reflects only set and TransparencySliderFunction.
	 */
	public Color get() {
		return fxColor;
	}
}
