/*
 * Computes one output colour per pixel for an animated splash logo. FwaFlagLogoSplash reads the
 * same (x,y) from a basis, a background and a browser image, and lets displayType pick a base
 * colour. When that colour exactly equals one of seven marker colours, it renders the matching
 * moving pattern into pattern2D, optionally inverts it, and hands it to
 * colorDecide.NextColorDecide for the final choice. Every field is static, so all instances and
 * calls share one current colour, kept in step across fxColor, rgb, argb and rainbowSoftColor.
 * Channels in rgb and argb run 0 to 255 while argb[3] holds opacity 0 to 1, and ColorValueFitter
 * and OpacityValueFitter wrap out-of-range input into those ranges.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

/**
 * Instances carry no state of their own; constructors and set methods change the colour seen
 * through every instance.
 */
public final class FwaFlagSplashLogo {


/**
 * Red, green and blue are scaled from JavaFX's 0 to 1 into 0 to 255 while opacity stays 0 to 1;
 * for example Color.rgb(255,128,0,0.5) gives argb of about {255, 128, 0, 0.5}.
 */
public FwaFlagSplashLogo(Color FXColor){
	fxColor = FXColor;
	rainbowSoftColor = new RainbowSoftColor(FXColor);
	rgb = new double[] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255};
	argb = new double[] {FXColor.getRed()*255, FXColor.getGreen()*255,FXColor.getBlue()*255,FXColor.getOpacity()} ;

}



 
/**
 * The first three channels are fitted into range and written into the existing shared rgb and argb
 * arrays, so ARGB needs at least three entries; a fourth entry, when present, is read as opacity.
 */
public FwaFlagSplashLogo(double[] ARGB){
	for(int z = 0;z<=2;z++){
	rgb[z] = ColorValueFitter(ARGB[z]);
	argb[z] = ColorValueFitter(ARGB[z]);
	}
	// A three-entry input has no opacity, so argb is rebuilt with four slots and opacity 1.0;
	// refitting the already fitted rgb values leaves them unchanged.
	if(ARGB.length==3){
		argb = new double[4];
		for(int z = 0; z<=2;z++){
			argb[z] = ColorValueFitter(rgb[z]);
		}
		argb[3]=1.0;
	}
	else{
	// Only index 3 is read as opacity, wrapped into 0 to 1; for example 1.25 becomes 0.25.
	argb[3] = OpacityValueFitter(ARGB[3]);
	}
	
rainbowSoftColor = new RainbowSoftColor(argb);
// fxColor is read back from rainbowSoftColor so the JavaFX colour matches the fitted argb.
fxColor = rainbowSoftColor.ToFXColor();
}
 
 


/**
 * Shared copies of the current colour: rgb holds channels 0 to 255, argb adds opacity 0 to 1 at
 * index 3, and fxColor holds the same colour as a JavaFX Color.
 */
public static double[] rgb = new double[] {0,0,0};
public static Color fxColor= Color.BEIGE;
public static double[] argb= new double[]{0,0,0,1};
public static Color tempColor = Color.OLIVE;
public static Color[] fxColorArray = new Color[]{Color.PINK,Color.SKYBLUE};


/**
 * Resets the shared colour to opaque black; rainbowSoftColor is built from the three-entry rgb and
 * fxColor is read back from it.
 */
public FwaFlagSplashLogo(){
	rgb = new double[] {0,0,0};
	 argb = new double[]{0,0,0,1} ;
	rainbowSoftColor = new RainbowSoftColor(rgb);
	 fxColor = rainbowSoftColor.ToFXColor();

}


public static ColorArrayReverser colorArrayReverser = new ColorArrayReverser();

/**
 * Refreshes fxColor from rainbowSoftColor, so the result reflects the last pattern, constructor or
 * set call made through any instance.
 */
public Color ToFXColor(){
	fxColor = rainbowSoftColor.ToFXColor();
	return fxColor;
}
 
/**
 * Uses the same fitting as the double[] constructor, but replaces the shared colour from an
 * existing instance and returns it.
 */
public   Color ToFXColor(double[] ARGB){
	for(int z = 0;z<=2;z++){
	rgb[z] = ColorValueFitter(ARGB[z]);
	argb[z] = ColorValueFitter(ARGB[z]);
	}
	if(ARGB.length==3){
		argb = new double[4];
		for(int z = 0; z<=2;z++){
			argb[z] = ColorValueFitter(rgb[z]);
		}
		argb[3]=1.0;
	}
	else{
	argb[3] = OpacityValueFitter(ARGB[3]);
	}
	
rainbowSoftColor = new RainbowSoftColor(argb);
fxColor = rainbowSoftColor.ToFXColor();
	return fxColor;
}
/**
 * transparencySlider produces the Teal marker's colour, which is read back through its ToFXColor.
 */
public static  TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black);
public static double colorBeingChecked = 0 ;
public static double opacityBeingChecked = 1;
public static ColorFader tempColorFader = new ColorFader();
public static ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
public static double ColorBeingChecked = 0;
public static double OpacityBeingChecked = 1;
public static double sliderValue = 0;
public static double originalFormulaValue = 0;
public static double numberOfTransitions = 0;
public static double coreVariableStill = 0;
public static double coreTranisitionVariable = 0;
public static double eightColorDiamondsIndexStill = 0;
public static double eightColorDiamondsIndexMoving = 0;
public static double eightColorDiamondsIndex = 0;
/**
 * rainbowSoftColor holds the current result that ToFXColor reads; pattern2D is the working colour
 * each pattern method writes and the inversion step reads and rewrites.
 */
public static RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[]{0,0,0,1});
public static RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0,0,0,1});
/**
 * Its returnImmediately and laterReversed fields are read right after DisplayTypeDeterminer runs,
 * and RainbowVideoTest reads laterReversed without calling it again.
 */
public static DisplayType displayType = new DisplayType();
public static ColorDecide colorDecide = new ColorDecide();
public static Dimension halfedDim = new Dimension();
public static boolean someTargetColorInTheCenterHit = false;


/**
 * All three PixelReaders are read at the same (x,y), so each image must cover that point. Several
 * branches divide by RepeatFactor and FullSliderRunThrough, so a zero there gives infinite or NaN
 * pattern inputs. The result comes from NextColorDecide unless displayType asks for an early
 * return.
 */
public static final Color FwaFlagLogoSplash(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement,double FullSliderRunThrough,int x, int y ,double RepeatFactor,double HalfSreenDiagionalLength,double XScaleFactor,double YScaleFactor,boolean Reversed,double BrightnessMultiplyer,int Gradations,double OpacityBefore,double OpacityAfter,boolean Adjusted, PixelReader BasisPR,PixelReader BackgroundBasisPR,PixelReader BrowserPR,Dimension Dim,String TypeOfDisplay,Color InitialColorContrastingChoice,Color ColorTooSimilarReplacementColor,double ColorDifference,boolean InvertBasisFromBackground,boolean InvertInsteadOfReverse,boolean InvertBoth,boolean InvertJustOrigional,boolean InvertTextAlways,boolean NextStepColorTooSimilarEffect){

	   // Both working colours restart from HalfGrey for each pixel.
	   pattern2D.set(VibrantColors.HalfGrey);
	   rainbowSoftColor.set(VibrantColors.HalfGrey);

   // This fixed fraction is used only by the Lime branch, where it is multiplied by half the
   // screen height.
   double ringSize =0.175979734764;
   Dimension halfedDim = new Dimension();
   // Each half is rounded to the nearest integer: a width of 1921 gives 960.5, which rounds to
   // 961. The local halfedDim hides the static field of the same name, which stays untouched.
   halfedDim.width = (int) Math.round(Dim.width/2.0);
	  halfedDim.height = (int) Math.round(Dim.height/2.0);

  
   // Counts this pixel as a marker hit; only the non-marker path at the end sets it to false
   // before it reaches NextColorDecide.
   someTargetColorHit = true;

   // This sets this class's own laterReversed, which is handed to DisplayTypeDeterminer. The
   // branches below read displayType.laterReversed instead.
   laterReversed = Reversed;
  
   // The basis, background and browser pixels and the reverse flag yield the base colour for this
   // pixel. That colour is copied into pattern2D and mirrored into rgb, argb and fxColor; rgb and
   // argb take rainbowSoftColor's own arrays by reference.
   rainbowSoftColor.set( displayType.DisplayTypeDeterminer(TypeOfDisplay,BasisPR.getColor(x,y) , BackgroundBasisPR.getColor(x,y),BrowserPR.getColor(x,y),laterReversed));
   pattern2D.set( rainbowSoftColor.ToFXColor());
   rgb = rainbowSoftColor.rgb;
   argb = rainbowSoftColor.argb;
   fxColor =rainbowSoftColor.ToFXColor();

   
   // When requested, the base colour is returned as is, and no pattern, inversion or
   // NextColorDecide step runs.
   if(displayType.returnImmediately) {
   	return  fxColor;
   }

   // the marker colour at this pixel selects which pattern is drawn
   else if  (
   		(fxColor.getOpacity() == VibrantColors.White.getOpacity())
   		&&
   		(fxColor.getRed() == VibrantColors.White.getRed())
   		&&
   		(fxColor.getGreen() == VibrantColors.White.getGreen())
   		&&
   		(fxColor.getBlue() == VibrantColors.White.getBlue())
   	) 
   {
  	 
  	 // Palette and last flag by case: not reversed uses RainbowFXcolorsReverseNoPink with flag
  	 // false. Reversed without InvertInsteadOfReverse uses RainbowFXcolorsWPinkCenter, again with
  	 // flag false because laterReversed is true. Reversed with InvertInsteadOfReverse uses
  	 // RainbowFXcolors with flag true. The diagonal length is passed negated.
  	 if(	displayType.laterReversed == false) {
   			pattern2D.RainbowStrobeVaryated(ColorsFactor,LocationOfStillMovement,LocationOfColorMovement,x, y,RepeatFactor,Dim,halfedDim,-HalfSreenDiagionalLength,VibrantColorCombos.RainbowFXcolorsReverseNoPink,displayType.laterReversed&&(InvertInsteadOfReverse ==false));
  	 }
  	 else {
  		if(InvertInsteadOfReverse ==false) {
  			pattern2D.RainbowStrobeVaryated(ColorsFactor,LocationOfStillMovement,LocationOfColorMovement,x, y,RepeatFactor,Dim,halfedDim,-HalfSreenDiagionalLength,VibrantColorCombos.RainbowFXcolorsWPinkCenter,(displayType.laterReversed==false&&(InvertInsteadOfReverse ==false)));       
  		}
  		else {
  			pattern2D.RainbowStrobeVaryated(ColorsFactor,LocationOfStillMovement,LocationOfColorMovement,x, y,RepeatFactor,Dim,halfedDim,-HalfSreenDiagionalLength,VibrantColorCombos.RainbowFXcolors,(displayType.laterReversed));       
  		}
  	 }
    // Inverts when any rule holds: InvertBoth alone; InvertInsteadOfReverse or InvertTextAlways
    // when displayType.laterReversed differs from Reversed; InvertJustOrigional when they match.
    // For example, Reversed true, laterReversed false and InvertTextAlways inverts, while the same
    // case with only InvertJustOrigional does not. Every later branch, and RainbowVideoTest,
    // applies this same rule.
    if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
			 pattern2D.set(pattern2D.ToFXColor().invert());
		 }
   // rainbowSoftColor takes the final pattern colour, so ToFXColor returns it after this call.
   rainbowSoftColor.set(pattern2D.ToFXColor());
   // NextColorDecide receives the marker colour, background pixel, pattern colour and browser
   // pixel along with the contrast settings. someTargetColorHit is true here, and the flag after
   // it is true when the display type left Reversed unchanged.
   return colorDecide.NextColorDecide(fxColor,BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);

   }

   else  if  (
    		(fxColor.getOpacity() == VibrantColors.Maroon.getOpacity())
    		&&
    		(fxColor.getRed() == VibrantColors.Maroon.getRed())
    		&&
    		(fxColor.getGreen() == VibrantColors.Maroon.getGreen())
    		&&
    		(fxColor.getBlue() == VibrantColors.Maroon.getBlue())
    	)
   {
  	 
  	 if(	displayType.laterReversed == false) {
   	   // Horizontal rainbow over a span of 1880*XScaleFactor, with x shifted left by that span.
   	   // For example, XScaleFactor 0.5, ColorsFactor 1 and RepeatFactor 2 give a first argument of
   	   // 470 and an x of x-940; both movement offsets are negated fractions of the span.
   	   pattern2D.SimpleRainbow(1880*XScaleFactor*ColorsFactor/RepeatFactor, -1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor,1880*XScaleFactor);	 
  	 }
  	 else {
  		 // Reversed without InvertInsteadOfReverse runs the reversed rainbow; with it, the custom
  		 // palette RainbowFXcolorsReverseNoPink is used instead.
  		 if(InvertInsteadOfReverse ==false) {
  			 pattern2D.SimpleRainbowReverse(1880*XScaleFactor*ColorsFactor/RepeatFactor, -1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor,1880*XScaleFactor);  
  		 }
  		 else {
  			 pattern2D.SimpleCustomColor(1880*XScaleFactor*ColorsFactor/RepeatFactor, -1880*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1880*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-1880*XScaleFactor,1880*XScaleFactor,VibrantColorCombos.RainbowFXcolorsReverseNoPink);  
   	 
  		 }
  	 }
  	 
    if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
			 pattern2D.set(pattern2D.ToFXColor().invert());
	 		 }
    rainbowSoftColor.set(pattern2D.ToFXColor());
    return colorDecide.NextColorDecide(fxColor,BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);

   }
   else  if  (
    		(fxColor.getOpacity() == VibrantColors.Lime.getOpacity())
    		&&
    		(fxColor.getRed() == VibrantColors.Lime.getRed())
    		&&
    		(fxColor.getGreen() == VibrantColors.Lime.getGreen())
    		&&
    		(fxColor.getBlue() == VibrantColors.Lime.getBlue())
    	)
   { 
     // The ring step is ringSize times half the height, scaled by ColorsFactor/RepeatFactor. Both
     // coordinates are taken from the screen centre with fixed offsets and rescaled by the height
     // over fixed divisors, and the colour offset adds a fixed constant. There is no separate
     // reversed palette; laterReversed is passed straight through.
     pattern2D.RainbowRingVaryated(ringSize*Dim.height/2*ColorsFactor/RepeatFactor, ringSize*halfedDim.height*(LocationOfStillMovement)/FullSliderRunThrough, (ringSize*halfedDim.height*(LocationOfColorMovement)/FullSliderRunThrough)+29.22094508301405, (x-Dim.width/2.0+11)*Dim.height/3576.0, (y-Dim.height/2.0+1-8)*Dim.height/1566.0, ringSize*Dim.height/2, 0, 99999,displayType.laterReversed);
     if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
			 pattern2D.set(pattern2D.ToFXColor().invert());
      		 }
     rainbowSoftColor.set(pattern2D.ToFXColor());
     return colorDecide.NextColorDecide(fxColor,BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);

   }
   else  if  (
    		(fxColor.getOpacity() == VibrantColors.Black.getOpacity())
    		&&
    		(fxColor.getRed() == VibrantColors.Black.getRed())
    		&&
    		(fxColor.getGreen() == VibrantColors.Black.getGreen())
    		&&
    		(fxColor.getBlue() == VibrantColors.Black.getBlue())
    	)
   
   {
		  
		  	 
		  	 // The bar pattern also takes brightness, gradations and before/after opacities. It
		  	 // uses BlackWhiteFX when not reversed, OxylBlueRedFX when reversed, and WhiteBlackFX
		  	 // when reversed with InvertInsteadOfReverse.
		  	 if(	displayType.laterReversed == false) {
		  		 // Both the span and the x offset of 222 scale with XScaleFactor.
		  		 pattern2D.SimpleCustomColor(1436*XScaleFactor*ColorsFactor/RepeatFactor, -1436*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222*XScaleFactor,1436*XScaleFactor,BrightnessMultiplyer, Gradations,VibrantColorCombos.BlackWhiteFX,OpacityBefore,OpacityAfter,Adjusted);
		   
		  	 }
		  	 else {
		  		 if(InvertInsteadOfReverse ==false) {
		  		 pattern2D.SimpleCustomColor(1436*XScaleFactor*ColorsFactor/RepeatFactor, -1436*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222*XScaleFactor,1436*XScaleFactor,BrightnessMultiplyer, Gradations,VibrantColorCombos.OxylBlueRedFX,OpacityBefore,OpacityAfter,Adjusted);  
		  		 }
		  		 else {
		  			 pattern2D.SimpleCustomColor(1436*XScaleFactor*ColorsFactor/RepeatFactor, -1436*XScaleFactor*LocationOfStillMovement/FullSliderRunThrough, -1436*XScaleFactor*LocationOfColorMovement/FullSliderRunThrough, x-222*XScaleFactor,1436*XScaleFactor,BrightnessMultiplyer, Gradations,VibrantColorCombos.WhiteBlackFX,OpacityBefore,OpacityAfter,Adjusted);   
		  		 }
		  	 }	
     if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
				 pattern2D.set(pattern2D.ToFXColor().invert());
		 		 }
     rainbowSoftColor.set(pattern2D.ToFXColor());
     return colorDecide.NextColorDecide(fxColor,BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);

   }

   else  if  (
    		(fxColor.getOpacity() == VibrantColors.Magenta.getOpacity())
    		&&
    		(fxColor.getRed() == VibrantColors.Magenta.getRed())
    		&&
    		(fxColor.getGreen() == VibrantColors.Magenta.getGreen())
    		&&
    		(fxColor.getBlue() == VibrantColors.Magenta.getBlue())
    	)
   { 
  	   if(	displayType.laterReversed == false) {
  	  	   // Clock pattern around the rounded centre from halfedDim, with angles in quarter-turn
  	  	   // units. For example, ColorsFactor 2 and RepeatFactor 1 give π; LocationOfColorMovement
  	  	   // equal to FullSliderRunThrough gives a colour offset of π/2 after the double negation.
  	  	   pattern2D.RainbowClockVaryated(ColorsFactor/RepeatFactor*Math.PI/2,(LocationOfStillMovement/FullSliderRunThrough*Math.PI)/2,(-Math.PI*(-LocationOfColorMovement/FullSliderRunThrough))/2, x-halfedDim.width, y-halfedDim.height,(RepeatFactor/ColorsFactor*Math.PI)/2, VibrantColorCombos.RainbowFXcolorsReverseNoPink,displayType.laterReversed);

  	   }
  	   else {
  		   // In all three cases the last argument is false: it is laterReversed itself when that
  		   // is false, and its negation when it is true.
  		   if(InvertInsteadOfReverse ==false) {
  	    pattern2D.RainbowClockVaryated(ColorsFactor/RepeatFactor*Math.PI/2,(LocationOfStillMovement/FullSliderRunThrough*Math.PI)/2,(-Math.PI*(-LocationOfColorMovement/FullSliderRunThrough))/2, x-halfedDim.width, y-halfedDim.height,(RepeatFactor/ColorsFactor*Math.PI)/2, VibrantColorCombos.RainbowFXcolorsWPinkCenter,(displayType.laterReversed==false));
  		   }
  		   else {
  			   pattern2D.RainbowClockVaryated(ColorsFactor/RepeatFactor*Math.PI/2,(LocationOfStillMovement/FullSliderRunThrough*Math.PI)/2,(-Math.PI*(-LocationOfColorMovement/FullSliderRunThrough))/2, x-halfedDim.width, y-halfedDim.height,(RepeatFactor/ColorsFactor*Math.PI)/2, VibrantColorCombos.RainbowFXcolors,(displayType.laterReversed==false));  
   		   }
  	   }
  	   if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
				 pattern2D.set(pattern2D.ToFXColor().invert());
		 		 }
       rainbowSoftColor.set(pattern2D.ToFXColor());
  	   return colorDecide.NextColorDecide(fxColor,BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);
  

   }

   else  if  (
    		(fxColor.getOpacity() == VibrantColors.Teal.getOpacity())
    		&&
    		(fxColor.getRed() == VibrantColors.Teal.getRed())
    		&&
    		(fxColor.getGreen() == VibrantColors.Teal.getGreen())
    		&&
    		(fxColor.getBlue() == VibrantColors.Teal.getBlue())
    	)
   {
	   if(	displayType.laterReversed == false) {
		   // The slider gets the ratio ColorsFactor/RepeatFactor, the still-movement fraction and
		   // a colour pair: Green/Pink when not reversed, White/NeonGreen when reversed, or
		   // SkyBlue/Brown when reversed with InvertInsteadOfReverse.
		   transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor,LocationOfStillMovement/FullSliderRunThrough,VibrantColors.Green,VibrantColors.Pink);
		   
	   }
	   else {
		   if(InvertInsteadOfReverse ==false) {
		   transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor,LocationOfStillMovement/FullSliderRunThrough,VibrantColors.White,VibrantColors.NeonGreen);
		   
		   }
		   else {
			   transparencySlider.TransparencySliderFunction(ColorsFactor/RepeatFactor,LocationOfStillMovement/FullSliderRunThrough,VibrantColors.SkyBlue,VibrantColors.Brown); 
		   }
	   }
       // The slider's colour becomes the working pattern colour so the shared inversion step
       // applies to it.
       pattern2D.set(transparencySlider.ToFXColor());
       if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
			 pattern2D.set(pattern2D.ToFXColor().invert());
     		 }
       rainbowSoftColor.set(pattern2D.ToFXColor());
       return colorDecide.NextColorDecide(fxColor,BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);
   }


   else  if  (
    		(fxColor.getOpacity() == VibrantColors.NonHotPink.getOpacity())
    		&&
    		(fxColor.getRed() == VibrantColors.NonHotPink.getRed())
    		&&
    		(fxColor.getGreen() == VibrantColors.NonHotPink.getGreen())
    		&&
    		(fxColor.getBlue() == VibrantColors.NonHotPink.getBlue())
    	)
   {
     
  	   if(	displayType.laterReversed == false) {
  		   // Makes the same three-way choice as the Maroon branch, but over the full screen width
  		   // with no x shift; for example, width 1920, ColorsFactor 1 and RepeatFactor 4 give a
  		   // span argument of 480.
  		   pattern2D.SimpleRainbow(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough, -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width);

  	   }
  	   else {
  		   if(InvertInsteadOfReverse ==false) {
  		   pattern2D.SimpleRainbowReverse(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough, -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width);
  		   }
  		   else {
  			 pattern2D.SimpleCustomColor(Dim.width*ColorsFactor/RepeatFactor, -Dim.width*LocationOfStillMovement/FullSliderRunThrough, -Dim.width*LocationOfColorMovement/FullSliderRunThrough, x, Dim.width,VibrantColorCombos.RainbowFXcolorsReverseNoPink);  
 
  		   }
  	   }  
     
  	   
  	   
  	   if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
				 pattern2D.set(pattern2D.ToFXColor().invert());
		 		 }
       rainbowSoftColor.set(pattern2D.ToFXColor());
  	   return colorDecide.NextColorDecide(fxColor,BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);
   }

	// No marker matched, so the pixel is not a target hit and the base colour itself serves as the
	// pattern colour.
	someTargetColorHit = false;
	// When the display type changed the reverse state, the base colour goes to NextColorDecide as
	// its first argument.
	if(displayType.laterReversed!=Reversed) {
		pattern2D.set(fxColor);
	       if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
				 pattern2D.set(pattern2D.ToFXColor().invert());
		 		 }
	       rainbowSoftColor.set(pattern2D.ToFXColor());
	       return colorDecide.NextColorDecide(fxColor,BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);
	}	
	else {
		pattern2D.set(fxColor);
		if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
			 pattern2D.set(pattern2D.ToFXColor().invert());
 		 }
		rainbowSoftColor.set(pattern2D.ToFXColor());
		// Otherwise the background pixel replaces the base colour as NextColorDecide's first
		// argument, while the pattern colour is still the base colour.
		return colorDecide.NextColorDecide(BackgroundBasisPR.getColor(x,y),BackgroundBasisPR.getColor(x,y),pattern2D.ToFXColor(),BrowserPR.getColor(x,y),InitialColorContrastingChoice,ColorTooSimilarReplacementColor,ColorDifference,someTargetColorHit,(displayType.laterReversed==Reversed),NextStepColorTooSimilarEffect,InvertBasisFromBackground);
		
		}
  

   }



 

/**
 * Draws the double-exponentiator pattern at (x,y) with no marker lookup. The colour scale is
 * FullSliderRunThrough times -ColorsFactor/RepeatFactor, and the reverse flag is
 * displayType.laterReversed unless InvertInsteadOfReverse is set. The result goes through the
 * shared inversion rule, then becomes the shared colour and is returned.
 */
public Color RainbowVideoTest
(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement,double FullSliderRunThrough,int x, int y ,double RepeatFactor,double SpiralFactor,double NumberOfSpirals,double HalfSreenDiagionalLength,boolean Reversed,double BrightnessMultiplyer,int Gradations,double OpacityBefore,double OpacityAfter,boolean Adjusted, PixelReader BasisPR,PixelReader BackgroundBasisPR,PixelReader BrowserPR, Dimension Dim,String TypeOfDisplay,Color InitialColorContrastingChoice,Color ColorTooSimilarReplacementColor,double ColorDifference,boolean InvertBasisFromBackground,boolean InvertInsteadOfReverse,boolean InvertBoth,boolean InvertJustOrigional,boolean InvertTextAlways,boolean NextStepColorTooSimilarEffect)
{
	
	   pattern2D.set(VibrantColors.HalfGrey);
	   rainbowSoftColor.set(VibrantColors.HalfGrey);


   // displayType is not recomputed here, so laterReversed comes from the last FwaFlagLogoSplash
   // call or its initial state. For example, FullSliderRunThrough 100, ColorsFactor 2 and
   // RepeatFactor 4 give a first argument of -50.
   pattern2D.RainbowDoubleExponentiator(FullSliderRunThrough*-ColorsFactor/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSliderRunThrough, Dim ,4, -1, displayType.laterReversed&&(InvertInsteadOfReverse ==false),BrightnessMultiplyer, Gradations,OpacityBefore,OpacityAfter,Adjusted);
   if(((InvertInsteadOfReverse)&&(displayType.laterReversed!=Reversed))||(InvertBoth)||(((InvertJustOrigional)&&(displayType.laterReversed==Reversed)))||(((InvertTextAlways)&&(displayType.laterReversed!=Reversed)))) {
			 pattern2D.set(pattern2D.ToFXColor().invert());
	 		 }
   // The result is mirrored into rgb, argb and fxColor, so ToFXColor and get return it.
   rainbowSoftColor.set(pattern2D.ToFXColor());
   rgb = rainbowSoftColor.rgb;
   argb = rainbowSoftColor.argb;
   fxColor =rainbowSoftColor.ToFXColor();

  

   
   return fxColor;
}


 static boolean browserHit = false;
 public static boolean greenBlueGreenUsed = false;

/**
 * Wraps a channel into 0 to 255 by adding or subtracting 255, first in steps of 255*16 to cut the
 * loop count, then rounds. For example, 300 gives 45, -10 gives 245 and 5000 gives 155, while 510
 * gives 255 because the last loop stops at exactly 255. NaN skips every loop and rounds to 0.
 */
public double ColorValueFitter(double ColorToBeChecked){

	// The working value sits in the static colorBeingChecked, so every call overwrites it.
	colorBeingChecked = ColorToBeChecked;
		      while(colorBeingChecked<-255*16)
	       { 
	             colorBeingChecked = colorBeingChecked+(255*16);
	       }
	     while(colorBeingChecked<0)
	       { 
	             colorBeingChecked = colorBeingChecked+255;
	       }
	      while(colorBeingChecked>255*16)
	       { 
	             colorBeingChecked = colorBeingChecked-(255*16);
	       }
	     while(colorBeingChecked>255)
	       { 
	             colorBeingChecked = colorBeingChecked-255;
	       }
	      return  Math.round(colorBeingChecked) ;
}

/**
 * Applies the same wrapping to opacity, with a period of 1 and a coarse step of 16 and no
 * rounding: 1.5 gives 0.5, -0.25 gives 0.75 and 2 gives 1.
 */
public double OpacityValueFitter(double OpacityToBeChecked){
	 opacityBeingChecked = OpacityToBeChecked;
		      while(opacityBeingChecked<-1*16)
	       { 
	    	  opacityBeingChecked = opacityBeingChecked+(1*16);
	       }
	     while(opacityBeingChecked<0)
	       { 
	    	 opacityBeingChecked = opacityBeingChecked+1;
	       }
	      while(opacityBeingChecked>1*16)
	       { 
	    	  opacityBeingChecked = opacityBeingChecked-(1*16);
	       }
	     while(opacityBeingChecked>1)
	       { 
	    	  opacityBeingChecked = opacityBeingChecked-1;
	       }
	      return  opacityBeingChecked ;
}
 
   /**
    * The caller's array itself becomes argb, so later writes to it show through argb. rgb takes
    * the first three entries unfitted, while fxColor gets fitted, int-cast channels and fitted
    * opacity; ARGB needs four entries.
    */
   public  void set(double[] ARGB) {
	  argb = ARGB;
	  rgb[0] =ARGB[0];
	  rgb[1] =ARGB[1];
	  rgb[2] =ARGB[2];
	  // Color.rgb needs ints 0 to 255 and opacity 0 to 1, which the fitters supply; for example
	  // {300, 0, -10, 1.5} gives channels 45, 0, 245 and opacity 0.5.
	  fxColor = Color.rgb((int)ColorValueFitter(ARGB[0]),(int)ColorValueFitter(ARGB[1]),(int)ColorValueFitter(ARGB[2]),OpacityValueFitter(ARGB[3]));
	    rainbowSoftColor = new RainbowSoftColor(ARGB);

   }

   static final int maxIndexOfHorizontalColorBars = 17;
   static final int maxIndexOfVerticalColorBars = 3;
   static int colorBarIndex = 0;
   static int colorBarCheck = 0;
   static int colorBarDistance = 0;
   static boolean returnImmediately = false;
  /**
   * laterReversed is written from Reversed on each FwaFlagLogoSplash call and passed to
   * DisplayTypeDeterminer; someTargetColorHit starts each call true and becomes false only when no
   * marker matches.
   */
  static  boolean laterReversed = false;
   static 	   boolean someTargetColorHit = true;

   
  /**
   * Builds fresh arrays with channels scaled to 0 to 255 and opacity kept 0 to 1; no fitting is
   * applied because a JavaFX Color is already in range.
   */
  public void set(Color FXColor) {
	  fxColor = FXColor;
	  argb = new double[] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255,FXColor.getOpacity()} ;
	  rgb = new double[] {FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255};
	    rainbowSoftColor = new RainbowSoftColor(argb);
   }
   
   /**
    * Returns the shared fxColor, which the last set, constructor or pattern call through any
    * instance may have replaced.
    */
   public Color get() {
	   return fxColor;
   }
}
