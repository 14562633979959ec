package daldaLin;

import javafx.scene.paint.Color;

/**
 * Holds one color twice. argb keeps red, green and blue at indices 0–2 in 0–255 and opacity at
 * index 3 in 0–1, and fxColor keeps the matching JavaFX Color. Most methods rebuild fxColor after
 * changing argb, while set(Color) and ToARGBcolorNum(Color) go the other way.
 */
public class TransparencySlider { 
	public double[] argb = {0,0,0,1};
	public Color fxColor;
	/**
	 * These four fields hold the result of the last check or fitter call on this object, so every
	 * such call overwrites them.
	 */
	public boolean tooSimilar = false;
	public int currentColorDifference = 0;
	public double colorBeingChecked = 0;
	public double opacityBeingChecked = 1;
	
	
	
	//constructors
	public TransparencySlider () {
		//creates a TransparencySlider object, default color black with opacity 1
		argb = new double[] {0,0,0, 1};
		// The field initializer already set the same black array, and setting both fields keeps
		// argb and fxColor in agreement.
		fxColor = Color.BLACK;
	}
	
	public TransparencySlider (Color FXColor) {
		//creates a TransparencySlider object based on an equivalent javafx Color
		fxColor = FXColor;
		// Channels are stored as unrounded 0–255 doubles, so a red of 0.5 is stored as 127.5.
		// Opacity stays in 0–1.
		argb = new double[] {fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255, fxColor.getOpacity()};
	}
	
	/**
	 * ARGB needs at least 3 elements, or indexing throws ArrayIndexOutOfBoundsException. A
	 * 3-element array gets opacity 1, and elements past index 3 are ignored. All values are folded
	 * by the fitters, not rejected.
	 */
	public TransparencySlider (double[] ARGB) {
		//creates a TransparencySlider object from an user inputted array
		if (ARGB.length < 4) {
			//if the array is not long enough, set opacity to 1
			argb = new double[] {ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), 1};
		}
		else {
			argb = new double[] {ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3])};
		}
		// Color.color takes components in 0–1, so the channels are divided back by 255. The
		// fitters keep every finite value in range for this call.
		fxColor = Color.color(argb[0]/255, argb[1]/255, argb[2]/255, argb[3]);
	}

	
	
	//functions that represent a linear progressive transition through a range (default)
	
	
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore, TransparencySlider ColorAfter) {
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively shades to darker
		//if color after > color before then: progressively gets lighter
		//this function calls when the initial opacity value is 1 when no other parameters are given
		
		//iterate through each part of the color
		for (int z = 0; z <= 2; z++) {  
			//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
			argb[z] = ColorValueFitter((((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc)/ColorInterval) + ColorBefore.argb[z]); 
		}
		
		// The loop above sets each channel to ColorBefore + (ColorAfter - ColorBefore) * Loc /
		// ColorInterval, so red 100 to 200 at Loc 25 of 100 gives 125. Loc 0 gives ColorBefore,
		// Loc equal to ColorInterval gives ColorAfter, and ColorInterval must be nonzero. Opacity
		// is then forced to 1 whatever the inputs held.
		argb[3] = 1;
		
		// These overloads write the result into this object's argb and fxColor as well as
		// returning it. The temporary slider runs the constructor's fitting and the Color.color
		// conversion.
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		// The returned slider gets its own fitted copy of argb, so later calls on this object
		// don't change it. The return type is Object, so callers cast to TransparencySlider.
		return new TransparencySlider(argb);
	}
	
	
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double Opacity) {
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//Opacity = the opacity the new color should have
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively fades to a darker version of the color
		//if color after > color before then: progressively fades to a lighter version of the color
		
		//iterate through each part of the color
		for (int z = 0; z <= 2; z++) {  
			//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
			argb[z] = ColorValueFitter((((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc)/ColorInterval) + ColorBefore.argb[z]); 
		}
		
		// Opacity is fixed across the interval and folded by OpacityValueFitter, so 1.5 becomes
		// 0.5.
		argb[3] = OpacityValueFitter(Opacity);
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter) {
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//OpacityBefore = the opacity the new color should start from (is placed at Loc == 0)
		//OpacityAfter = the opacity the new color should end at (is placed at Loc == ColorInterval)
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively fades to a darker version of the color
		//if color after > color before then: progressively fades to a lighter version of the color
		
		//iterate through each part of the color
		for (int z = 0; z <= 2; z++) {  
			//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
			argb[z] = ColorValueFitter((((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc)/ColorInterval) + ColorBefore.argb[z]); 
		}
		
		// Opacity is interpolated like the channels, so 0.2 to 1 at Loc 50 of 100 gives 0.6.
		argb[3] = OpacityValueFitter((((OpacityAfter-OpacityBefore)*Loc)/ColorInterval) + OpacityBefore);
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	/**
	 * The brightness overloads differ from the plain ones only by the double placed between
	 * ColorBefore and ColorAfter. A multiplier in 0–1 scales the interpolated channel toward
	 * black, so 200 with 0.5 gives 100. Any other multiplier uses v + (255 - v)/m, so 100 with 2
	 * gives 177.5. A negative m subtracts instead, and the fitter folds the sign away. Zero falls
	 * in the first branch, so the division never sees it.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore, double BrightnessMultiplyer, TransparencySlider ColorAfter) {
		//HEADS UP! this function may get weird with a multiplyer above 1 or below 0.
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//BrightnessMultiplyer = defines the starting value for the brightness of the first color in the increment
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively shades to darker (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorAfter difference
		//if color after > color before then: progressively gets lighter (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorBefore difference
		//this function calls when the initial opacity value is 1 when no other parameters are given
		
		
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = ColorValueFitter(((((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc)/ColorInterval) + ColorBefore.argb[z])*BrightnessMultiplyer);
			}
		}
		else{
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = Math.abs((((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc)/ColorInterval) + ColorBefore.argb[z]);
				argb[z] = ColorValueFitter(((255-argb[z])/BrightnessMultiplyer) + argb[z]);
			}
		}
		
		argb[3] = 1;
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore, double BrightnessMultiplyer, TransparencySlider ColorAfter, double Opacity) {
		//HEADS UP! this function may get weird with a multiplyer above 1 or below 0.
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//BrightnessMultiplyer = defines the starting value for the brightness of the first color in the increment
		//Opacity = the opacity the new color should have
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively shades to darker (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorAfter difference
		//if color after > color before then: progressively gets lighter (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorBefore difference
		
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = ColorValueFitter(((((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc)/ColorInterval) + ColorBefore.argb[z])*BrightnessMultiplyer);
			}
		}
		else {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = Math.abs((((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc)/ColorInterval) + ColorBefore.argb[z]);
				argb[z] = ColorValueFitter(((255-argb[z])/BrightnessMultiplyer) + argb[z]);
			}
		}
		
		argb[3] = OpacityValueFitter(Opacity);
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	public Object TransparencySliderFunction(double ColorInterval, double Loc, TransparencySlider ColorBefore, double BrightnessMultiplyer, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter) {
		//HEADS UP! this function may get weird with a multiplyer above 1 or below 0.
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//BrightnessMultiplyer = defines the starting value for the brightness of the first color in the increment
		//OpacityBefore = the opacity the new color should start from (is placed at Loc == 0)
		//OpacityAfter = the opacity the new color should end at (is placed at Loc == ColorInterval)
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively shades to darker (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorAfter difference
		//if color after > color before then: progressively gets lighter (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorBefore difference
		
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = ColorValueFitter(((((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc)/ColorInterval) + ColorBefore.argb[z])*BrightnessMultiplyer);
			}
		}
		else {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = ColorValueFitter(((ColorAfter.argb[z]-ColorBefore.argb[z])*Loc/ColorInterval) + ColorBefore.argb[z]);
				// The brightened value is folded by ColorValueFitter, so 0 with m = -1 gives 255
				// in this object's argb as well as in fxColor and the returned slider.
				argb[z] = ColorValueFitter((255 - argb[z])/BrightnessMultiplyer + argb[z]);
			}
		}
		
		// Opacity is folded by OpacityValueFitter, so 0.5 to 1.5 at the end of the interval gives
		// 0.5 in this object's argb as well as in fxColor and the returned slider.
		argb[3] = OpacityValueFitter((((OpacityAfter-OpacityBefore)*Loc)/ColorInterval) + OpacityBefore);
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	
	
	//functions that represent a progressive transition through a range in increments (effects how it looks on a slider, should also effect rest of list)
	
	
	public Object TransparencySliderFunction(double ColorInterval, double Loc, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter) {;
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively shades to darker in consistent amounts (more visible in visuals set up, less in the other parameters)
		//if color after > color before then: progressively gets lighter in consistent amounts (more visible in visuals set up, less in the other parameters)
		//this function calls when the initial opacity value is 1 when no other parameters are given
		
		//iterate through each part of the color
		for (int z = 0; z <= 2; z++) {  
			//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
			argb[z] = ColorValueFitter((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + ColorBefore.argb[z])); 
		}
		
		argb[3] = 1;
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	
	/**
	 * The stepped overloads replace Loc/ColorInterval with
	 * floor(Loc/ColorInterval*(Gradations+2))/(Gradations+1), capped at 1. With Gradations 3 and
	 * ColorInterval 100, Loc 0–19.99 gives 0, 20 gives 1/4, 40 gives 2/4 and 80 gives 4/4
	 * (ColorAfter). Loc 100 also gives 4/4. Gradations must not be -1, since
	 * Gradations+1 is the divisor.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double Opacity) {
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//Opacity = the opacity the new color should have
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively fades to a darker version of the color in increasing amounts
		//if color after > color before then: progressively fades to a lighter version of the color in increasing amounts
		
		//iterate through each part of the color
		for (int z = 0; z <= 2; z++) {  
			//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
			argb[z] = ColorValueFitter((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + ColorBefore.argb[z])); 
		}
		
		argb[3] = OpacityValueFitter(Opacity);
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	public Object TransparencySliderFunction(double ColorInterval, double Loc, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter) {
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//OpacityBefore = the opacity the new color should start from (is placed at Loc == 0)
		//OpacityAfter = the opacity the new color should end at (is placed at Loc == ColorInterval)
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively fades to a darker version of the color in increasing amounts
		//if color after > color before then: progressively fades to a lighter version of the color in increasing amounts
		
		//iterate through each part of the color
		for (int z = 0; z <= 2; z++) {  
			//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
			argb[z] = ColorValueFitter((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + ColorBefore.argb[z])); 
		}
		
		// Opacity uses the same step fraction as the channels, so both change at the same Loc
		// values.
		argb[3] = OpacityValueFitter(((((OpacityAfter-OpacityBefore)*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + OpacityBefore)));
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	/**
	 * Arguments here run (ColorInterval, Loc, BrightnessMultiplyer, Gradations, ...). Unlike the
	 * unstepped brightness overloads, the 0–1 branch scales only ColorBefore, not the whole
	 * interpolated value. Before 200, after 100, m 0.5 at step fraction 0 gives 100.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter) {
		//HEADS UP! this function may get weird with a multiplyer above 1 or below 0.
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//BrightnessMultiplyer = defines the starting value for the brightness of the first color in the increment
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively shades to darker (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorAfter difference
		//if color after > color before then: progressively gets lighter (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorBefore difference
		//this function calls when the initial opacity value is 1 when no other parameters are given
		
		
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = ColorValueFitter(((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + (ColorBefore.argb[z]*BrightnessMultiplyer)))); 
			}
		}
		else{
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = Math.abs((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + ColorBefore.argb[z]));
				argb[z] = ColorValueFitter(((255-argb[z])/BrightnessMultiplyer) + argb[z]);
			}
		}
		
		argb[3] = 1;
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}

	/**
	 * The 0–1 branch uses Math.abs instead of ColorValueFitter, which keeps this object's argb
	 * within 0–255 only while Loc is 0 or more, as the step fraction is capped at 1. Only the copy
	 * built below is folded.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double Opacity) {
		//HEADS UP! this function may get weird with a multiplyer above 1 or below 0.
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//BrightnessMultiplyer = defines the starting value for the brightness of the first color in the increment
		//Opacity = the opacity the new color should have
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively shades to darker (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorAfter difference
		//if color after > color before then: progressively gets lighter (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorBefore difference
		
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = Math.abs((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + (ColorBefore.argb[z]*BrightnessMultiplyer))); 
			}
		}
		else {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = Math.abs((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + ColorBefore.argb[z]));
				argb[z] = ColorValueFitter(((255-argb[z])/BrightnessMultiplyer) + argb[z]);
			}
		}
		
		argb[3] = OpacityValueFitter(Opacity);
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	/**
	 * Channels follow the same rule as the overload above, and opacity steps with the channels.
	 */
	public Object TransparencySliderFunction(double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter) {
		//HEADS UP! this function may get weird with a multiplyer above 1 or below 0.
		//Loc = location along the slider
		//ColorInterval = predetermined value that defines the range of colors on the slider
		//ColorBefore = the color before the current color being calculated
		//ColorAfter = the color after the current color being calculated
		//BrightnessMultiplyer = defines the starting value for the brightness of the first color in the increment
		//OpacityBefore = the opacity the new color should start from (is placed at Loc == 0)
		//OpacityAfter = the opacity the new color should end at (is placed at Loc == ColorInterval)
		//NOTE: ^ these should always be sent as variables in a list of colors, never by hand or a difference of 1 color in the list could be caused if the list is set up differently
		//if color before > color after then: progressively shades to darker (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorAfter difference
		//if color after > color before then: progressively gets lighter (and have a base difference of BrightnessMultiplyer * 255 to the equivalent ColorBefore difference
		
		if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = Math.abs((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + (ColorBefore.argb[z]*BrightnessMultiplyer))); 
			}
		}
		else {
			//iterate through each part of the color
			for (int z = 0; z <= 2; z++) {  
				//Finds the color in a specific location between two colors (assuming gradient style is similar to what windows does with two colors on a slider
				argb[z] = Math.abs((((ColorAfter.argb[z]-ColorBefore.argb[z])*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + ColorBefore.argb[z]));
				argb[z] = ColorValueFitter(((255-argb[z])/BrightnessMultiplyer) + argb[z]);
			}
		}
		
		argb[3] = OpacityValueFitter(((((OpacityAfter-OpacityBefore)*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)) + OpacityBefore)));
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return new TransparencySlider(argb);
	}
	
	
	
	//functions that extract color values
	
	
	public Color ToFXColor() {
		//returns the stored red, green, blue, opacity value as a JavaFX color
		return fxColor;
	}
	
	/**
	 * A short array is replaced by a fitted copy with opacity 1. An array of 4 or more elements is
	 * stored by reference and unfitted, so later writes to the caller's array change argb, while
	 * fxColor comes from a fitted copy. Fewer than 3 elements throws.
	 */
	public Color ToFXColor(double[] ARGB) {
		if (ARGB.length < 4) {
			argb = new double[] {ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), 1};
		}
		else {
			argb = ARGB;
		}
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return fxColor;
	}
	
	public int ToARGBcolorNum() {
		// Alpha is rounded to 0–255 and multiplied as a long (Math.round returns long), so the
		// factor 2^24 cannot overflow before the final cast. Red, green and blue are each rounded
		// the same way. The cast to int keeps the low 32 bits, so any alpha of
		// 128 or more gives a negative number. Opaque red {255,0,0,1} sums to 4278190080 +
		// 16711680 = 4294901760, which becomes -65536 (0xFFFF0000).
		return (int)((Math.round(argb[3]*255)*256*256*256) + (Math.round(argb[0])*256*256) + (Math.round(argb[1])*256) + Math.round(argb[2]));
		//return Argb as a number to run through color filters and stuff
		//these are the formats used:
		//All color values start as 8 bit, and so max value is 255
		//A is defined 2^(3*8), R = 2^(2*8), G = 2^(1*8), Bb = 2^(0*8)
		//final color is described as 0xAARRGGBB, but it's easier to use as a base 10 number (starting from hex 00000000 -> base-10 0)
		//this method supports both positive and negative form of colors
	}
	/**
	 * This follows the same storing rule as ToFXColor(double[]). The number is packed from the
	 * stored, possibly unfitted array, while fxColor comes from a fitted copy.
	 */
	public int ToARGBcolorNum(double[] ARGB) {
		if (ARGB.length < 4) {
			argb = new double[] {ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), 1};
		}
		else {
			argb = ARGB;
		}
		
		fxColor = new TransparencySlider(argb).ToFXColor();
		
		return (int)((Math.round(argb[3]*255)*256*256*256) + (Math.round(argb[0])*256*256) + (Math.round(argb[1])*256) + Math.round(argb[2]));
		//return Argb as a number to run through color filters and stuff
		//these are the formats used:
		//All color values start as 8 bit, and so max value is 255
		//A is defined 2^(3*8), R = 2^(2*8), G = 2^(1*8), Bb = 2^(0*8)
		//final color is described as 0xAARRGGBB, but it's easier to use as a base 10 number (starting from hex 00000000 -> base-10 0)
		//this method supports both positive and negative form of colors
	}
	
	/**
	 * Both fields are replaced from the JavaFX color before packing, and each channel is rounded
	 * to 0–255 when packed.
	 */
	public int ToARGBcolorNum(Color FXColor) {
		//this takes in a javafx color and makes it local and then returns it as an argb int for use in the program
		argb = new double[] {FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255, FXColor.getOpacity()};
		fxColor = FXColor;
		
		return (int)((Math.round(argb[3]*255)*256*256*256) + (Math.round(argb[0])*256*256) + (Math.round(argb[1])*256) + Math.round(argb[2]));
		//return Argb as a number to run through color filters and stuff
		//these are the formats used:
		//All color values start as 8 bit, and so max value is 255
		//A is defined 2^(3*8), R = 2^(2*8), G = 2^(1*8), Bb = 2^(0*8)
		//final color is described as 0xAARRGGBB, but it's easier to use as a base 10 number (starting from hex 00000000 -> base-10 0)
		//this method supports both positive and negative form of colors
	}
	
	
	
	//functions that calculate for different types of color conditions
	
	
	public Boolean ColorTooSimilarFunction(int Color1, int Color2) {
		//This function tests to see if two colors are too similar or not. It does this by subtracting each value of color2 from color1, and then seeing if its within the tolerance value (must input variable as color numbers (i.e the int value of an argb color, not the javafx one)
		
		//store these values so i don't have to recalculate each time
		int color1A = (Color1 >> 24) & 0xff; //0xff is one byte (8 bits) (start adds 0s and removes last 1s, and just puts ones in the middle 8 bits
		int color1R = (Color1 >> 16) & 0xff;
        int color1G = (Color1 >> 8) & 0xff;
        int color1B = (Color1) & 0xff;
        int color2A = (Color2 >> 24) & 0xff;
		int color2R = (Color2 >> 16) & 0xff;
        int color2G = (Color2 >> 8) & 0xff;
        int color2B = (Color2) & 0xff;
		
		// The sum runs from 0 to 1020 over four bytes, and the inner Math.abs calls leave these
		// 0–255 values unchanged. Opaque black against opaque (50,50,50) gives 150.
		currentColorDifference = Math.abs(Math.abs(color1A) - Math.abs(color2A)) + Math.abs(Math.abs(color1R) - Math.abs(color2R)) + Math.abs(Math.abs(color1G) - Math.abs(color2G)) + Math.abs(Math.abs(color1B) - Math.abs(color2B));
		
		// The limit 164 is inclusive and the same in all three two-argument overloads, so 150
		// counts as too similar and 165 does not.
		if (currentColorDifference <= 164) {
			tooSimilar = true;
		}
		else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	/**
	 * Color components are 0–1, so the summed difference is scaled by 255 and truncated. Red 0.2
	 * against 0.5, with all else equal, gives 76.
	 */
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {
		//This function tests to see if two colors are too similar or not. It does this by subtracting each value of color2 from color1, and then seeing if its within the tolerance value
		
		currentColorDifference = (int)(255*(Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen())+ Math.abs(Color1.getBlue() - Color2.getBlue())));
		
		if (currentColorDifference <= 164) {
			tooSimilar = true;
		}
		else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	/**
	 * Channels here are already 0–255, so only the opacity difference is scaled by 255. The sum
	 * goes to a local variable, so currentColorDifference keeps its previous value.
	 */
	public Boolean ColorTooSimilarFunction(TransparencySlider Color1, TransparencySlider Color2) {
		//This function tests to see if two colors are too similar or not. It does this by subtracting each value of color2 from color1, and then seeing if its within the tolerance value
		
		tooSimilar = false;
		int colorDifference = (int)(Math.abs(Color1.argb[0] - Color2.argb[0]) + Math.abs(Color1.argb[1] - Color2.argb[1]) + Math.abs(Color1.argb[2] - Color2.argb[2]) + 255*Math.abs(Color1.argb[3] - Color2.argb[3]));
		
		if (colorDifference <= 164) {
			tooSimilar = true;
		}
		else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	/**
	 * The tolerance is inclusive. The difference is never negative, so a negative tolerance always
	 * gives false.
	 */
	public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference) {
		//This function tests to see if two colors are too similar or not. It does this by subtracting each value of color2 from color1, and then seeing if its within the tolerance value (must input variable as color numbers (i.e the int value of an argb color, not the javafx one)
		
		//store these values so i don't have to recalculate each time
		int color1A = (Color1 >> 24) & 0xff; //0xff is one byte (8 bits) (start adds 0s and removes last 1s, and just puts ones in the middle 8 bits
		int color1R = (Color1 >> 16) & 0xff;
        int color1G = (Color1 >> 8) & 0xff;
        int color1B = (Color1) & 0xff;
        int color2A = (Color2 >> 24) & 0xff;
  		int color2R = (Color2 >> 16) & 0xff;
        int color2G = (Color2 >> 8) & 0xff;
        int color2B = (Color2) & 0xff;
		
		currentColorDifference = Math.abs(Math.abs(color1A) - Math.abs(color2A)) + Math.abs(Math.abs(color1R) - Math.abs(color2R)) + Math.abs(Math.abs(color1G) - Math.abs(color2G)) + Math.abs(Math.abs(color1B) - Math.abs(color2B));
		
		if (currentColorDifference <= ColorDifference) {
			tooSimilar = true;
		}
		else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference) {
		//This function tests to see if two colors are too similar or not. It does this by subtracting each value of color2 from color1, and then seeing if its within the tolerance value
		
		currentColorDifference = (int)(255*(Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen())+ Math.abs(Color1.getBlue() - Color2.getBlue())));
		
		if (currentColorDifference <= ColorDifference) {
			tooSimilar = true;
		}
		else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	public Boolean ColorTooSimilarFunction(TransparencySlider Color1, TransparencySlider Color2, double ColorDifference) {
		//This function tests to see if two colors are too similar or not. It does this by subtracting each value of color2 from color1, and then seeing if its within the tolerance value
		
		tooSimilar = false;
		int colorDifference = (int)(Math.abs(Color1.argb[0] - Color2.argb[0]) + Math.abs(Color1.argb[1] - Color2.argb[1]) + Math.abs(Color1.argb[2] - Color2.argb[2]) + 255*Math.abs(Color1.argb[3] - Color2.argb[3]));
		
		if (colorDifference <= ColorDifference) {
			tooSimilar = true;
		}
		else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	
	
	//functions that fit values properly
	
	public double ColorValueFitter(double ColorToBeChecked) {
		//This function takes in a double value and returns an absolute positive vale less than or equal to than 255
		
		colorBeingChecked = Math.abs((float) ColorToBeChecked);
		// Values above 255 fold down by 255 rather than clamp: 300 becomes 45, 510 becomes 255,
		// and -20 becomes 20. Taken at float precision, a blend's 255.00000000000003 stays 255.
		// The loop runs once per 255 of excess, so the input must be finite.
		// An infinite value, such as one from a zero ColorInterval, keeps it running forever.
		while (colorBeingChecked > 255) {

			colorBeingChecked -= 255;
		}
		return colorBeingChecked;
	}

	public double OpacityValueFitter(double OpacityToBeChecked) {
		//This function takes in a double value and returns an absolute positive vale less than or equal to than 1
		
		opacityBeingChecked = Math.abs((float) OpacityToBeChecked);
		// Opacity folds the same way: 1.25 becomes 0.25, 2 becomes 1, and -0.3 becomes 0.3.
		// Exactly 1 is kept, and so is a blend's 1.0000000000000002 at the float precision
		// that Color keeps.
		while (opacityBeingChecked > 1) {
			opacityBeingChecked -= 1;
		}
		return opacityBeingChecked;
	}
	
	
	
	
	//getters and setters
	
	public void set (double[] ARGB) {
		// The incoming array is stored first. If the constructor below throws on fewer than 3
		// elements, argb has already been replaced while fxColor keeps the old color.
		argb = ARGB;
		// A 3-element array becomes a fitted copy with opacity 1, and any other length is kept by
		// reference, unfitted.
		if (ARGB.length == 3) { //assuming double ARGB = new double[] {R,G,B}
			argb = new double[] {ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]),OpacityValueFitter(1)}; //opacity default is 1
		}
		
		fxColor = new TransparencySlider(argb).ToFXColor();
	}
	
	public void set (Color FXColor) {
		
		fxColor = FXColor;
		argb = new double[] {fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255, fxColor.getOpacity()};
	}
	
	/**
	 * Returns the live array as Object, so callers cast to double[]. Writes through it change argb
	 * without updating fxColor.
	 */
	public Object get () {
		return argb;
	}
}
