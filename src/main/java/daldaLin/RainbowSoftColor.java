/*
 * Turns a position along a band into a colour. CoreVariable, measured from 0 to RainbowLength,
 * picks a segment between two stops, taken from either a fixed seven-stop rainbow or a caller's
 * list of colours, and the two stops and the offset inside that segment go to a ColorSlider or
 * TransparencySlider method. The colour functions write their result into the shared rgb and argb
 * arrays and set fxColor, so the getters and SelectorResult read whatever the last call left. The
 * Adjusted variants reserve a short end piece at each end of the band that holds the first or last
 * stop; the UnAdjusted ones spread the stops over the whole length. Brightness scaling and opacity
 * blending run after the colour is picked, and the GlobalRainbowSoftSelectorFunction overloads
 * choose which variant runs and return a Color or a packed int.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * Holds one current colour in several forms at once: the rgb and argb arrays, the color and
 * colorTransparency sliders and fxColor. Callers run a function that recomputes them from a
 * position, then read one form.
 */
public class RainbowSoftColor {
	
	//Fields
	
	ColorSlider black = new ColorSlider(new double[] {0, 0, 0});
	/**
	 * Fixed black and white stops, built once per instance from 0..255 channels.
	 */
	ColorSlider white = new ColorSlider(new double[] {255, 255, 255});
	/**
	 * Starts out as the same object as black, but all three constructors replace color with a new
	 * slider before any function runs, so color.set never alters black.
	 */
	ColorSlider color = black;
	ColorSlider tempColor = white;
	/**
	 * All three constructors replace this default with a slider built from argb.
	 */
	TransparencySlider colorTransparency = new TransparencySlider(new double[] {0, 0, 0, 1});
	TransparencySlider tempColorTransparency = new TransparencySlider(new double[] {255, 255, 255, 1});
	
	/**
	 * Each custom-array function replaces this with a new array of the stops it was given; it
	 * holds black and white until the first such call. The array is new, but the Color objects in
	 * it are the caller's, and JavaFX Color is immutable.
	 */
	Color[] customColors = new Color[] {Color.BLACK, Color.WHITE} ;
	
	
	//Below are the basic prebuilt full alpha colors
	
	
    ColorSlider skyblue = new ColorSlider(new double[] {134, 206, 249});
    /**
     * Stop colours for the built-in rainbows, as 0..255 channels. The forward rainbow runs red,
     * orange, yellow, green, teal, blue, purple; the reverse one runs purple, blue, teal, pink,
     * yellow, orange, red, so it has pink where the forward one has green.
     */
    ColorSlider oxylblue = new ColorSlider(new double[] {0, 255, 255});
    ColorSlider pink = new ColorSlider(new double[] {255, 64, 143});
    ColorSlider blue = new ColorSlider(new double[] {0, 0, 192});
    ColorSlider red = new ColorSlider(new double[] {193, 0, 0});
    ColorSlider purple = new ColorSlider(new double[] {122, 0, 178});
    ColorSlider orange = new ColorSlider(new double[] {255, 134, 0});
    ColorSlider green = new ColorSlider(new double[] {0, 133, 50});
    ColorSlider yellow = new ColorSlider(new double[] {246, 252, 15});
	ColorSlider teal = new ColorSlider(new double[] {3, 224, 149});
	ColorSlider bronze = new ColorSlider(new double[] {152,123,46});
	
	ColorSlider silver = new ColorSlider(new double[] {193, 192, 192});
	ColorSlider gold = new ColorSlider(new double[] {205, 191, 44});
	ColorSlider lime = new ColorSlider(new double[] {126, 193, 33});
	ColorSlider brown = new ColorSlider(new double[] {131, 103, 71});
	
	ColorSlider oxylBlue0FF = new ColorSlider(new double[] {0, 255, 255});

    
    
	
    /**
     * Current colour channels, normally 0..255 after the fitters. Most functions write into this
     * array in place, but set(Color) and the FX constructor replace it, so an array fetched
     * earlier through ToRGB stops tracking the object after those calls.
     */
    public double[] rgb = new double[] {0, 0, 0};
    /**
     * The same three channels plus opacity 0..1 at index 3. The double[] constructor,
     * ToFXColor(double[]) and set(double[]) adopt the caller's array itself, so later functions
     * write their results into that caller-owned array.
     */
    public double[] argb = new double[] {0, 0, 0, 1};
    
    //Below are the fx rainbow default color
    	//Public fields
    public Color fxColor;
    
    /**
     * Scratch values of ColorValueFitter and OpacityValueFitter; each call leaves its result here.
     */
    public double colorBeingChecked = 0;
    public double opacityBeingChecked = 1;
    
    //Bellow are the fields to set up the color functions
    public double rainbowInterval = 1;
    /**
     * Layout of the last call's band, rewritten at the start of each rainbow function.
     * rainbowInterval is one plain segment; the Adjusted functions also set the end-piece length,
     * the band left between the two end pieces and that remainder divided into segments.
     */
    public double rainbowEndsEachLengthOfExtrema = 1;
    public double rainbowLengthWOextrema = 1;
    public double rainbowAdjustedColorInterval = 1;
    
    /**
     * Result of the last ColorTooSimilarFunction call; each overload sets it and returns it.
     */
    Boolean tooSimilar = false;
    
    //constructors
    
    public RainbowSoftColor() {
    	// Field initialisers have already run, so these fresh zero arrays replace the defaults,
    	// and fxColor comes from a ColorSlider built on the zero channels.
    	this.rgb = new double[] {0, 0, 0};
    	this.argb = new double[] {0, 0, 0, 1};
    	color = new ColorSlider(rgb);
    	colorTransparency = new TransparencySlider(argb);
    	fxColor = color.ToFXColor();
    	
    }
    
    /**
     * Converts the 0..1 components of the FX colour to 0..255 channels without fitting or
     * rounding, so a red of 0.5 gives 127.5. Opacity keeps its 0..1 scale in argb[3].
     */
    public RainbowSoftColor(Color FXColor) { 
    	this.fxColor = FXColor;
    	this.rgb = new double[] {(fxColor.getRed()) * 255, fxColor.getGreen() * 255, fxColor.getBlue() * 255};
    	this.argb = new double[] {(fxColor.getRed()) * 255, fxColor.getGreen() * 255, fxColor.getBlue() * 255, fxColor.getOpacity()};
    	color = new ColorSlider(rgb);
    	colorTransparency = new TransparencySlider(argb);
    }
    
    /**
     * Accepts three or four entries. The first three are wrapped into 0..255 by ColorValueFitter,
     * so 300 becomes 45, and a fourth is wrapped into 0..1. The caller's array is kept as argb and
     * rewritten in place; with only three entries a new four-entry array with opacity 1 takes its
     * place, leaving the caller's array changed but not adopted. Fewer than three entries throw
     * ArrayIndexOutOfBoundsException inside the loop.
     */
    public RainbowSoftColor(double[] ARGB) { 
    	this.argb = ARGB;
    	
    	for (int z = 0; z <= 2; z++) {
    		rgb[z] = ColorValueFitter(argb[z]);
    		
    		argb[z] = ColorValueFitter(argb[z]);
        	
    	}
    	
    	if (argb.length == 3) {
    		
    		argb = new double[] {argb[0], argb[1], argb[2], 1};
    		
    	}
    	else  {
    		argb[3] = OpacityValueFitter(argb[3]);
    		
    	}
    	
    	color = new ColorSlider(rgb);
    	colorTransparency = new TransparencySlider(argb);
    	
    	fxColor = color.ToFXColor();
    	
    	
    	
    }
	
	
	//Only the variable CoreVariable should be changed
	//the const variables should be set only be once in the beginning of the program
	
	
//Normal functions
	
	public void RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable) {
		
		// Splits the band into six equal segments between seven stops. With RainbowLength 60 each
		// segment is 10, so CoreVariable 25 lands in the yellow-to-green branch with offset 5 of
		// the 10. Below 0 gives red, and RainbowLength or more gives purple.
		rainbowInterval = RainbowLength / 6;
		
		if (CoreVariable < 0) {
			
			color.set(red.ToFXColor());
			
		}
		else if (CoreVariable < rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable, red.ToFXColor(), orange.ToFXColor());
		}
		else if (CoreVariable < 2 * rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - rainbowInterval, orange.ToFXColor(), yellow.ToFXColor());
		}
		else if (CoreVariable < 3 * rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, yellow.ToFXColor(), green.ToFXColor());
		}
		else if (CoreVariable < 4 * rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, green.ToFXColor(), teal.ToFXColor());
		}
		else if (CoreVariable < 5 * rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, teal.ToFXColor(), blue.ToFXColor());
		}
		else if (CoreVariable < RainbowLength) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, blue.ToFXColor(), purple.ToFXColor());
		}
		else {
			color.set(purple.ToFXColor());
			
		}
		
		// Reads back whatever channels the slider left in color.rgb, wraps them into 0..255 and
		// mirrors them into argb; opacity is forced to 1 whatever the stops held.
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(color.rgb[z]);
			
			argb[z] = rgb[z];
			
		}
		
		argb[3] = 1;
		
		// colorTransparency is rebuilt from argb, so both sliders describe the same colour after
		// the call.
		colorTransparency = new TransparencySlider(argb);
		
		fxColor = color.ToFXColor();
    	
    }
	
	
	
	
	/**
	 * Same six-segment layout as RainbowSoftColorRainbowFunction with the reverse stops; below 0
	 * gives purple and RainbowLength or more gives red.
	 */
	public void RainbowSoftColorRainbowFunctionReverse(double RainbowLength, double CoreVariable) {
		
		rainbowInterval = RainbowLength / 6;
		
		if (CoreVariable < 0) {
			
			color.set(purple.ToFXColor());
			
		}
		else if (CoreVariable < rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable, purple.ToFXColor(), blue.ToFXColor());
		}
		else if (CoreVariable < 2 * rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - rainbowInterval, blue.ToFXColor(), teal.ToFXColor());
		}
		else if (CoreVariable < 3 * rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, teal.ToFXColor(), pink.ToFXColor());
		}
		else if (CoreVariable < 4 * rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, pink.ToFXColor(), yellow.ToFXColor());
		}
		else if (CoreVariable < 5 * rainbowInterval) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, yellow.ToFXColor(), orange.ToFXColor());
		}
		else if (CoreVariable < RainbowLength) {
			color.ColorSliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, orange.ToFXColor(), red.ToFXColor());
		}
		else {
			color.set(red.ToFXColor());
			
		}
		
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(color.rgb[z]);
			
			argb[z] = rgb[z];
			
		}
		
		argb[3] = 1;
		
		colorTransparency = new TransparencySlider(argb);
		
		fxColor = color.ToFXColor();
    	
    }
	
	
	/**
	 * Blends two FX colours directly, with no slider. Loc below 0 gives ColorBefore, above
	 * SliderInterval gives ColorAfter, and between them each channel is After*Loc/S +
	 * Before*(S-Loc)/S, which is what the longer expression reduces to. With Before red 255, After
	 * red 0 and Loc a quarter of S, red is 0*0.25 + 255*0.75 = 191.25. SliderInterval 0 with Loc 0
	 * takes the blend branch and divides zero by zero, so the channels come out NaN.
	 */
	public void RainbowSoftColorFunction(double SliderInterval, double Loc, Color ColorBefore, Color ColorAfter) {
		
		if (Loc < 0) {
			
			// ToTwoFiveFivergb scales the 0..1 component to 0..255 and the fitter wraps the
			// result; for a component of a valid Color it is already in range.
			rgb[0] = ToTwoFiveFivergb(ColorBefore.getRed());
			rgb[0] = ColorValueFitter(rgb[0]);
			
			rgb[1] = ToTwoFiveFivergb(ColorBefore.getGreen());
			rgb[1] = ColorValueFitter(rgb[1]);
			
			rgb[2] = ToTwoFiveFivergb(ColorBefore.getBlue());
			rgb[2] = ColorValueFitter(rgb[2]);
			
			
		}
		else if (Loc > SliderInterval) {
			
			rgb[0] = ToTwoFiveFivergb(ColorAfter.getRed());
			rgb[0] = ColorValueFitter(rgb[0]);
			
			rgb[1] = ToTwoFiveFivergb(ColorAfter.getGreen());
			rgb[1] = ColorValueFitter(rgb[1]);
			
			rgb[2] = ToTwoFiveFivergb(ColorAfter.getBlue());
			rgb[2] = ColorValueFitter(rgb[2]);
			
			
		}
		else {
			
			rgb[0] = (ToTwoFiveFivergb(ColorAfter.getRed()) + ToTwoFiveFivergb(ColorBefore.getRed())) - (ToTwoFiveFivergb(ColorBefore.getRed())*Loc/SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getRed())*(SliderInterval-Loc)/SliderInterval);
			rgb[0] = ColorValueFitter(rgb[0]);
			
			rgb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen()) + ToTwoFiveFivergb(ColorBefore.getGreen())) - (ToTwoFiveFivergb(ColorBefore.getGreen())*Loc/SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getGreen())*(SliderInterval-Loc)/SliderInterval);
			rgb[1] = ColorValueFitter(rgb[1]);
			
			rgb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue()) + ToTwoFiveFivergb(ColorBefore.getBlue())) - (ToTwoFiveFivergb(ColorBefore.getBlue())*Loc/SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getBlue())*(SliderInterval-Loc)/SliderInterval);
			rgb[2] = ColorValueFitter(rgb[2]);
			
			
		}
		
		// argb takes the wrapped channels and opacity 1, so any opacity the two colours carry is
		// dropped.
		for (int z = 0; z <= 2; z++) {
			argb[z] = ColorValueFitter(rgb[z]);
			
		}
		
		argb[3] = 1;
		
		// Both sliders are replaced rather than updated, so any reference to the old slider
		// objects keeps the old colour.
		color = new ColorSlider(rgb);
		
		colorTransparency = new TransparencySlider(argb);
		
		fxColor = color.ToFXColor();
		
	}
	
	
/**
 * Same channel blend as the four-argument overload, with opacity blended the same way:
 * OpacityBefore below 0, OpacityAfter past SliderInterval, and in between OpacityAfter*Loc/S +
 * OpacityBefore*(S-Loc)/S, wrapped by OpacityValueFitter.
 */
public void RainbowSoftColorFunction(double SliderInterval, double Loc, double BrightnessMultiplyer, int Gradations, Color ColorBefore, Color ColorAfter, boolean Adjusted, double OpacityBefore, double OpacityAfter) {
		
		if (Loc < 0) {
			
			rgb[0] = ToTwoFiveFivergb(ColorBefore.getRed());
			rgb[0] = ColorValueFitter(rgb[0]);
			
			rgb[1] = ToTwoFiveFivergb(ColorBefore.getGreen());
			rgb[1] = ColorValueFitter(rgb[1]);
			
			rgb[2] = ToTwoFiveFivergb(ColorBefore.getBlue());
			rgb[2] = ColorValueFitter(rgb[2]);
			
			// At the two ends the opacity is stored as given, without OpacityValueFitter, unlike
			// the blended branch.
			argb[3] = OpacityBefore;
			
			
		}
		else if (Loc > SliderInterval) {
			
			rgb[0] = ToTwoFiveFivergb(ColorAfter.getRed());
			rgb[0] = ColorValueFitter(rgb[0]);
			
			rgb[1] = ToTwoFiveFivergb(ColorAfter.getGreen());
			rgb[1] = ColorValueFitter(rgb[1]);
			
			rgb[2] = ToTwoFiveFivergb(ColorAfter.getBlue());
			rgb[2] = ColorValueFitter(rgb[2]);
			
			argb[3] = OpacityAfter;
			
			
		}
		else {
			
			rgb[0] = (ToTwoFiveFivergb(ColorAfter.getRed()) + ToTwoFiveFivergb(ColorBefore.getRed())) - (ToTwoFiveFivergb(ColorBefore.getRed())*Loc/SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getRed())*(SliderInterval-Loc)/SliderInterval);
			rgb[0] = ColorValueFitter(rgb[0]);
			
			rgb[1] = (ToTwoFiveFivergb(ColorAfter.getGreen()) + ToTwoFiveFivergb(ColorBefore.getGreen())) - (ToTwoFiveFivergb(ColorBefore.getGreen())*Loc/SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getGreen())*(SliderInterval-Loc)/SliderInterval);
			rgb[1] = ColorValueFitter(rgb[1]);
			
			rgb[2] = (ToTwoFiveFivergb(ColorAfter.getBlue()) + ToTwoFiveFivergb(ColorBefore.getBlue())) - (ToTwoFiveFivergb(ColorBefore.getBlue())*Loc/SliderInterval) - (ToTwoFiveFivergb(ColorAfter.getBlue())*(SliderInterval-Loc)/SliderInterval);
			rgb[2] = ColorValueFitter(rgb[2]);
			
			// With OpacityBefore 1, OpacityAfter 0 and Loc halfway, this is 0 + 1 - 0.5 - 0 = 0.5.
			argb[3] = OpacityValueFitter(OpacityAfter + OpacityBefore - OpacityBefore*Loc/SliderInterval - OpacityAfter*(SliderInterval-Loc)/SliderInterval);
			
		}
		
		for (int z = 0; z <= 2; z++) {
			argb[z] = ColorValueFitter(rgb[z]);
			
		}
		
		color = new ColorSlider(rgb);
		
		colorTransparency = new TransparencySlider(argb);
		
		fxColor = color.ToFXColor();
		
	}



//Custom color array functions

public void RainbowSoftCustomColorFunction(double RainbowLength, double CoreVariable, double[][] RGBcolorArray) {
	


	
	//Needs to be an array of this type: new double [][] {{r, g, b, a}, {r, g, b, a}, {r, g, b, a}};
	
	rainbowInterval = RainbowLength / (RGBcolorArray.length - 1);
	
	// rainbowInterval, set just above, divides the band into one fewer segment than there are
	// rows. Each row is r, g, b and an optional opacity. Channels are truncated to int, so 12.9
	// becomes 12, and Color.rgb throws IllegalArgumentException when a channel is outside 0..255
	// or the opacity is outside 0..1.
	customColors = new Color[RGBcolorArray.length];
	
	for (int x = 0; x < RGBcolorArray.length; x++) {
		
		if (RGBcolorArray[x].length < 4) {
			
			customColors[x] = Color.rgb((int) RGBcolorArray[x][0], (int) RGBcolorArray[x][1], (int) RGBcolorArray[x][2], 1);
			
		}
		else {
			
			customColors[x] = Color.rgb((int) RGBcolorArray[x][0], (int) RGBcolorArray[x][1], (int) RGBcolorArray[x][2], RGBcolorArray[x][3]);
			
		}
		
		
	}
	
	// Segment x covers [x*interval, (x+1)*interval), and its slider call gets customColors[x] and
	// customColors[x+1] with the offset inside the segment. With three colours and RainbowLength
	// 90 the interval is 45, so CoreVariable 60 picks x = 1 at offset 15. A single colour gives an
	// infinite interval; the middle test then compares against NaN and fails, so that one colour
	// is used.
	if (CoreVariable < 0) {
		
		color.set(customColors[0]);
		
	}
	else if (CoreVariable < rainbowInterval * (customColors.length - 1)) {
		
		// Each segment's bounds are the same products as its neighbours' bounds and the outer test
		// is the last bound, so the segments meet without gaps and exactly one matches.
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= rainbowInterval * x && CoreVariable < rainbowInterval * (x + 1)) {
				
				color.ColorSliderFunction(rainbowInterval, CoreVariable - (rainbowInterval * x), customColors[x], customColors[x + 1]);
				
				break;
				
			}
			
		}
		
	}
	else {
		
		color.set(customColors[customColors.length - 1]);
		
	}
	
	// Opacity is reset to 1, so a row's fourth entry never reaches argb.
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(color.rgb[z]);
		
		argb[z] = rgb[z];
		
	}
	
	argb[3] = 1;
	
	colorTransparency = new TransparencySlider(argb);
	
	fxColor = color.ToFXColor();
	
}



/**
 * Same layout as the double[][] overload, taking the FX colours as they are instead of building
 * them from rows.
 */
public void RainbowSoftCustomColorFunction(double RainbowLength, double CoreVariable, Color[] FXcolorArray) {
	
	rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
	
	customColors = new Color[FXcolorArray.length];
	
	for (int x = 0; x < FXcolorArray.length; x++) {
		
		customColors[x] = FXcolorArray[x];
		
	}
	
	if (CoreVariable < 0) {
		
		color.set(customColors[0]);
		
	}
	else if (CoreVariable < rainbowInterval * (customColors.length - 1)) {
		
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= rainbowInterval * x && CoreVariable < rainbowInterval * (x + 1)) {
				
				color.ColorSliderFunction(rainbowInterval, CoreVariable - (rainbowInterval * x), customColors[x], customColors[x + 1]);
				
				break;
				
			}
			
		}
		
	}
	else {
		
		color.set(customColors[customColors.length - 1]);
		
	}
	
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(color.rgb[z]);
		
		argb[z] = rgb[z];
		
	}
	
	argb[3] = 1;
	
	colorTransparency = new TransparencySlider(argb);
	
	fxColor = color.ToFXColor();
	
}



//Brightness UnAdjusted Functions with color gradients

public void RainbowSoftColorRainbowFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations) {
	
	// Same six segments as RainbowSoftColorRainbowFunction, with Gradations passed to each slider
	// call. The last blend ends early: from RainbowLength - interval/(2+Gradations) on, the colour
	// is plain purple, so RainbowLength 60 and Gradations 2 give 60 - 10/4 = 57.5.
	rainbowInterval = RainbowLength / 6;
	
	if (CoreVariable < 0) {
		
		color.set(red.ToFXColor());
		
	}
	else if (CoreVariable < rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable, red.ToFXColor(), orange.ToFXColor(), Gradations);
	}
	else if (CoreVariable < 2 * rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - rainbowInterval, orange.ToFXColor(), yellow.ToFXColor(), Gradations);
	}
	else if (CoreVariable < 3 * rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, yellow.ToFXColor(), green.ToFXColor(), Gradations);
	}
	else if (CoreVariable < 4 * rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, green.ToFXColor(), teal.ToFXColor(), Gradations);
	}
	else if (CoreVariable < 5 * rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, teal.ToFXColor(), blue.ToFXColor(), Gradations);
	}
	else if (CoreVariable < RainbowLength - (rainbowInterval/(2 + Gradations))) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, blue.ToFXColor(), purple.ToFXColor(), Gradations);
	}
	else {
		color.set(purple.ToFXColor());
		
	}
	
	// Multipliers in 0..1 darken linearly: a channel of 200 at 0.5 becomes 100.
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(color.rgb[z] * BrightnessMultiplyer);
			
			argb[z] = rgb[z];
			
		}
	}
	else {
		
		// Any multiplier outside 0..1, negative ones included, takes this branch and works from
		// the slider's channels. Adding 4 lets a zero channel rise: with multiplier 1.5, 0
		// becomes 2 and 100 becomes 100 + 104 * 0.5 = 152. The result is truncated to int and
		// capped at 255. A multiplier of -1 turns 100 into -108, which ColorValueFitter then wraps
		// to 147.
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			rgb[z] = (int) (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
			
			if (rgb[z] > 255) {
				
				rgb[z] = 255;
				
			}
			
			rgb[z] = ColorValueFitter(rgb[z]);
			
			argb[z] = rgb[z];
			
		}
		
	}
	
	
	
	// color is rebuilt from colorTransparency's FX colour, so it starts from the brightened argb
	// rather than from the slider's unscaled channels.
	argb[3] = 1;
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = color.ToFXColor();
	
}
	

/**
 * Reverse stops with the same brightness step as the forward UnAdjusted function. Here the blends
 * call the four-argument ColorSliderFunction, and the last blend runs all the way to
 * RainbowLength.
 */
public void RainbowSoftColorRainbowFunctionReverseUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations) {
	
	rainbowInterval = RainbowLength / 6;
	
	if (CoreVariable < 0) {
		
		color.set(purple.ToFXColor());
		
	}
	else if (CoreVariable < rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable, purple.ToFXColor(), blue.ToFXColor());
	}
	else if (CoreVariable < 2 * rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - rainbowInterval, blue.ToFXColor(), teal.ToFXColor());
	}
	else if (CoreVariable < 3 * rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, teal.ToFXColor(), pink.ToFXColor());
	}
	else if (CoreVariable < 4 * rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, pink.ToFXColor(), yellow.ToFXColor());
	}
	else if (CoreVariable < 5 * rainbowInterval) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, yellow.ToFXColor(), orange.ToFXColor());
	}
	else if (CoreVariable < RainbowLength) {
		color.ColorSliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, orange.ToFXColor(), red.ToFXColor());
	}
	else {
		color.set(red.ToFXColor());
		
	}
	
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(color.rgb[z] * BrightnessMultiplyer);
			
			argb[z] = rgb[z];
			
		}
	}
	else {
		
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			rgb[z] = (int) (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
			
			if (rgb[z] > 255) {
				
				rgb[z] = 255;
				
			}
			
			rgb[z] = ColorValueFitter(rgb[z]);
			
			argb[z] = rgb[z];
			
		}
		
	}
	
	argb[3] = 1;
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = color.ToFXColor();
	
}

    

//Brightness Adjusted Functions

public void RainbowSoftColorRainbowFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations) {
	
	// Reserves an end piece of rainbowInterval/(2+Gradations) at each end and splits the rest into
	// six segments. With RainbowLength 120 and Gradations 2 the interval is 20, the end piece 5
	// and the remainder 110, so each segment is about 18.33 and red-to-orange covers 5 up to
	// 23.33.
	rainbowInterval = RainbowLength / 6;
	rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
	rainbowLengthWOextrema = RainbowLength - (2 * rainbowEndsEachLengthOfExtrema);
	rainbowAdjustedColorInterval = rainbowLengthWOextrema / 6;
	
	// Below the first end piece the slider gets red as both stops with offset 0.
	if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, 0, BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);	
		
	}
	else if (CoreVariable < rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
	// The offset subtracts the end piece and every earlier segment, so inside its branch it runs
	// from 0 up to rainbowAdjustedColorInterval; CoreVariable 10 in the example above gives offset
	// 5.
	color.ColorSliderFunction(rainbowAdjustedColorInterval, (CoreVariable - (rainbowEndsEachLengthOfExtrema)), BrightnessMultiplyer, red.ToFXColor(), orange.ToFXColor(), Gradations);
	
	}
	else if (CoreVariable < 2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, orange.ToFXColor(), yellow.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < 3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 2 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, yellow.ToFXColor(), green.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < 4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 3 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, green.ToFXColor(), teal.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < 5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 4 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, teal.ToFXColor(), blue.ToFXColor(), Gradations);
		
	}
	else if(CoreVariable < 6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 5 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, blue.ToFXColor(), purple.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < RainbowLength){
			
	color.ColorSliderFunction(rainbowAdjustedColorInterval, (CoreVariable - RainbowLength), BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
	
	}
	else {
		color.ColorSliderFunction(rainbowAdjustedColorInterval, RainbowLength, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
		
	}
	
	// BrightnessMultiplyer went to the slider calls above, so these lines only wrap and copy the
	// channels; opacity is again 1.
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(color.rgb[z]);
		
		argb[z] = rgb[z];
		
	}
	
    argb[3] = 1;
	
	colorTransparency = new TransparencySlider(argb);
	
	
	fxColor = color.ToFXColor();
	
	
}
	


/**
 * Reverse stops on the Adjusted layout. Unlike the forward function it has a separate branch below
 * 0, and its first end piece passes the end-piece length as the interval with CoreVariable as the
 * offset, purple at both ends.
 */
public void RainbowSoftColorRainbowFunctionReverseAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations) {
	
	rainbowInterval = RainbowLength / 6;
	rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
	rainbowLengthWOextrema = RainbowLength - (2 * rainbowEndsEachLengthOfExtrema);
	rainbowAdjustedColorInterval = rainbowLengthWOextrema / 6;
	
	if (CoreVariable < 0) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, 0, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, purple.ToFXColor(), blue.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < 2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, blue.ToFXColor(), teal.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < 3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 2 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, teal.ToFXColor(), pink.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < 4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 3 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, pink.ToFXColor(), yellow.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < 5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 4 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, yellow.ToFXColor(), orange.ToFXColor(), Gradations);
		
	}
	else if(CoreVariable < 6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable - 5 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, orange.ToFXColor(), red.ToFXColor(), Gradations);
		
	}
	else if (CoreVariable < RainbowLength){
			
	color.ColorSliderFunction(rainbowAdjustedColorInterval, (CoreVariable - RainbowLength), BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);
	
	}
	else {
		color.ColorSliderFunction(rainbowAdjustedColorInterval, RainbowLength, BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);
		
	}
	
	
	
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(color.rgb[z]);
		
		argb[z] = rgb[z];
		
	}
	
    argb[3] = 1;
	
	colorTransparency = new TransparencySlider(argb);
	
	
	fxColor = color.ToFXColor();
	
	
}


//The functions that have opacity

//UnAdjusted UnReversed


public void RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
	
	// Colour segments as in RainbowSoftColorRainbowFunction, but opacity is blended over the whole
	// band rather than per segment: the expression reduces to OpacityBefore*(L-C)/L +
	// OpacityAfter*C/L. With RainbowLength 60, OpacityBefore 1, OpacityAfter 0.2 and CoreVariable
	// 15 the slider gets 0.75 + 0.05 = 0.8. Outside the band it gets OpacityBefore or OpacityAfter
	// unblended.
	rainbowInterval = RainbowLength / 6;
	
	if (CoreVariable < 0) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, 0, BrightnessMultiplyer, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityBefore);
		
	}
	else if (CoreVariable < rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, BrightnessMultiplyer, Gradations, red.ToFXColor(), orange.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
	}
	else if (CoreVariable < 2 * rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - rainbowInterval, BrightnessMultiplyer, Gradations, orange.ToFXColor(), yellow.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
		
	}
	else if (CoreVariable < 3 * rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, BrightnessMultiplyer, Gradations, yellow.ToFXColor(), green.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
		
	}
	else if (CoreVariable < 4 * rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, BrightnessMultiplyer, Gradations, green.ToFXColor(), teal.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
	}
	else if (CoreVariable < 5 * rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, BrightnessMultiplyer, Gradations, teal.ToFXColor(), blue.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
	}
	else if (CoreVariable < RainbowLength) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, BrightnessMultiplyer, Gradations, blue.ToFXColor(), purple.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
	}
	else {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, BrightnessMultiplyer, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityAfter);
	}
	
	// The result is read from the slider's argb: channels are wrapped into rgb and argb, and its
	// opacity is wrapped into argb[3].
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
		
		argb[z] = rgb[z];
		
	}
	
    argb[3] = OpacityValueFitter(colorTransparency.argb[3]);
	
	// fxColor is taken from colorTransparency, the slider that was given the opacity, and color is
	// rebuilt from that same FX colour.
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = colorTransparency.ToFXColor();
	
}




/**
 * Reverse stops on the same segments and band-wide opacity blend as
 * RainbowSoftColorRainbowTransparencyFunctionUnAdjusted.
 */
public void RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
	
	rainbowInterval = RainbowLength / 6;
	
	if (CoreVariable < 0) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, 0, BrightnessMultiplyer, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityBefore);
		
	}
	else if (CoreVariable < rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, BrightnessMultiplyer, Gradations, purple.ToFXColor(), blue.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
	}
	else if (CoreVariable < 2 * rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - rainbowInterval, BrightnessMultiplyer, Gradations, blue.ToFXColor(), teal.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
		
	}
	else if (CoreVariable < 3 * rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 2 * rainbowInterval, BrightnessMultiplyer, Gradations, teal.ToFXColor(), pink.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
		
	}
	else if (CoreVariable < 4 * rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 3 * rainbowInterval, BrightnessMultiplyer, Gradations, pink.ToFXColor(), yellow.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
	}
	else if (CoreVariable < 5 * rainbowInterval) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 4 * rainbowInterval, BrightnessMultiplyer, Gradations, yellow.ToFXColor(), orange.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
	}
	else if (CoreVariable < RainbowLength) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - 5 * rainbowInterval, BrightnessMultiplyer, Gradations, orange.ToFXColor(), red.ToFXColor(),
				(OpacityAfter + OpacityBefore - OpacityBefore*CoreVariable/RainbowLength - OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength));
	}
	else {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, BrightnessMultiplyer, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityAfter);
	}
	
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
		
		argb[z] = rgb[z];
		
	}
	
    argb[3] = OpacityValueFitter(colorTransparency.argb[3]);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = colorTransparency.ToFXColor();
	
}


//Custom color array functions


public void RainbowSoftCustomColorFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] RGBcolorArray) {
	
	// Same row conversion and segment search as RainbowSoftCustomColorFunction, with Gradations
	// passed to each blend, followed by the brightness step of the UnAdjusted rainbow.
	rainbowInterval = RainbowLength / (RGBcolorArray.length - 1);
	
	customColors = new Color[RGBcolorArray.length];
	
	for (int x = 0; x < RGBcolorArray.length; x++) {
		
		if (RGBcolorArray[x].length < 4) {
			
			customColors[x] = Color.rgb((int) RGBcolorArray[x][0], (int) RGBcolorArray[x][1], (int) RGBcolorArray[x][2], 1);
			
		}
		else {
			
			customColors[x] = Color.rgb((int) RGBcolorArray[x][0], (int) RGBcolorArray[x][1], (int) RGBcolorArray[x][2], RGBcolorArray[x][3]);
			
		}
		
		
	}
	
	if (CoreVariable < 0) {
		
		color.set(customColors[0]);
		
	}
	else if (CoreVariable < rainbowInterval * (customColors.length - 1)) {
		
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= rainbowInterval * x && CoreVariable < rainbowInterval * (x + 1)) {
				
				color.ColorSliderFunction(rainbowInterval, CoreVariable - (rainbowInterval * x), customColors[x], customColors[x + 1], Gradations);
				
				break;
				
			}
			
		}
		
	}
	else {
		
		color.set(customColors[customColors.length - 1]);
		
	}
	
	// In this branch the scaled channel is also written back into color.rgb before it is copied
	// out.
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			color.rgb[z] = ColorValueFitter(color.rgb[z] * BrightnessMultiplyer);
			//this overwrites the rgb array
			rgb[z] = color.rgb[z];
			argb[z] = rgb[z];
			
		}
		
		
	}
	else {
		// Unlike the rainbow version the brightened value is not truncated to int: with multiplier
		// 1.5 a channel of 101 becomes 101 + 105*0.5 = 153.5.
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			rgb[z] = color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1));
			
			if (rgb[z] > 255) {
				
				rgb[z] = 255;
				
			}
			
			rgb[z] = ColorValueFitter(rgb[z]);
			
			argb[z] = rgb[z];
			
		}
		
		
	}
	
	
    argb[3] = 1;
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = color.ToFXColor();
	
}


/**
 * Same as the double[][] overload, with the FX colours taken as given.
 */
public void RainbowSoftCustomColorFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray) {
	
	rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
	
	customColors = new Color[FXcolorArray.length];
	
	for (int x = 0; x < FXcolorArray.length; x++) {
		
			customColors[x] = FXcolorArray[x];
			
	}
	
	if (CoreVariable < 0) {
		
		color.set(customColors[0]);
		
	}
	else if (CoreVariable < rainbowInterval * (customColors.length - 1)) {
		
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= rainbowInterval * x && CoreVariable < rainbowInterval * (x + 1)) {
				
				color.ColorSliderFunction(rainbowInterval, CoreVariable - (rainbowInterval * x), customColors[x], customColors[x + 1], Gradations);
				
				break;
				
			}
			
		}
		
	}
	else {
		
		color.set(customColors[customColors.length - 1]);
		
	}
	
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			
			color.rgb[z] = ColorValueFitter(color.rgb[z] * BrightnessMultiplyer);
			//this overwrites the rgb array
			rgb[z] = color.rgb[z];
			argb[z] = rgb[z];
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			rgb[z] = color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1));
			
			if (rgb[z] > 255) {
				
				rgb[z] = 255;
				
			}
			
			rgb[z] = ColorValueFitter(rgb[z]);
			
			argb[z] = rgb[z];
			
		}
		
		
	}
	
	
    argb[3] = 1;
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = color.ToFXColor();
	
}


//Brightness Adjusted Functions


//Custom color array functions

public void RainbowSoftCustomColorFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] RGBcolorArray) {
	
	// Rows become colours as in the other custom functions, then the Adjusted layout is sized by
	// the colour count. With three colours, RainbowLength 100 and Gradations 3 the interval is 50,
	// the end pieces 10 and the two segments 40 each, covering 10..50 and 50..90; below 10 gives
	// the first colour and 90 or more the last.
	customColors = new Color[RGBcolorArray.length];
	
	for (int x = 0; x < RGBcolorArray.length; x++) {
		
		if (RGBcolorArray[x].length < 4) {
			
			customColors[x] = Color.rgb((int) RGBcolorArray[x][0], (int) RGBcolorArray[x][1], (int) RGBcolorArray[x][2], 1);
			
		}
		else {
			
			customColors[x] = Color.rgb((int) RGBcolorArray[x][0], (int) RGBcolorArray[x][1], (int) RGBcolorArray[x][2], RGBcolorArray[x][3]);
			
		}
		
	}
	
	rainbowInterval = RainbowLength / (RGBcolorArray.length - 1);
	rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
	rainbowLengthWOextrema = RainbowLength - (2 * rainbowEndsEachLengthOfExtrema);
	rainbowAdjustedColorInterval = rainbowLengthWOextrema / (RGBcolorArray.length - 1);
	
	if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
		
		color.set(customColors[0]);
		
	}
	else if( CoreVariable < ((customColors.length - 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema) {
		
		// Segment bounds are shifted by the end piece, and the offset subtracts both the shift and
		// the earlier segments, so CoreVariable 60 in the example above picks x = 1 at offset 10.
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema && CoreVariable < ((x + 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema) {
				
				// The slider gets a fixed multiplier of 1.0; BrightnessMultiplyer is applied to
				// color.rgb afterwards.
				color.ColorSliderFunction(rainbowAdjustedColorInterval, (CoreVariable - x * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema), 1.0,  customColors[x], customColors[x + 1], Gradations);
				
				break;
				
			}
			
		}
		
	}
	else {
		
		color.set(customColors[customColors.length - 1]);
		
	}
	
	// Both branches leave their result in color.rgb, truncated to int; the loop below then wraps
	// those channels into rgb and argb.
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			
			color.rgb[z] = (int) (color.rgb[z] * BrightnessMultiplyer);
			//this overwrites the rgb array
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			rgb[z] = (int) (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
			
			if (rgb[z] > 255) {
				
				rgb[z] = 255;
				
			}
			
			color.rgb[z] = rgb[z];
			
		}
		
		
	}
	
	for (int z = 0; z <= 2; z++) {
		
		rgb[z] = ColorValueFitter(color.rgb[z]);
		
		argb[z] = rgb[z];
		
	}
	
	// OpacityValueFitter(1) returns 1, so opacity is always 1 here. colorTransparency is not
	// touched by this function, so it still holds the previous call's colour.
	argb[3] = OpacityValueFitter(1);
	
	// color is rebuilt from rgb, which holds the brightened channels.
	color = new ColorSlider(rgb);
	
	fxColor = color.ToFXColor();

	
}





	

/**
 * Same as the double[][] overload, with the FX colours taken as given.
 */
public void RainbowSoftCustomColorFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray) {
	
	customColors = new Color[FXcolorArray.length];
	
	for (int x = 0; x < FXcolorArray.length; x++) {
		
			customColors[x] = FXcolorArray[x];
			
	}
	
	rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
	rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
	rainbowLengthWOextrema = RainbowLength - (2 * rainbowEndsEachLengthOfExtrema);
	rainbowAdjustedColorInterval = rainbowLengthWOextrema / (FXcolorArray.length - 1);
	
	if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
		
		color.set(customColors[0]);
		
	}
	else if( CoreVariable < ((customColors.length - 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema) {
		
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema && CoreVariable < ((x + 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema) {
				
				color.ColorSliderFunction(rainbowAdjustedColorInterval, (CoreVariable - x * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema), 1.0,  customColors[x], customColors[x + 1], Gradations);
				
				break;
				
			}
			
		}
		
	}
	else {
		
		color.set(customColors[customColors.length - 1]);
		
	}
	
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			
			color.rgb[z] = (int) (color.rgb[z] * BrightnessMultiplyer);
			//this overwrites the rgb array
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			rgb[z] = (int) (color.rgb[z] + ((color.rgb[z] + 4) * (BrightnessMultiplyer - 1)));
			
			if (rgb[z] > 255) {
				
				rgb[z] = 255;
				
			}
			
			color.rgb[z] = rgb[z];
			
		}
		
		
	}
	
	for (int z = 0; z <= 2; z++) {
		
		rgb[z] = ColorValueFitter(color.rgb[z]);
		
		argb[z] = rgb[z];
		
	}
	
	argb[3] = OpacityValueFitter(1);
	
	color = new ColorSlider(rgb);
	
	fxColor = color.ToFXColor();

	
}



//The functions that have opacity


public void RainbowSoftCustomColorTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter) {
	
// Each segment gets its own opacity pair, the band-wide line from OpacityBefore to OpacityAfter
// taken at the segment's two ends. With three colours, OpacityBefore 1 and OpacityAfter 0 the
// first segment runs from 1 to 0.5 and the second from 0.5 to 0.
customColors = new Color[ARGBcolorArray.length];
	
	for (int x = 0; x < ARGBcolorArray.length; x++) {
		
		if (ARGBcolorArray[x].length < 4) {
			
			customColors[x] = Color.rgb((int) ARGBcolorArray[x][0], (int) ARGBcolorArray[x][1], (int) ARGBcolorArray[x][2], 1);
			
		}
		else {
			
			customColors[x] = Color.rgb((int) ARGBcolorArray[x][0], (int) ARGBcolorArray[x][1], (int) ARGBcolorArray[x][2], ARGBcolorArray[x][3]);
			
		}
		
	}
	
	rainbowInterval = RainbowLength / (ARGBcolorArray.length - 1);
	
	if (CoreVariable < 0) {
		
		// Outside the band both stops are the end colour, and the opacity is the matching end
		// value.
		colorTransparency.TransparencySliderFunction(rainbowInterval, 0, Gradations, customColors[0], customColors[0], OpacityBefore);
		
	}
	else if (CoreVariable < rainbowInterval * (customColors.length - 1)) {
		
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= rainbowInterval * x && CoreVariable < rainbowInterval * (x + 1)) {
				
		// Because the interval is RainbowLength/(n-1), these reduce to the points x/(n-1) and
		// (x+1)/(n-1) of the way from OpacityBefore to OpacityAfter.
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - (rainbowInterval * x), Gradations, customColors[x], customColors[x + 1], (OpacityAfter - OpacityBefore)*(x * rainbowInterval)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(((x + 1) * rainbowInterval))/RainbowLength + OpacityBefore);
				
				
				
				break;
				
			}
			
		}
		
	}
	else {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], OpacityAfter);	
		
	}
	
	// Brightness is applied to the slider's own argb in place. In this double[][] overload the
	// result is not truncated, while the FX overload truncates it to int in both branches.
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			colorTransparency.argb[z] = colorTransparency.argb[z] * BrightnessMultiplyer;
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			colorTransparency.argb[z] = colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1));
			
			if (colorTransparency.argb[z] > 255) {
				
				colorTransparency.argb[z] = 255;
				
			}
			
		}
		
		
	}
	
	// The slider's channels are wrapped into rgb and argb, and colorTransparency is then replaced
	// by a slider built from that argb, so the in-place scaling above survives only through this
	// copy.
	for (int z = 0; z <= 2; z++) {
		
		rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
		
		argb[z] = rgb[z];
		
	}
	
	argb[3] = OpacityValueFitter(colorTransparency.argb[3]);
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = colorTransparency.ToFXColor();
	
}




/**
 * Same as the double[][] overload with the FX colours taken as given, except that the brightness
 * step truncates channels to int.
 */
public void RainbowSoftCustomColorTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter) {
	
	customColors = new Color[FXcolorArray.length];
	
	for (int x = 0; x < FXcolorArray.length; x++) {
		
			customColors[x] = FXcolorArray[x];
		
	}
	
	rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
	
	if (CoreVariable < 0) {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, 0, Gradations, customColors[0], customColors[0], OpacityBefore);
		
	}
	else if (CoreVariable < rainbowInterval * (customColors.length - 1)) {
		
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= rainbowInterval * x && CoreVariable < rainbowInterval * (x + 1)) {
				
		colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable - (rainbowInterval * x), Gradations, customColors[x], customColors[x + 1], (OpacityAfter - OpacityBefore)*(x * rainbowInterval)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(((x + 1) * rainbowInterval))/RainbowLength + OpacityBefore);
				
				
				
				break;
				
			}
			
		}
		
	}
	else {
		
		colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], OpacityAfter);	
		
	}
	
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			colorTransparency.argb[z] = (int) (colorTransparency.argb[z] * BrightnessMultiplyer);
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			colorTransparency.argb[z] = (int) (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1)));
			
			if (colorTransparency.argb[z] > 255) {
				
				colorTransparency.argb[z] = 255;
				
			}
			
		}
		
		
	}
	
	for (int z = 0; z <= 2; z++) {
		
		rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
		
		argb[z] = rgb[z];
		
	}
	
	argb[3] = OpacityValueFitter(colorTransparency.argb[3]);
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = colorTransparency.ToFXColor();
	
}
	


//Adjusted functions with breaks in them


public void RainbowSoftColorRainbowTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
	
	// Adjusted layout for the rainbow, with opacity given per segment as the band-wide line from
	// OpacityBefore to OpacityAfter taken at each segment's ends. With RainbowLength 120,
	// Gradations 2, OpacityBefore 1 and OpacityAfter 0 the red-to-orange segment runs from 1 -
	// 5/120 to 1 - 23.33/120, about 0.958 to 0.806.
	rainbowInterval = RainbowLength / 6;
	
rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
	
rainbowLengthWOextrema = RainbowLength - (2 * rainbowEndsEachLengthOfExtrema);
	
rainbowAdjustedColorInterval = rainbowLengthWOextrema / 6;
	
	// Inside the first end piece the slider gets red as both stops and OpacityBefore itself, not a
	// value on the line.
	if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, 0, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityBefore);
		
	}
	else if (CoreVariable < rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowEndsEachLengthOfExtrema, Gradations, red.ToFXColor(), orange.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
		
	}
	else if (CoreVariable < 2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, orange.ToFXColor(), yellow.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
		
	}
	else if (CoreVariable < 3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 2 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, yellow.ToFXColor(), green.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
		
	}
	else if (CoreVariable < 4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 3 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, green.ToFXColor(), teal.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
	}
	else if (CoreVariable < 5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 4 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, teal.ToFXColor(), blue.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
	}
	else if (CoreVariable < 6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 5 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, blue.ToFXColor(), purple.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
	}
	else {
		// Past the last segment the slider gets purple as both stops, offset RainbowLength and
		// OpacityAfter.
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, RainbowLength, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityAfter);
		
	}
	
	
	
	// Brightness works on the slider's argb in place and truncates to int in both branches.
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			colorTransparency.argb[z] = (int) (colorTransparency.argb[z] * BrightnessMultiplyer);
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			colorTransparency.argb[z] =(int) (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1)));
			
			if (colorTransparency.argb[z] > 255) {
				
				colorTransparency.argb[z] = 255;
				
			}
			
		}
		
		
	}
	
	
	
	
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
		
		argb[z] = rgb[z];
		
	}
	
    argb[3] = OpacityValueFitter(colorTransparency.argb[3]);
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = colorTransparency.ToFXColor();
	
	
}



	

/**
 * Reverse stops on the same Adjusted layout and per-segment opacity as
 * RainbowSoftColorRainbowTransparencyFunctionAdjusted.
 */
public void RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
	
	rainbowInterval = RainbowLength / 6;
	
rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
	
rainbowLengthWOextrema = RainbowLength - (2 * rainbowEndsEachLengthOfExtrema);
	
rainbowAdjustedColorInterval = rainbowLengthWOextrema / 6;
	
	if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, 0, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityBefore);
		
	}
	else if (CoreVariable < rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowEndsEachLengthOfExtrema, Gradations, purple.ToFXColor(), blue.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );		
	}
	else if (CoreVariable < 2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, blue.ToFXColor(), teal.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
	}
	else if (CoreVariable < 3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 2 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, teal.ToFXColor(), pink.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(2 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
		
	}
	else if (CoreVariable < 4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 3 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, pink.ToFXColor(), yellow.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(3 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
		
	}
	else if (CoreVariable < 5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 4 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, yellow.ToFXColor(), orange.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(4 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
		
	}
	else if (CoreVariable < 6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable - 5 * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema, Gradations, orange.ToFXColor(), red.ToFXColor(),
				(OpacityAfter - OpacityBefore)*(5 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(6 * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore );
		
	}
	else {
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, RainbowLength, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityAfter);
		
	}
	
	// Unlike the forward function, neither branch here truncates the scaled channels.
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			colorTransparency.argb[z] = colorTransparency.argb[z] * BrightnessMultiplyer;
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			colorTransparency.argb[z] = colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1));
			
			if (colorTransparency.argb[z] > 255) {
				
				colorTransparency.argb[z] = 255;
				
			}
			
		}
		
		
	}
	
	
	
	
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
		
		
		argb[z] = rgb[z];
		
	}
	
    argb[3] = OpacityValueFitter(colorTransparency.argb[3]);
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = colorTransparency.ToFXColor();
	
	
}



//Custom color array functions



public void RainbowSoftCustomColorTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter) {
	
// Combines the Adjusted custom layout with per-segment opacity: segment x runs from the band-wide
// line at x*segment + end piece to the line at (x+1)*segment + end piece. With three colours,
// RainbowLength 100, Gradations 3, OpacityBefore 1 and OpacityAfter 0 the two segments run 0.9 to
// 0.5 and 0.5 to 0.1, while the end pieces give 1 and 0.
customColors = new Color[ARGBcolorArray.length];
	
	for (int x = 0; x < ARGBcolorArray.length; x++) {
		
		if (ARGBcolorArray[x].length < 4) {
			
			customColors[x] = Color.rgb((int) ARGBcolorArray[x][0], (int) ARGBcolorArray[x][1], (int) ARGBcolorArray[x][2], 1);
			
		}
		else {
			
			customColors[x] = Color.rgb((int) ARGBcolorArray[x][0], (int) ARGBcolorArray[x][1], (int) ARGBcolorArray[x][2], ARGBcolorArray[x][3]);
			
		}
		
	}
	
	rainbowInterval = RainbowLength / (ARGBcolorArray.length - 1);
	
	rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
	
	rainbowLengthWOextrema = RainbowLength - (2 * rainbowEndsEachLengthOfExtrema);
	
	rainbowAdjustedColorInterval = rainbowLengthWOextrema / (ARGBcolorArray.length - 1);
	
	
	
	
	// Below the first end piece the slider gets the first colour as both stops and OpacityBefore.
	if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, 0, Gradations, customColors[0], customColors[0], OpacityBefore);
		
	}
	else if(CoreVariable < ((customColors.length - 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema) {
		
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema && CoreVariable < ((x + 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema) {
				
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, (CoreVariable - x * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema), Gradations, customColors[x], customColors[x + 1],
				(OpacityAfter - OpacityBefore)*((x * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(((x + 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore);
				
				
				
				break;
				
			}
			
		}
		
	}
	else {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, RainbowLength, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], OpacityAfter);	
		
	}
	
	// Brightness is applied in place to the slider's argb and truncated to int in both branches.
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			colorTransparency.argb[z] = (int) (colorTransparency.argb[z] * BrightnessMultiplyer);
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			colorTransparency.argb[z] = (int) (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) *  (BrightnessMultiplyer - 1)));
			
			if (colorTransparency.argb[z] > 255) {
				
				colorTransparency.argb[z] = 255;
				
			}
			
		}
		
		
	}
	
	
	
	
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
		
		
		argb[z] = rgb[z];
		
	}
	
    argb[3] = OpacityValueFitter(colorTransparency.argb[3]);
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = colorTransparency.ToFXColor();
	
	
}
	



/**
 * Same as the double[][] overload, with the FX colours taken as given.
 */
public void RainbowSoftCustomColorTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter) {
	
customColors = new Color[FXcolorArray.length];
	
	for (int x = 0; x < FXcolorArray.length; x++) {
		
			customColors[x] = FXcolorArray[x];
			
	}
	
	rainbowInterval = RainbowLength / (FXcolorArray.length - 1);
	
	rainbowEndsEachLengthOfExtrema = rainbowInterval/(2+Gradations);
	
	rainbowLengthWOextrema = RainbowLength - (2 * rainbowEndsEachLengthOfExtrema);
	
	rainbowAdjustedColorInterval = rainbowLengthWOextrema / (FXcolorArray.length - 1);
	
	
	if (CoreVariable < rainbowEndsEachLengthOfExtrema) {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, 0, Gradations, customColors[0], customColors[0], OpacityBefore);
		
	}
	else if(CoreVariable < ((customColors.length - 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema) {
		
		for (int x = 0; x <= customColors.length - 2; x++) {
			
			if (CoreVariable >= x * rainbowAdjustedColorInterval + rainbowEndsEachLengthOfExtrema && CoreVariable < ((x + 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema) {
				
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, (CoreVariable - x * rainbowAdjustedColorInterval - rainbowEndsEachLengthOfExtrema), Gradations, customColors[x], customColors[x + 1],
				(OpacityAfter - OpacityBefore)*((x * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore,
				(OpacityAfter - OpacityBefore)*(((x + 1) * rainbowAdjustedColorInterval) + rainbowEndsEachLengthOfExtrema)/RainbowLength + OpacityBefore);
				
				
				
				break;
				
			}
			
		}
		
	}
	else {
		
		colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, RainbowLength, Gradations, customColors[customColors.length - 1], customColors[customColors.length - 1], OpacityAfter);	
		
	}
	
	if (BrightnessMultiplyer <= 1 && BrightnessMultiplyer >= 0) {
		
		for (int z = 0; z <= 2; z++) {
			colorTransparency.argb[z] = (int) (colorTransparency.argb[z] * BrightnessMultiplyer);
			
		}
		
		
	}
	else {
		for (int z = 0; z <= 2; z++) {
			//Brighten each channel, capped at 255
			
			colorTransparency.argb[z] = (int) (colorTransparency.argb[z] + ((colorTransparency.argb[z] + 4) * (BrightnessMultiplyer - 1)));
			
			if (colorTransparency.argb[z] > 255) {
				
				colorTransparency.argb[z] = 255;
				
			}
			
		}
		
		
	}
	
	
	
	
	for (int z = 0; z <= 2; z++) {
		rgb[z] = ColorValueFitter(colorTransparency.argb[z]);
		
		
		argb[z] = rgb[z];
		
	}
	
    argb[3] = OpacityValueFitter(colorTransparency.argb[3]);
	
	colorTransparency = new TransparencySlider(argb);
	
	color = new ColorSlider(colorTransparency.ToFXColor());
	
	fxColor = colorTransparency.ToFXColor();
	
	
}
	
	


	/**
	 * Refreshes fxColor from color and returns it, so it reports what color holds, which may
	 * differ from the fxColor that a transparency function or SelectorResult left.
	 */
	public Color ToFXColor() {
		fxColor = color.ToFXColor();
		return fxColor;
		
		}
	
	/**
	 * Loads channels the same way as the double[] constructor, adopting and rewriting the caller's
	 * array, and returns the FX colour of the new color slider.
	 */
	public Color ToFXColor(double[] ARGB) {
		
		this.argb = ARGB;
		
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(argb[z]);
			
			argb[z] = rgb[z];
			
		}
		
		if (argb.length == 3) {
			
			argb = new double[] {argb[0], argb[1], argb[2], 1};
			
		}
		else  {
			argb[3] = OpacityValueFitter(argb[3]);
			
		}
		
		color = new ColorSlider(rgb);
		colorTransparency = new TransparencySlider(argb);
		
		fxColor = color.ToFXColor();
		
		return fxColor;
		
		}
	
	/**
	 * Returns the live field, not a copy, so later calls that write rgb in place change what the
	 * caller holds.
	 */
	public double[] ToRGB() {
		return this.rgb;
	}
	
	/**
	 * Returns the live field, not a copy; the opacity is at index 3.
	 */
	public double[] ToARGB() {
		return this.argb;
	}
	
	//Integer Inputs
	public Boolean ColorTooSimilarFunction(int Color1, int Color2) {
		
		// Splits each int into four bytes, alpha in the top byte, and sums the four absolute
		// differences; a sum of 164 or less counts as too similar. 0xFF303030 against 0xFF000000
		// differs by 48 * 3 = 144 and is similar, while 0xFF404040 differs by 192 and is not.
		// Masking with 0xff keeps the alpha byte positive even when the int is negative.
		tooSimilar = false;
		
		int color1A = (Color1 >> 24) & 0xff;
	    int color1R = (Color1 >> 16) & 0xff;
	    int color1G = (Color1 >>  8) & 0xff;
	    int color1B = (Color1 & 0xff);
	    
	    int color2A = (Color2 >> 24) & 0xff;
	    int color2R = (Color2 >> 16) & 0xff;
	    int color2G = (Color2 >>  8) & 0xff;
	    int color2B = (Color2 & 0xff);
	    
	   int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
	   
	    if (colorDifference <= 164) {
	    	tooSimilar = true;
	    	
	    }
	    else {
	    tooSimilar = false;
	    	
	    }
		
		return tooSimilar;
		
	}
	
	//FXColor Inputs
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2) {
		
		// Same test on FX colours: the four 0..1 differences are summed, scaled by 255 and
		// truncated. With equal opacity, green and blue, reds of 1.0 and 0.6 give 102, which
		// counts as similar.
		tooSimilar = false;
	    
	   int colorDifference = (int) (255*(Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
	   
	    if (colorDifference <= 164) {
	    	tooSimilar = true;
	    	
	    }
	    else {
	    tooSimilar = false;
	    	
	    }
		
		return tooSimilar;
		
	}
	
	//Integer Inputs but you get to change the fittingness
	public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference) {
		
		// Same as the two-argument int overload with the limit supplied. The comparison is
		// inclusive, so a limit of 0 matches only identical colours and a negative limit matches
		// none.
		tooSimilar = false;
		
		int color1A = (Color1 >> 24) & 0xff;
	    int color1R = (Color1 >> 16) & 0xff;
	    int color1G = (Color1 >>  8) & 0xff;
	    int color1B = (Color1 & 0xff);
	    
	    int color2A = (Color2 >> 24) & 0xff;
	    int color2R = (Color2 >> 16) & 0xff;
	    int color2G = (Color2 >>  8) & 0xff;
	    int color2B = (Color2 & 0xff);
	    
	   int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
	   
	    if (colorDifference <= ColorDifference) {
	    	tooSimilar = true;
	    	
	    }
	    else {
	    tooSimilar = false;
	    	
	    }
		
		return tooSimilar;
		
	}
	
	//FXColor Inputs but you get to change the fittingness
	public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference) {
		
		// The scaled sum is truncated before the comparison, so a total difference below 1/255
		// counts as 0.
		tooSimilar = false;
	    
	   int colorDifference = (int) (255*(Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
	   
	    if (colorDifference <= ColorDifference) {
	    	tooSimilar = true;
	    	
	    }
	    else {
	    tooSimilar = false;
	    	
	    }
		
		return tooSimilar;
		
	}
	
	/**
	 * Wraps a channel into 0..255 by adding or subtracting 255 until it fits, rather than clamping
	 * it. For example 300 becomes 45, -10 becomes 245, 510 becomes 255 and -255 becomes 0. Each
	 * pass moves the value by 255, so a very large input takes one pass per 255 of distance. The
	 * result is also left in colorBeingChecked. The input is taken at float precision, so a
	 * blend's 255.00000000000003 stays 255.
	 */
	public double ColorValueFitter(double ColorToBeChecked) {
		
		colorBeingChecked = (float) ColorToBeChecked;
		
		if (this.colorBeingChecked < 0) {
			this.colorBeingChecked = this.colorBeingChecked + 255;
			
			while (this.colorBeingChecked < 0) {
				this.colorBeingChecked = this.colorBeingChecked + 255;
				
			}
			
		}
		// A value raised from below 0 ends at most at 255, so at most one of the two branches
		// changes any input.
		if (this.colorBeingChecked > 255) {
			this.colorBeingChecked = this.colorBeingChecked - 255;
			
			while (this.colorBeingChecked > 255) {
				this.colorBeingChecked = this.colorBeingChecked - 255;
				
			}
			
		}
		
		return this.colorBeingChecked;
		
		
	}
	
	
	/**
	 * Wraps an opacity into 0..1 in steps of 1, rather than clamping it. For example 1.25 becomes
	 * 0.25 and -0.25 becomes 0.75. An input of 2 becomes exactly 1, because the loop stops once
	 * the value is no longer above 1. The result is also left in opacityBeingChecked. The input
	 * is taken at the float precision that Color keeps, so a blend's 1.0000000000000002 stays 1.
	 */
	public double OpacityValueFitter(double OpacityToBeChecked) {
		
		opacityBeingChecked = (float) OpacityToBeChecked;
		
		if (opacityBeingChecked < 0) {
			opacityBeingChecked = opacityBeingChecked + 1;
			
			while (this.opacityBeingChecked < 0) {
				opacityBeingChecked = opacityBeingChecked + 1;
				
			}
			
		}
		if (opacityBeingChecked > 1) {
			opacityBeingChecked = opacityBeingChecked - 1;
			
			while (opacityBeingChecked > 1) {
				opacityBeingChecked = opacityBeingChecked - 1;
				
			}
			
		}
		
		return opacityBeingChecked;
		
		
	}
	
	
/**
 * Hands on to the custom colour function that Adjusted names, with the rows of ARGBcolorArray
 * read back to front when Reversed. Returns fxColor, or its 0xAARRGGBB number when IsColorNum.
 * 
 * A Gradations above Integer.MAX_VALUE - 2 (RainbowVideo passes Integer.MAX_VALUE) makes
 * Gradations + 2 overflow in the stepped functions. At Integer.MAX_VALUE the two overflows
 * cancel and the steps come out as a smooth blend, but its rounding leaves a channel a hair above
 * 255 or an opacity a hair above 1 at some positions, and the fitters wrap those round to 0: dark
 * channels and transparent lines across the band. Steps that fine are no steps, so then the plain
 * function lays the colour and the transparency slider adds the brightness and the opacity,
 * blended from OpacityBefore to OpacityAfter along the band.
 */
public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum) {
	
	// Reversal fills a new outer array with the row references in reverse order. The caller's
	// outer array keeps its order, but the rows themselves are shared: rows A, B, C become C, B,
	// A.
	double[][] colorArray = ARGBcolorArray;
	
	if (Reversed) {
		
		colorArray = new double[ARGBcolorArray.length][];
		
		for (int x = 0; x < ARGBcolorArray.length; x++) {
			
			colorArray[ARGBcolorArray.length - 1 - x] = ARGBcolorArray[x];
			
		}
		
	}
	
	// Only Integer.MAX_VALUE - 1 and Integer.MAX_VALUE pass this test.
	if (Gradations > Integer.MAX_VALUE - 2) {
		
		RainbowSoftCustomColorFunction(RainbowLength, CoreVariable, colorArray);
		
		// SmoothBrightnessAndOpacity reads the fxColor and colorTransparency that the plain
		// function just set, so it must run straight after it.
		SmoothBrightnessAndOpacity(RainbowLength, CoreVariable, BrightnessMultiplyer, OpacityBefore, OpacityAfter);
		
	}
	else if (Adjusted) {
		
		RainbowSoftCustomColorTransparencyFunctionAdjusted(RainbowLength, CoreVariable, BrightnessMultiplyer, Gradations, colorArray, OpacityBefore, OpacityAfter);
		
	}
	else {
		
		RainbowSoftCustomColorTransparencyFunctionUnAdjusted(RainbowLength, CoreVariable, BrightnessMultiplyer, Gradations, colorArray, OpacityBefore, OpacityAfter);
		
	}
	
	// SelectorResult rebuilds fxColor from argb, so the returned colour is the one that argb
	// describes, whichever function ran.
	return SelectorResult(IsColorNum);
	
}



/**
 * Same as the overload above, for FX colours.
 */
public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum) {
	
	Color[] colorArray = FXcolorArray;
	
	if (Reversed) {
		
		// ColorArrayReverser gets the array and three flags, and its result becomes the working
		// array only when Reversed is true.
		colorArray = new ColorArrayReverser().ReverseArray(FXcolorArray, true, false, false);
		
	}
	
	if (Gradations > Integer.MAX_VALUE - 2) {
		
		RainbowSoftCustomColorFunction(RainbowLength, CoreVariable, colorArray);
		
		SmoothBrightnessAndOpacity(RainbowLength, CoreVariable, BrightnessMultiplyer, OpacityBefore, OpacityAfter);
		
	}
	else if (Adjusted) {
		
		RainbowSoftCustomColorTransparencyFunctionAdjusted(RainbowLength, CoreVariable, BrightnessMultiplyer, Gradations, colorArray, OpacityBefore, OpacityAfter);
		
	}
	else {
		
		RainbowSoftCustomColorTransparencyFunctionUnAdjusted(RainbowLength, CoreVariable, BrightnessMultiplyer, Gradations, colorArray, OpacityBefore, OpacityAfter);
		
	}
	
	return SelectorResult(IsColorNum);
	
}


/**
 * The rainbow itself: the reverse rainbow when Reversed, the adjusted or unadjusted
 * transparency function as Adjusted says.
 */
public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum) {
	
	// With those two extreme Gradations values the plain six-segment rainbow, forward or reverse,
	// supplies the colour; otherwise Adjusted and Reversed pick one of the four transparency
	// functions.
	if (Gradations > Integer.MAX_VALUE - 2) {
		
		if (Reversed) {
			
			RainbowSoftColorRainbowFunctionReverse(RainbowLength, CoreVariable);
			
		}
		else {
			
			RainbowSoftColorRainbowFunction(RainbowLength, CoreVariable);
			
		}
		
		SmoothBrightnessAndOpacity(RainbowLength, CoreVariable, BrightnessMultiplyer, OpacityBefore, OpacityAfter);
		
	}
	else if (Adjusted && !Reversed) {
		
		RainbowSoftColorRainbowTransparencyFunctionAdjusted(RainbowLength, CoreVariable, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
		
	}
	else if (Adjusted) {
		
		RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(RainbowLength, CoreVariable, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
		
	}
	else if (!Reversed) {
		
		RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(RainbowLength, CoreVariable, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
		
	}
	else {
		
		RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(RainbowLength, CoreVariable, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
		
	}
	
	return SelectorResult(IsColorNum);
	
}


/**
 * Adds the brightness to the colour a plain function has just laid, and an opacity that runs
 * straight from OpacityBefore to OpacityAfter along the band.
 */
private void SmoothBrightnessAndOpacity(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, double OpacityBefore, double OpacityAfter) {
	
	// The slider gets a single-unit interval with offset 0 and fxColor as both stops. The opacity
	// is the straight line from OpacityBefore to OpacityAfter, so 1, 0 and CoreVariable 25 of
	// RainbowLength 100 give 0.75; RainbowLength 0 makes it infinite or NaN.
	colorTransparency.TransparencySliderFunction(1.0, 0.0, fxColor, BrightnessMultiplyer, fxColor, OpacityBefore + (OpacityAfter - OpacityBefore) * CoreVariable / RainbowLength);
	
	// The slider's channels and opacity are copied without fitting; SelectorResult wraps them
	// afterwards.
	for (int z = 0; z <= 2; z++) {
		rgb[z] = colorTransparency.argb[z];
		
		argb[z] = rgb[z];
		
	}
	
	argb[3] = colorTransparency.argb[3];
	
}


/**
 * The functions leave the brightened channels and the opacity in argb, so fxColor is rebuilt from
 * argb. Returns it, or its 0xAARRGGBB number when IsColorNum.
 */
private Object SelectorResult(boolean IsColorNum) {
	
	// Each channel is wrapped into 0..255 before it is truncated, and opacity is wrapped into
	// 0..1, before Color.rgb builds the colour; a channel of 300.7 wraps to 45.7 and becomes 45.
	// fxColor is overwritten here.
	fxColor = Color.rgb((int) ColorValueFitter(argb[0]), (int) ColorValueFitter(argb[1]), (int) ColorValueFitter(argb[2]), OpacityValueFitter(argb[3]));
	
	if (IsColorNum) {
		
		// Packs 0xAARRGGBB from the rounded components. An alpha byte of 128 or more sets the sign
		// bit, so opaque black comes back as -16777216. The int is returned boxed as an Integer.
		return ((int) Math.round(fxColor.getOpacity() * 255) << 24) | ((int) Math.round(fxColor.getRed() * 255) << 16) | ((int) Math.round(fxColor.getGreen() * 255) << 8) | (int) Math.round(fxColor.getBlue() * 255);
		
	}
	
	return fxColor;
	
}


/**
 * Scales a 0..1 component to 0..255 with no rounding or range check: 0.5 gives 127.5.
 */
public double ToTwoFiveFivergb(double ZeroToOne) {
	
	return 255 * ZeroToOne;
	
}





/**
 * Adopts the caller's array as argb, which must have at least four entries. rgb takes the raw
 * channels while fxColor is built from wrapped and truncated ones, so rgb can hold 300 while
 * fxColor shows 45.
 */
public void set(double[] ARGB) {
	
	argb = ARGB;
	
	for (int z = 0; z <= 2; z++) {
		rgb[z] = argb[z];
		
	}
	
	fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]), OpacityValueFitter(argb[3]));
	
	color = new ColorSlider(rgb);	
	colorTransparency = new TransparencySlider(argb);
	
}



/**
 * Replaces rgb and argb with new arrays, so arrays fetched earlier through ToRGB or ToARGB no
 * longer track this object.
 */
public void set(Color FXColor) {
	
	
	
	fxColor = FXColor;
	
	rgb = new double[]   {(fxColor.getRed() * 255), fxColor.getGreen() * 255, fxColor.getBlue() * 255};
	
	argb = new double[] {(fxColor.getRed() * 255), fxColor.getGreen() * 255, fxColor.getBlue() * 255, fxColor.getOpacity()};
	

	color = new ColorSlider(rgb);
	
	colorTransparency = new TransparencySlider(argb);

	
}



/**
 * Returns the stored fxColor as the last call left it, without refreshing it from color as
 * ToFXColor() does.
 */
public Object get() {
	//So it returns a object
	
	
	return fxColor;
}


}
