/*
 * Holds one current color in several parallel forms (the rgb and argb arrays, a ColorSlider, a
 * TransparencySlider and a JavaFX Color) and recomputes them from a position along a gradient.
 * Each gradient method splits a length into segments between fixed palette colors or
 * caller-supplied colors, finds the segment holding the position, and hands the local offset to
 * ColorSlider or TransparencySlider. It then copies the slider's result back through
 * ColorValueFitter and OpacityValueFitter. Some variants reserve short end zones, scale brightness
 * or ramp opacity. Every call overwrites the shared fields, so read fxColor or the arrays before
 * the next call.
 */
package daldaLin;

import javafx.scene.paint.Color;


//Stand Alone Class, For Something Like Java FX Color But For Rainbow Special Functions



public class RainbowSoftColor{
//variables
    //default Colors
    //colors that are linked to the color and transparency sliders
    ColorSlider black=new ColorSlider(new double[]{0,0,0});
    ColorSlider white=new ColorSlider(new double[]{255,255,255});
    /**
     * color starts as the very same object as black; all three constructors assign a new
     * ColorSlider, so the methods that change color in place do not reach black once construction
     * is done.
     */
    ColorSlider color=black;
    ColorSlider tempColor=white;
    /**
     * Starts opaque; the constructors and every transparency method replace or update it, and the
     * transparency variants read their result back from its argb array.
     */
    TransparencySlider colorTransparency=new TransparencySlider(new double[]{0,0,0,1});
    TransparencySlider tempColorTransparency=new TransparencySlider(new double[]{255,255,255,1});
    //custom colors
    Color[] customColors={Color.BLACK, Color.WHITE};
        //default colors for the rainbow functions
        ColorSlider skyblue=new ColorSlider(new double[]{134, 206, 249});
        /**
         * Palette entries are 0..255 channel triples. Each gradient method turns them into a
         * JavaFX Color with ToFXColor() on every call, so changing one value here changes every
         * segment and end zone that uses that color.
         */
        ColorSlider oxylblue=new ColorSlider(new double[]{0,255,255});
        ColorSlider pink=new ColorSlider(new double[]{255,64,143});
        ColorSlider blue=new ColorSlider(new double[]{0,0,192});
        ColorSlider red=new ColorSlider(new double[]{193,0,0});
        ColorSlider purple=new ColorSlider(new double[]{122,0,178});
        ColorSlider orange=new ColorSlider(new double[]{255,134,0});
        ColorSlider green=new ColorSlider(new double[]{0,133,50});
        ColorSlider yellow=new ColorSlider(new double[]{246, 252, 15});
        ColorSlider teal=new ColorSlider(new double[]{3, 224, 149});
        ColorSlider bronze=new ColorSlider(new double[]{152, 123, 46});
        ColorSlider silver=new ColorSlider(new double[]{193,192,192});
        ColorSlider gold=new ColorSlider(new double[]{205,191,44});
        ColorSlider lime=new ColorSlider(new double[]{126, 193, 33});
        ColorSlider brown=new ColorSlider(new double[]{131, 103, 71});
        ColorSlider oxylBlue0FF=new ColorSlider(new double[]{0, 255, 255});
    //colors as double arrays
    public double[] rgb={0,0,0};
    /**
     * Unlike the usual ARGB order, argb holds the three 0..255 channels first and opacity in 0..1
     * at index 3; rgb mirrors the first three entries after each method finishes.
     */
    public double[] argb={0,0,0,1};
    //color as FX color
    public Color fxColor;
        //for Color Checks
        public double colorBeingChecked=0;
        /**
         * Scratch values for ColorValueFitter and OpacityValueFitter. They keep the last value
         * fitted, so even those helper methods write shared instance state.
         */
        public double opacityBeingChecked=1;
    //length variables
    public double rainbowInterval=1;
    /**
     * These four lengths are recomputed by each gradient method and keep the last call's values:
     * the plain segment length, the length of each end zone, the length left once both end zones
     * are removed, and the segment length within that remainder.
     */
    public double rainbowEndsEachLengthOfExtrema=1;
    public double rainbowLengthWOextrema=1;
    public double rainbowAdjustedColorInterval=1;
    //Boolean for the too similar color function
    Boolean tooSimilar=false;
//Constructors
    public RainbowSoftColor(){
        // Starts as opaque black, with both sliders and fxColor derived from the same fresh arrays
        // so that all forms agree from the outset.
        rgb=new double[]{0,0,0};
        argb=new double[]{0,0,0,1};
        color=new ColorSlider(rgb);
        colorTransparency=new TransparencySlider(argb);
        fxColor=color.ToFXColor();
    }

    /**
     * The getters of a JavaFX Color give 0..1, so the channels are scaled by 255 without rounding,
     * and a channel of 0.5 becomes 127.5. Opacity stays in 0..1, and fxColor keeps the very object
     * passed in.
     */
    public RainbowSoftColor(Color FXColor){
        fxColor=FXColor;
        rgb=new double[]{FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255};
        argb=new double[]{FXColor.getRed()*255,FXColor.getGreen()*255,FXColor.getBlue()*255,FXColor.getOpacity()};
        color=new ColorSlider(rgb);
        colorTransparency=new TransparencySlider(argb);
    }

    /**
     * The passed array is adopted as argb and its first three entries are rewritten in place with
     * fitted values, so the caller's array changes. It needs at least three entries. For example
     * {300, -10, 128, 1.5} becomes 45, 245, 128 and opacity 0.5. rgb is the field's own array, so
     * the channels are also copied there.
     */
    public RainbowSoftColor(double[] ARGB){
        argb=ARGB;

        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(argb[z]);
            argb[z]=ColorValueFitter(argb[z]);
        }


        // The length check comes after the channel loop, which only touches indexes 0..2. With
        // exactly three entries a new four-entry array with opacity 1 replaces argb, leaving the
        // caller's array at three entries.
        if(argb.length==3){
            argb=new double[]{argb[0],argb[1],argb[2],1};
        }
        else{
            argb[3]=OpacityValueFitter(argb[3]);
        }

        color=new ColorSlider(rgb);
        colorTransparency=new TransparencySlider(argb);
        fxColor=color.ToFXColor();
        
    }

//Color Changer Functions
    //Rainbow Function
        //Basic
        public void RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable){

        //length of the interval
        rainbowInterval=RainbowLength/6;
        


        // Six equal segments run red, orange, yellow, green, teal, blue, purple. Positions at or
        // below 0 give red and positions past RainbowLength give purple. Each branch passes the
        // offset from its segment start, so with RainbowLength 60 and CoreVariable 25 the interval
        // is 10 and the yellow-to-green branch gets offset 5. A boundary goes to the lower segment
        // because each test uses <=.
        if (CoreVariable<=0){
            // color is changed in place here and in the branches below. It is not rebuilt
            // afterwards, so any other holder of this slider object sees the change too.
            color.set(red.ToFXColor());
        }
        else if (CoreVariable<=rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable, red.ToFXColor(), orange.ToFXColor() );
        }
        else if(CoreVariable<=2*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval, orange.ToFXColor(), yellow.ToFXColor());
        }
        else if(CoreVariable<=3*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, yellow.ToFXColor(), green.ToFXColor());
        }
        else if(CoreVariable<=4*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, green.ToFXColor(), teal.ToFXColor());
        }
        else if(CoreVariable<=5*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, teal.ToFXColor(), blue.ToFXColor());
        }
        else if(CoreVariable<=RainbowLength){
            // The last segment is bounded by RainbowLength itself rather than 6*rainbowInterval,
            // so rounding in the division cannot leave a gap before the purple end.
            color.ColorSliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, blue.ToFXColor(), purple.ToFXColor());
        }
        else{
            color.set(purple.ToFXColor());
        }


        // The slider's channels are fitted into 0..255 and copied to both arrays, and opacity is
        // then forced to 1, so this gradient is always opaque whatever opacity an earlier call
        // left behind.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(color.rgb[z]);
            argb[z]=rgb[z];
        }

        
        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }
        //Reverse
        public void RainbowSoftColorRainbowFunctionReverse(double RainbowLength, double CoreVariable){

        //length of the interval
        rainbowInterval=RainbowLength/6;
        


        // Same six-segment layout as the forward rainbow, but the colors run purple, blue, teal,
        // pink, yellow, orange, red, so pink takes the place green has in the forward order. At or
        // below 0 gives purple and past RainbowLength gives red.
        if (CoreVariable<=0){
            color.set(purple.ToFXColor());
        }
        else if (CoreVariable<=rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple.ToFXColor(), blue.ToFXColor() );
        }
        else if(CoreVariable<=2*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval, blue.ToFXColor(), teal.ToFXColor());
        }
        else if(CoreVariable<=3*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, teal.ToFXColor(), pink.ToFXColor());
        }
        else if(CoreVariable<=4*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, pink.ToFXColor(), yellow.ToFXColor());
        }
        else if(CoreVariable<=5*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, yellow.ToFXColor(), orange.ToFXColor());
        }
        else if(CoreVariable<=RainbowLength){
            // With RainbowLength 60 and CoreVariable 58 the interval is 10, so this orange-to-red
            // branch gets offset 8.
            color.ColorSliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, orange.ToFXColor(), red.ToFXColor());
        }
        else{
            color.set(red.ToFXColor());
        }


        // As in the forward version, the result is fitted, copied to rgb and argb and made fully
        // opaque.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(color.rgb[z]);
            argb[z]=rgb[z];
        }

        
        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }

    //Linear Function
    public void RainbowSoftColorFunction(double SliderInterval, double Loc, Color ColorBefore, Color ColorAfter){

        // Loc is clamped by branch. Below 0 it takes ColorBefore, above SliderInterval it takes
        // ColorAfter, and 0..SliderInterval inclusive is blended. Channels are read from the
        // JavaFX colors as 0..1 and scaled by ToTwoFiveFivergb. With SliderInterval 0 only Loc 0
        // reaches the blend; there 0/0 gives NaN, and ColorValueFitter turns NaN into 0.
        if (Loc<0){
            rgb[0]=ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getRed()));
            rgb[1]=ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getGreen()));
            rgb[2]=ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getBlue()));
        }
        else if(Loc>SliderInterval){
            rgb[0]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed()));
            rgb[1]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen()));
            rgb[2]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue()));
        }
        else{
            // After + Before - Before*Loc/S - After*(S-Loc)/S simplifies to Before*(1-Loc/S) +
            // After*Loc/S. With 193 before, 255 after, S 10 and Loc 5 it gives 255+193-96.5-127.5
            // = 224, and the fitter then rounds the result.
            rgb[0]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())-ToTwoFiveFivergb(ColorBefore.getRed())*Loc/SliderInterval-ToTwoFiveFivergb(ColorAfter.getRed())*(SliderInterval-Loc)/SliderInterval);

            rgb[1]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())-ToTwoFiveFivergb(ColorBefore.getGreen())*Loc/SliderInterval-ToTwoFiveFivergb(ColorAfter.getGreen())*(SliderInterval-Loc)/SliderInterval);

            rgb[2]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())-ToTwoFiveFivergb(ColorBefore.getBlue())*Loc/SliderInterval-ToTwoFiveFivergb(ColorAfter.getBlue())*(SliderInterval-Loc)/SliderInterval);
        }


        // argb's channels are refitted from rgb and opacity is set to 1, so ColorBefore's and
        // ColorAfter's own opacities are not carried into the result.
        for(int z=0; z<=2; z++){
            argb[z]=ColorValueFitter(rgb[z]);
        }

        
        argb[3]=1;

        //updating the internal color and transparency sliders
        color=new ColorSlider(rgb);
        // Unlike the rainbow methods, this one builds a new color slider from rgb instead of
        // changing the existing one, so a reference to the old color object no longer follows this
        // instance.
        colorTransparency=new TransparencySlider(argb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }

    /**
     * Same clamp-and-blend as the four-argument version, and it also blends opacity between
     * OpacityBefore and OpacityAfter with the same weights. At the clamped ends the raw
     * OpacityBefore or OpacityAfter is stored without fitting, while a blended opacity goes
     * through OpacityValueFitter.
     */
    public void RainbowSoftColorFunction(double SliderInterval, double Loc, double BrightnessMultiplyer, int Gradations, Color ColorBefore, Color ColorAfter, boolean Adjusted , double OpacityBefore, double OpacityAfter){

        if (Loc<0){
            rgb[0]=ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getRed()));
            rgb[1]=ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getGreen()));
            rgb[2]=ColorValueFitter(ToTwoFiveFivergb(ColorBefore.getBlue()));
            argb[3]=OpacityBefore;
        }
        else if(Loc>SliderInterval){
            rgb[0]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed()));
            rgb[1]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen()));
            rgb[2]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue()));
            argb[3]=OpacityAfter;
        }
        else{
            rgb[0]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getRed())+ToTwoFiveFivergb(ColorBefore.getRed())-ToTwoFiveFivergb(ColorBefore.getRed())*Loc/SliderInterval-ToTwoFiveFivergb(ColorAfter.getRed())*(SliderInterval-Loc)/SliderInterval);

            rgb[1]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getGreen())+ToTwoFiveFivergb(ColorBefore.getGreen())-ToTwoFiveFivergb(ColorBefore.getGreen())*Loc/SliderInterval-ToTwoFiveFivergb(ColorAfter.getGreen())*(SliderInterval-Loc)/SliderInterval);

            rgb[2]=ColorValueFitter(ToTwoFiveFivergb(ColorAfter.getBlue())+ToTwoFiveFivergb(ColorBefore.getBlue())-ToTwoFiveFivergb(ColorBefore.getBlue())*Loc/SliderInterval-ToTwoFiveFivergb(ColorAfter.getBlue())*(SliderInterval-Loc)/SliderInterval);

            // Opacity uses the channel formula. With OpacityBefore 1, OpacityAfter 0,
            // SliderInterval 4 and Loc 1 it gives 0+1-0.25-0 = 0.75.
            argb[3]=OpacityValueFitter(OpacityAfter+OpacityBefore-OpacityBefore*Loc/SliderInterval-OpacityAfter*(SliderInterval-Loc)/SliderInterval);
        }


        // Only the channels are refitted here; argb[3] keeps the opacity chosen by the branch
        // above.
        for(int z=0; z<=2; z++){
            argb[z]=ColorValueFitter(rgb[z]);

        }

        //updating the internal color and transparency sliders
        color=new ColorSlider(rgb);

        // colorTransparency gets argb with its opacity, but fxColor below is taken from color,
        // which is given only the three channels. So the blended opacity reaches argb and
        // colorTransparency, while color receives no opacity value.
        colorTransparency=new TransparencySlider(argb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }


    //Custom Color Function
        //Basic
    public void RainbowSoftCustomColorFunction(double RainbowLength, double CoreVariable, double[][] RGBcolorArray ){
        //length of the interval
        rainbowInterval=RainbowLength/(RGBcolorArray.length-1);


        //filling the custom color array
        customColors=new Color[RGBcolorArray.length];
        // Each row becomes a JavaFX Color through Color.rgb, which takes int channels 0..255 and
        // opacity 0..1 and throws IllegalArgumentException outside those ranges. The casts
        // truncate, so 127.9 becomes 127. Rows of three get opacity 1; a fourth entry is used as
        // opacity and later entries are ignored. With n rows there are n-1 segments, so at least
        // two rows are needed for a finite segment length.
        for(int x=0; x<RGBcolorArray.length; x++){
            if(RGBcolorArray[x].length<4){
                customColors[x]=Color.rgb((int)RGBcolorArray[x][0], (int)RGBcolorArray[x][1], (int)RGBcolorArray[x][2], 1);
            }
            else{
                customColors[x]=Color.rgb((int)RGBcolorArray[x][0], (int)RGBcolorArray[x][1], (int)RGBcolorArray[x][2], RGBcolorArray[x][3]);
            }
            
        }
        


        // At or below 0 the first color is set directly. Between 0 and the total length the loop
        // finds the segment, and beyond the total length the last color is set.
        if (CoreVariable<=0){
            color.set(customColors[0]);
        }
        else if (CoreVariable<=rainbowInterval*(customColors.length-1)){

            // The loop takes the first segment whose closed range holds CoreVariable and stops
            // there, so a boundary goes to the earlier segment. With three colors, RainbowLength
            // 10 and CoreVariable 5 the interval is 5, and x=0 matches with offset 5 at the very
            // end of the first segment rather than x=1 with offset 0.
            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=rainbowInterval*x && CoreVariable<=rainbowInterval*(x+1)){
                    color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval*x, customColors[x], customColors[x+1]);
                    break;
                }
            }
            
        }

        else{
            color.set(customColors[customColors.length-1]);
        }


        // Opacity is set to 1 even when a row supplied its own, because only the three channel
        // values are read back from color.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(color.rgb[z]);
            argb[z]=rgb[z];
        }

        
        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }

    /**
     * Same as the array-of-rows version, but it takes JavaFX colors directly. The references are
     * copied into a new customColors array, so later changes to the caller's array do not reach
     * customColors; the Color objects themselves are shared, and JavaFX Color is immutable.
     */
    public void RainbowSoftCustomColorFunction(double RainbowLength, double CoreVariable, Color[] FXcolorArray ){
        //length of the interval
        rainbowInterval=RainbowLength/(FXcolorArray.length-1);


        //filling the custom color array
        customColors=new Color[FXcolorArray.length];
        for(int x=0; x<FXcolorArray.length; x++){
            customColors[x]=FXcolorArray[x];
            
        }
        


        if (CoreVariable<=0){
            color.set(customColors[0]);
        }
        else if (CoreVariable<=rainbowInterval*(customColors.length-1)){

            // Segment search and offset follow the array-of-rows version; with four colors and
            // RainbowLength 30 the interval is 10 and CoreVariable 25 lands in x=2 with offset 5.
            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=rainbowInterval*x && CoreVariable<=rainbowInterval*(x+1)){
                    color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval*x, customColors[x], customColors[x+1]);
                    break;
                }
            }
            
        }

        else{
            color.set(customColors[customColors.length-1]);
        }


        // The result is fitted, copied to both arrays and made opaque, as in the array-of-rows
        // version.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(color.rgb[z]);
            argb[z]=rgb[z];
        }

        
        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }

//Full Rainbow Function
    //Default Color UnAdjusted
    public void RainbowSoftColorRainbowFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations){

        //length of the interval
        rainbowInterval=(RainbowLength)/6;
        


        // Same six segments as RainbowSoftColorRainbowFunction, but Gradations is passed on to
        // ColorSliderFunction, and the blue-to-purple segment is cut short at RainbowLength -
        // rainbowInterval/(2+Gradations). With RainbowLength 60 and Gradations 0 the interval is
        // 10 and the cut-off is 55, so CoreVariable 57 already gives plain purple.
        if (CoreVariable<=0){
            color.set(red.ToFXColor());
        }
        else if (CoreVariable<=rainbowInterval){
            // The five-argument ColorSliderFunction is the form that takes Gradations; the offset
            // is still measured from the segment start, as in the basic rainbow.
            color.ColorSliderFunction(rainbowInterval, CoreVariable, red.ToFXColor(), orange.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=2*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval, orange.ToFXColor(), yellow.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=3*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, yellow.ToFXColor(), green.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=4*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, green.ToFXColor(), teal.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=5*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, teal.ToFXColor(), blue.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=(RainbowLength-rainbowInterval/(2+Gradations))){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, blue.ToFXColor(), purple.ToFXColor(), Gradations);
        }
        else{
            color.set(purple.ToFXColor());
        }


        // A multiplier from 0 to 1 scales each channel down before fitting, so 0.5 turns 200 into
        // 100 and 0 gives black.
        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                rgb[z]=ColorValueFitter(color.rgb[z]*BrightnessMultiplyer);
                argb[z]=rgb[z];
            }
        }

        else{
            // Any other multiplier uses value + (value+4)*(multiplier-1), truncated to int, capped
            // at 255 and then fitted. With 1.5 a channel of 100 becomes 100+104*0.5 = 152. A
            // negative multiplier also lands here: -1 turns 100 into -108, which ColorValueFitter
            // wraps to 147.
            for(int z=0; z<=2; z++){
                rgb[z]=(int)(color.rgb[z]+(color.rgb[z]+4)*(BrightnessMultiplyer-1));
                if (rgb[z]>255){
                    rgb[z]=255;
                }
                rgb[z]=ColorValueFitter(rgb[z]);
                argb[z]=rgb[z];
            }
        }

        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        // Opacity is fixed at 1 above. color is then rebuilt from colorTransparency, so the
        // brightness-scaled channels, not the raw slider output, end up in color and in fxColor.
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }
    //Default Reverse UnAdjusted
    public void RainbowSoftColorRainbowFunctionReverseUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations){

        //length of the interval
        rainbowInterval=RainbowLength/6;
        


        // Uses the same reversed palette as RainbowSoftColorRainbowFunctionReverse. Unlike the
        // forward unadjusted method, its last segment runs all the way to RainbowLength instead of
        // stopping short of it.
        if (CoreVariable<=0){
            color.set(purple.ToFXColor());
        }
        else if (CoreVariable<=rainbowInterval){
            // The four-argument ColorSliderFunction is used in every branch here, so the segment
            // colors match the basic reverse rainbow exactly.
            color.ColorSliderFunction(rainbowInterval, CoreVariable, purple.ToFXColor(), blue.ToFXColor());
        }
        else if(CoreVariable<=2*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval, blue.ToFXColor(), teal.ToFXColor());
        }
        else if(CoreVariable<=3*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, teal.ToFXColor(), pink.ToFXColor());
        }
        else if(CoreVariable<=4*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, pink.ToFXColor(), yellow.ToFXColor());
        }
        else if(CoreVariable<=5*rainbowInterval){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, yellow.ToFXColor(), orange.ToFXColor());
        }
        else if(CoreVariable<=RainbowLength){
            color.ColorSliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, orange.ToFXColor(), red.ToFXColor());
        }
        else{
            color.set(red.ToFXColor());
        }


        // Same brightness rule as the forward unadjusted method: a value from 0 to 1 scales down,
        // so 0.25 turns 200 into 50.
        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                rgb[z]=ColorValueFitter(color.rgb[z]*BrightnessMultiplyer);
                argb[z]=rgb[z];
            }
        }

        else{
            // Above 1, channels grow by (value+4)*(multiplier-1). With 2, a channel of 0 becomes 4
            // and 130 becomes 264, which is capped to 255.
            for(int z=0; z<=2; z++){
                rgb[z]=(int)(color.rgb[z]+(color.rgb[z]+4)*(BrightnessMultiplyer-1));
                if (rgb[z]>255){
                    rgb[z]=255;
                }
                rgb[z]=ColorValueFitter(rgb[z]);
                argb[z]=rgb[z];
            }
        }

        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        // Rebuilding color from colorTransparency puts the brightness-scaled channels into color
        // before fxColor is read from it.
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }
    //Default Color Adjusted
    public void RainbowSoftColorRainbowFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations){

        //length of the interval
        rainbowInterval=(RainbowLength)/(6);

        // Each end zone is one (2+Gradations)th of a plain segment. With RainbowLength 60 and
        // Gradations 0 the plain interval is 10 and each end zone is 5; with Gradations 3 it would
        // be 2.
        rainbowEndsEachLengthOfExtrema=rainbowInterval/(2+Gradations);

        // Both end zones are removed from the length, which leaves 50 in the Gradations-0 example.
        rainbowLengthWOextrema=RainbowLength-2*rainbowEndsEachLengthOfExtrema;

        // The six colored segments share what is left, about 8.33 each in the example, so every
        // boundary below is shifted right by one end zone.
        rainbowAdjustedColorInterval=rainbowLengthWOextrema/(6);


        //filling the linear color function from the brightness level to the color
        if (CoreVariable<=rainbowEndsEachLengthOfExtrema){
            // Inside the first end zone the slider gets red as both endpoints with offset 0, so
            // the whole zone shows red at the given brightness. Brightness is passed to
            // ColorSliderFunction here rather than applied afterwards as in the unadjusted
            // methods.
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, 0, BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);
        }
        else if (CoreVariable<=rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            // Each branch subtracts the end zone and the earlier segments to get a local offset.
            // In the example, CoreVariable 20 fails the 13.33 test and passes the 21.67 test, so
            // orange to yellow gets offset 20-8.33-5 = 6.67.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, red.ToFXColor(), orange.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, orange.ToFXColor(), yellow.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-2*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, yellow.ToFXColor(), green.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-3*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, green.ToFXColor(), teal.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-4*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, teal.ToFXColor(), blue.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            // The sixth segment ends at 6 adjusted intervals plus one end zone, which is
            // RainbowLength minus one end zone: 55 in the example.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-5*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, blue.ToFXColor(), purple.ToFXColor(), Gradations);
        }
        else{
            // Past the last segment purple is held with offset RainbowLength, and both endpoints
            // are purple.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, RainbowLength, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
        }

        // Channels are fitted and copied, and opacity is fixed at 1. color is not rebuilt here;
        // the slider that ColorSliderFunction updated stays as color.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(color.rgb[z]);
            argb[z]=rgb[z];
        }

        
        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
        
    }
    //Default Reverse Adjusted
    public void RainbowSoftColorRainbowFunctionReverseAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations){

        //length of the interval
        rainbowInterval=RainbowLength/(6);

        // The end zone and segment arithmetic is the same as in
        // RainbowSoftColorRainbowFunctionAdjusted.
        rainbowEndsEachLengthOfExtrema=rainbowInterval/(2+Gradations);

        rainbowLengthWOextrema=RainbowLength-2*rainbowEndsEachLengthOfExtrema;

        rainbowAdjustedColorInterval=rainbowLengthWOextrema/(6);


        //filling the linear color function from the brightness level to the color
        if (CoreVariable<=0){
            // Unlike the forward adjusted method, at or below 0 is its own branch, and the leading
            // zone then passes CoreVariable itself as its offset over the end-zone length. Both
            // branches use purple as both endpoints.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, 0, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
        }
        else if (CoreVariable<=rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, BrightnessMultiplyer, purple.ToFXColor(), purple.ToFXColor(), Gradations);
        }
        else if (CoreVariable<=rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            // With RainbowLength 60 and Gradations 0, CoreVariable 10 falls here (5..13.33) with
            // offset 5 from purple to blue.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, purple.ToFXColor(), blue.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, blue.ToFXColor(), teal.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-2*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, teal.ToFXColor(), pink.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-3*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, pink.ToFXColor(), yellow.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-4*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, yellow.ToFXColor(), orange.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-5*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, BrightnessMultiplyer, orange.ToFXColor(), red.ToFXColor(), Gradations);
        }
        else if(CoreVariable<=RainbowLength){
            // After the sixth segment the closing red zone gets offset CoreVariable-RainbowLength,
            // which is 0 or negative here; beyond RainbowLength the offset is RainbowLength.
            color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-RainbowLength, BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);
        }
        else{
            color.ColorSliderFunction(rainbowAdjustedColorInterval, RainbowLength, BrightnessMultiplyer, red.ToFXColor(), red.ToFXColor(), Gradations);
        }

        // Fitted and copied as in the forward adjusted method, with opacity fixed at 1 and color
        // left as the updated slider.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(color.rgb[z]);
            argb[z]=rgb[z];
        }

        
        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
        
    }


    //Default Color UnAdjusted Transparency
    public void RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){

        //length of the interval
        rainbowInterval=(RainbowLength)/6;
        


        // Works on colorTransparency instead of color. Each call gets segment length, local
        // offset, brightness, Gradations, the two segment colors and one opacity. The opacity is a
        // straight line from OpacityBefore at 0 to OpacityAfter at RainbowLength, taken over the
        // whole length rather than per segment.
        if (CoreVariable<=0){
            colorTransparency.TransparencySliderFunction(rainbowInterval, 0, BrightnessMultiplyer, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityBefore);
        }
        else if (CoreVariable<=rainbowInterval){
            // With RainbowLength 6, OpacityBefore 1 and OpacityAfter 0 the interval is 1.
            // CoreVariable 3 fails the first two tests and reaches yellow to green with offset 1
            // and opacity 0+1-0.5-0 = 0.5.
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, BrightnessMultiplyer, Gradations, red.ToFXColor(), orange.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=2*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-rainbowInterval, BrightnessMultiplyer, Gradations, orange.ToFXColor(), yellow.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=3*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, BrightnessMultiplyer, Gradations, yellow.ToFXColor(), green.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=4*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, BrightnessMultiplyer, Gradations, green.ToFXColor(), teal.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=5*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, BrightnessMultiplyer, Gradations, teal.ToFXColor(), blue.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=RainbowLength){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, BrightnessMultiplyer, Gradations, blue.ToFXColor(), purple.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else{
            // Past the end, purple is held with offset RainbowLength and OpacityAfter exactly.
            colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, BrightnessMultiplyer, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityAfter);
        }


        // Channels come from colorTransparency.argb, fitted into 0..255. Opacity is fitted into
        // 0..1 from its index 3.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(colorTransparency.argb[z]);
            argb[z]=rgb[z];
        }
        
        // color is then rebuilt from colorTransparency, and fxColor is taken from
        // colorTransparency, so in this method fxColor carries the ramped opacity.
        argb[3]=OpacityValueFitter(colorTransparency.argb[3]);

        //updating the internal color and transparency sliders
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=colorTransparency.ToFXColor();
    }

    //Default Color Reverse UnAdjusted Transparency
    public void RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){

        //length of the interval
        rainbowInterval=RainbowLength/6;
        


        // Uses the same opacity line as the forward transparency method over the reversed
        // purple-to-red palette. At or below 0 purple gets OpacityBefore, and past the end red
        // gets OpacityAfter.
        if (CoreVariable<=0){
            colorTransparency.TransparencySliderFunction(rainbowInterval, 0, BrightnessMultiplyer, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityBefore);
        }
        else if (CoreVariable<=rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, BrightnessMultiplyer, Gradations, purple.ToFXColor(), blue.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=2*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-rainbowInterval, BrightnessMultiplyer, Gradations, blue.ToFXColor(), teal.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=3*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-2*rainbowInterval, BrightnessMultiplyer, Gradations, teal.ToFXColor(), pink.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=4*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-3*rainbowInterval, BrightnessMultiplyer, Gradations, pink.ToFXColor(), yellow.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=5*rainbowInterval){
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-4*rainbowInterval, BrightnessMultiplyer, Gradations, yellow.ToFXColor(), orange.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else if(CoreVariable<=RainbowLength){
            // With RainbowLength 6 and CoreVariable 5.5 the interval is 1, so orange to red gets
            // offset 0.5; with OpacityBefore 0 and OpacityAfter 1 the opacity is 5.5/6, about
            // 0.917.
            colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-5*rainbowInterval, BrightnessMultiplyer, Gradations, orange.ToFXColor(), red.ToFXColor(), OpacityAfter+OpacityBefore-OpacityBefore*CoreVariable/RainbowLength-OpacityAfter*(RainbowLength-CoreVariable)/RainbowLength);
        }
        else{
            colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, BrightnessMultiplyer, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityAfter);
        }


        // Read back from colorTransparency as in the forward version, so fxColor again includes
        // the opacity.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(colorTransparency.argb[z]);
            argb[z]=rgb[z];
        }
        
        argb[3]=OpacityValueFitter(colorTransparency.argb[3]);

        //updating the internal color and transparency sliders
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=colorTransparency.ToFXColor();
    }

    //Custom Color UnAdjusted
    public void RainbowSoftCustomColorFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] RGBcolorArray ){
        //length of the interval
        rainbowInterval=RainbowLength/(RGBcolorArray.length-1);


        //filling the custom color array
        customColors=new Color[RGBcolorArray.length];
        // Rows are converted as in RainbowSoftCustomColorFunction, with the same Color.rgb ranges
        // and truncating casts.
        for(int x=0; x<RGBcolorArray.length; x++){
            if(RGBcolorArray[x].length<4){
                customColors[x]=Color.rgb((int)RGBcolorArray[x][0], (int)RGBcolorArray[x][1], (int)RGBcolorArray[x][2], 1);
            }
            else{
                customColors[x]=Color.rgb((int)RGBcolorArray[x][0], (int)RGBcolorArray[x][1], (int)RGBcolorArray[x][2], RGBcolorArray[x][3]);
            }
        }
        


        // At or below 0 the first color is set directly; beyond the total length the last one is,
        // and neither end passes through ColorSliderFunction.
        if (CoreVariable<=0){
            color.set(customColors[0]);
        }
        else if (CoreVariable<=rainbowInterval*(customColors.length-1)){

            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=rainbowInterval*x && CoreVariable<=rainbowInterval*(x+1)){
                    // Gradations is passed along with the segment colors. The offset is measured
                    // from segment x's start, so with three colors, RainbowLength 10 and
                    // CoreVariable 7, x=1 gets offset 2.
                    color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval*x, customColors[x], customColors[x+1], Gradations);
                    break;
                }
            }
            
        }

        else{
            color.set(customColors[customColors.length-1]);
        }


        // In the 0..1 branch the scaled value is written back into color.rgb as well as into rgb
        // and argb.
        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                color.rgb[z]=ColorValueFitter(color.rgb[z]*BrightnessMultiplyer);
                rgb[z]=color.rgb[z];
                argb[z]=rgb[z];
            }
        }

        else{
            // In the other branch only rgb and argb change, and there is no int truncation. A
            // multiplier of 1.5 on a channel of 101 gives 101+105*0.5 = 153.5, which
            // ColorValueFitter rounds to 154.
            for(int z=0; z<=2; z++){
                rgb[z]=color.rgb[z]+(color.rgb[z]+4)*(BrightnessMultiplyer-1);
                if (rgb[z]>255){ 
                    rgb[z]=255;
                }
                rgb[z]=ColorValueFitter(rgb[z]);
                argb[z]=rgb[z];
            }
        }


        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        // Rebuilding color from colorTransparency makes color match the brightness-adjusted arrays
        // whichever branch ran.
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }

    /**
     * Takes JavaFX colors directly and copies them into a new customColors array. The segment
     * search, Gradations and brightness then follow the array-of-rows version.
     */
    public void RainbowSoftCustomColorFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray ){
        //length of the interval
        rainbowInterval=RainbowLength/(FXcolorArray.length-1);


        //filling the custom color array
        customColors=new Color[FXcolorArray.length];
        for(int x=0; x<FXcolorArray.length; x++){
            
            customColors[x]=FXcolorArray[x];
            
        }
        


        if (CoreVariable<=0){
            color.set(customColors[0]);
        }
        else if (CoreVariable<=rainbowInterval*(customColors.length-1)){

            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=rainbowInterval*x && CoreVariable<=rainbowInterval*(x+1)){
                    // The same first-match rule applies, so a position exactly on a boundary uses
                    // the earlier pair of colors at full offset.
                    color.ColorSliderFunction(rainbowInterval, CoreVariable-rainbowInterval*x, customColors[x], customColors[x+1], Gradations);
                    break;
                }
            }
            
        }

        else{
            color.set(customColors[customColors.length-1]);
        }


        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                color.rgb[z]=ColorValueFitter(color.rgb[z]*BrightnessMultiplyer);
                rgb[z]=color.rgb[z];
                argb[z]=rgb[z];
            }
        }

        else{
            for(int z=0; z<=2; z++){
                // Also untruncated here, so fractions survive until ColorValueFitter rounds them.
                rgb[z]=color.rgb[z]+(color.rgb[z]+4)*(BrightnessMultiplyer-1);
                if (rgb[z]>255){ 
                    rgb[z]=255;
                }
                rgb[z]=ColorValueFitter(rgb[z]);
                argb[z]=rgb[z];
            }
        }


        argb[3]=1;

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        // color is rebuilt from the opaque colorTransparency before fxColor is read.
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }

    //Custom Color Adjusted
    public void RainbowSoftCustomColorFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] RGBcolorArray){
        //filling the custom color array
        customColors=new Color[RGBcolorArray.length];
        // The rows are converted first, because the segment lengths below depend on the row count.
        for(int x=0; x<RGBcolorArray.length; x++){
            if(RGBcolorArray[x].length<4){
                customColors[x]=Color.rgb((int)RGBcolorArray[x][0], (int)RGBcolorArray[x][1], (int)RGBcolorArray[x][2], 1);
            }
            else{
                customColors[x]=Color.rgb((int)RGBcolorArray[x][0], (int)RGBcolorArray[x][1], (int)RGBcolorArray[x][2], RGBcolorArray[x][3]);
            }
        }


        //length of the interval
        rainbowInterval=(RainbowLength)/(RGBcolorArray.length-1);

        // With n colors the plain interval is RainbowLength/(n-1), and each end zone is that over
        // 2+Gradations. With RainbowLength 40, five colors and Gradations 2 the interval is 10 and
        // each end zone is 2.5.
        rainbowEndsEachLengthOfExtrema=rainbowInterval/(2+Gradations);

        // Removing both end zones leaves 35 in the example.
        rainbowLengthWOextrema=RainbowLength-2*rainbowEndsEachLengthOfExtrema;

        // The n-1 colored segments share the remainder, 35/4 = 8.75 each in the example.
        rainbowAdjustedColorInterval=rainbowLengthWOextrema/(RGBcolorArray.length-1);


        //filling the linear color function from the brightness level to the color
        if (CoreVariable<=rainbowEndsEachLengthOfExtrema){
            
                // The whole first end zone, and anything at or below 0, shows the first color
                // without going through ColorSliderFunction.
                color.set(customColors[0]);
            
        }

        else if (CoreVariable<=(customColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            
            // Boundaries shift by one end zone. In the example CoreVariable 12 fails x=0
            // (2.5..11.25) and matches x=1 (11.25..20) with offset 12-8.75-2.5 = 0.75.
            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema && CoreVariable<=(x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
                    // Brightness 1 is passed to the slider here; the real multiplier is applied to
                    // color.rgb after the segment is chosen.
                    color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-x*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, 1, customColors[x], customColors[x+1], Gradations);
                    break;
                }
            }
            
        }

        
        
        else{
            // The trailing end zone and anything beyond it show the last color.
            color.set(customColors[customColors.length-1]);
        }


        // Brightness changes color.rgb in place with int truncation, so 0.5 on 201 gives 100,
        // before the values are fitted.
        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                color.rgb[z]=(int)(color.rgb[z]*BrightnessMultiplyer);
            }
        }

        else{
            for(int z=0; z<=2; z++){
                // Above 1, or below 0, the same value + (value+4)*(multiplier-1) rule is used,
                // truncated and capped at 255, with no lower cap before fitting.
                color.rgb[z]=(int)(color.rgb[z]+(color.rgb[z]+4)*(BrightnessMultiplyer-1));
                if (color.rgb[z]>255){ 
                    color.rgb[z]=255;
                }
            }
        }

        // The fitter is applied only once brightness is done, so a negative result wraps into
        // 0..255 here.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(color.rgb[z]);
            argb[z]=rgb[z];
        }


        // Opacity is always 1. Only color and fxColor are refreshed below, so colorTransparency
        // still holds whatever an earlier call left.
        argb[3]=OpacityValueFitter(1);

        //updating the internal color and transparency sliders
        color=new ColorSlider(rgb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }

    /**
     * Same as the array-of-rows adjusted version, but it copies the JavaFX colors as given, so
     * each color's own opacity reaches the slider while the result is still made opaque.
     */
    public void RainbowSoftCustomColorFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray){
        //filling the custom color array
        customColors=new Color[FXcolorArray.length];
        for(int x=0; x<FXcolorArray.length; x++){
            customColors[x]=FXcolorArray[x];
        }


        //length of the interval
        rainbowInterval=(RainbowLength)/(FXcolorArray.length-1);

        rainbowEndsEachLengthOfExtrema=rainbowInterval/(2+Gradations);

        rainbowLengthWOextrema=RainbowLength-2*rainbowEndsEachLengthOfExtrema;

        rainbowAdjustedColorInterval=rainbowLengthWOextrema/(FXcolorArray.length-1);


        //filling the linear color function from the brightness level to the color
        if (CoreVariable<=rainbowEndsEachLengthOfExtrema){
            
                color.set(customColors[0]);
            
        }

        else if (CoreVariable<=(customColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            
            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema && CoreVariable<=(x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
                    // Brightness 1 again goes to the slider, and the multiplier is applied to
                    // color.rgb afterwards.
                    color.ColorSliderFunction(rainbowAdjustedColorInterval, CoreVariable-x*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, 1, customColors[x], customColors[x+1], Gradations);
                    break;
                }
            }
            
        }

        
        
        else{
            color.set(customColors[customColors.length-1]);
        }


        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                color.rgb[z]=(int)(color.rgb[z]*BrightnessMultiplyer);
            }
        }

        else{
            for(int z=0; z<=2; z++){
                color.rgb[z]=(int)(color.rgb[z]+(color.rgb[z]+4)*(BrightnessMultiplyer-1));
                if (color.rgb[z]>255){ 
                    color.rgb[z]=255;
                }
            }
        }

        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(color.rgb[z]);
            argb[z]=rgb[z];
        }


        // As in the array-of-rows version, colorTransparency is left as it was and only color and
        // fxColor follow this call.
        argb[3]=OpacityValueFitter(1);

        //updating the internal color and transparency sliders
        color=new ColorSlider(rgb);

        //updating the external fxColor
        fxColor=color.ToFXColor();
    }

    //Custom Color UnAdjusted Transparency
    public void RainbowSoftCustomColorTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter){
        //filling the custom color array
        customColors=new Color[ARGBcolorArray.length];
        // Rows become JavaFX colors as in the other custom methods; a row's own fourth entry is
        // its opacity, separate from the OpacityBefore..OpacityAfter ramp.
        for(int x=0; x<ARGBcolorArray.length; x++){
            if(ARGBcolorArray[x].length<4){
                customColors[x]=Color.rgb((int)ARGBcolorArray[x][0], (int)ARGBcolorArray[x][1], (int)ARGBcolorArray[x][2], 1);
            }
            else{
                customColors[x]=Color.rgb((int)ARGBcolorArray[x][0], (int)ARGBcolorArray[x][1], (int)ARGBcolorArray[x][2], ARGBcolorArray[x][3]);
            }
        }


        //length of the interval
        rainbowInterval=RainbowLength/(ARGBcolorArray.length-1);
        

        // Unlike the other custom methods, the ends also pass through TransparencySliderFunction,
        // with the first or last color as both endpoints. This six-argument form carries
        // Gradations and one opacity: OpacityBefore at the start, OpacityAfter at the end.
        // Brightness is not passed in; it is applied to colorTransparency.argb afterwards.
        if (CoreVariable<=0){
            colorTransparency.TransparencySliderFunction(rainbowInterval, 0, Gradations, customColors[0],customColors[0], OpacityBefore);
        }
        else if (CoreVariable<=rainbowInterval*(customColors.length-1)){

            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=rainbowInterval*x && CoreVariable<=rainbowInterval*(x+1)){
                    // Each segment gets its own start and end opacity, read off the line from
                    // OpacityBefore to OpacityAfter at the segment's bounds. With OpacityBefore 1,
                    // OpacityAfter 0, RainbowLength 10 and three colors the interval is 5, and
                    // segment x=1 runs from 0.5 to 0.
                    colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-rainbowInterval*x, Gradations, customColors[x], customColors[x+1], (OpacityAfter-OpacityBefore)*(x*rainbowInterval)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*((x+1)*rainbowInterval)/RainbowLength+OpacityBefore);
                    break;
                }
            }
            
        }
        

        else{
            colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, Gradations, customColors[customColors.length-1],customColors[customColors.length-1], OpacityAfter);
        }


        // Brightness works on colorTransparency.argb directly. This overload keeps fractions,
        // which ColorValueFitter rounds later.
        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }

        else{
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=colorTransparency.argb[z]+(colorTransparency.argb[z]+4)*(BrightnessMultiplyer-1);
                if (colorTransparency.argb[z]>255){ 
                    colorTransparency.argb[z]=255;
                }
            }
        }


        // Channels are fitted from the brightness-adjusted slider array and opacity is fitted from
        // its index 3.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(colorTransparency.argb[z]);
            argb[z]=rgb[z];
        }
        
        argb[3]=OpacityValueFitter(colorTransparency.argb[3]);

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        // colorTransparency is rebuilt from the fitted argb, then color is built from it, and
        // fxColor is taken from colorTransparency with its opacity.
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=colorTransparency.ToFXColor();
    }

    /**
     * Same as the array-of-rows version, except that the JavaFX colors are copied as given and
     * brightness results are truncated to int before fitting. So 1.5 on 101 gives 153 here, not
     * 154.
     */
    public void RainbowSoftCustomColorTransparencyFunctionUnAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter){
        //filling the custom color array
        customColors=new Color[FXcolorArray.length];
        for(int x=0; x<FXcolorArray.length; x++){
            customColors[x]=FXcolorArray[x];
        }


        //length of the interval
        rainbowInterval=RainbowLength/(FXcolorArray.length-1);
        

        if (CoreVariable<=0){
            colorTransparency.TransparencySliderFunction(rainbowInterval, 0, Gradations, customColors[0],customColors[0], OpacityBefore);
        }
        else if (CoreVariable<=rainbowInterval*(customColors.length-1)){

            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=rainbowInterval*x && CoreVariable<=rainbowInterval*(x+1)){
                    // Opacity stops are computed from segment bounds exactly as in the
                    // array-of-rows overload, so both overloads give the same ramp for the same
                    // colors.
                    colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable-rainbowInterval*x, Gradations, customColors[x], customColors[x+1], (OpacityAfter-OpacityBefore)*(x*rainbowInterval)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*((x+1)*rainbowInterval)/RainbowLength+OpacityBefore);
                    break;
                }
            }
            
        }
        

        else{
            colorTransparency.TransparencySliderFunction(rainbowInterval, RainbowLength, Gradations, customColors[customColors.length-1],customColors[customColors.length-1], OpacityAfter);
        }


        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=(int)(colorTransparency.argb[z]*BrightnessMultiplyer);
            }
        }

        else{
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=(int)(colorTransparency.argb[z]+(colorTransparency.argb[z]+4)*(BrightnessMultiplyer-1));
                if (colorTransparency.argb[z]>255){ 
                    colorTransparency.argb[z]=255;
                }
            }
        }


        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(colorTransparency.argb[z]);
            argb[z]=rgb[z];
        }
        
        // Opacity comes from the slider's index 3, which brightness does not touch.
        argb[3]=OpacityValueFitter(colorTransparency.argb[3]);

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=colorTransparency.ToFXColor();
    }

    //Default Color Adjusted Transparency
    public void RainbowSoftColorRainbowTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){

        //length of the interval
        rainbowInterval=(RainbowLength)/(6);

        // End zones and adjusted segments are computed as in
        // RainbowSoftColorRainbowFunctionAdjusted, from six segments.
        rainbowEndsEachLengthOfExtrema=rainbowInterval/(2+Gradations);

        rainbowLengthWOextrema=RainbowLength-2*rainbowEndsEachLengthOfExtrema;

        rainbowAdjustedColorInterval=rainbowLengthWOextrema/(6);


        //filling the linear color function from the brightness level to the color
        if (CoreVariable<=0){
            // At or below 0 the slider holds red with OpacityBefore.
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, 0, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityBefore);
        }
        else if (CoreVariable<=rainbowEndsEachLengthOfExtrema){
            // The leading red zone ramps opacity from OpacityBefore to the line's value at the
            // end-zone boundary. Each later branch takes its start and end opacities from the same
            // line at its own bounds, so opacity is continuous across boundaries. With
            // RainbowLength 60, Gradations 0, OpacityBefore 0 and OpacityAfter 1, the first
            // boundary is at 5 with opacity 5/60, about 0.083.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityBefore, (OpacityAfter-OpacityBefore)*(rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if (CoreVariable<=rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowEndsEachLengthOfExtrema, Gradations, red.ToFXColor(), orange.ToFXColor(), (OpacityAfter-OpacityBefore)*(rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            // In the example this orange-to-yellow segment runs from 13.33 to 21.67, and its
            // opacity runs from about 0.222 to 0.361.
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, orange.ToFXColor(), yellow.ToFXColor(), (OpacityAfter-OpacityBefore)*(rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-2*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, yellow.ToFXColor(), green.ToFXColor(), (OpacityAfter-OpacityBefore)*(2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-3*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, green.ToFXColor(), teal.ToFXColor(), (OpacityAfter-OpacityBefore)*(3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-4*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, teal.ToFXColor(), blue.ToFXColor(), (OpacityAfter-OpacityBefore)*(4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-5*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, blue.ToFXColor(), purple.ToFXColor(), (OpacityAfter-OpacityBefore)*(5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=RainbowLength){
            // The trailing purple zone ramps from the line's value at six segments plus one end
            // zone up to OpacityAfter, with the offset measured from that point. In the example
            // that point is 55, where opacity is 55/60, about 0.917.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable-6*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, purple.ToFXColor(), purple.ToFXColor(), (OpacityAfter-OpacityBefore)*(6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, OpacityAfter);
        }
        else{
            // Past RainbowLength, purple is held with OpacityAfter.
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, RainbowLength, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityAfter);
        }

        

        // Brightness is truncated to int here, unlike the reverse adjusted transparency method,
        // which keeps fractions.
        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=(int) (colorTransparency.argb[z]*BrightnessMultiplyer);
            }
        }

        else{
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=(int) (colorTransparency.argb[z]+(colorTransparency.argb[z]+4)*(BrightnessMultiplyer-1));
                if (colorTransparency.argb[z]>255){ 
                    colorTransparency.argb[z]=255;
                }
            }
        }


        // Channels and opacity are read back from the slider and fitted before both sliders are
        // rebuilt.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(colorTransparency.argb[z]);
            argb[z]=rgb[z];
        }
        
        argb[3]=OpacityValueFitter(colorTransparency.argb[3]);

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        // fxColor comes from the rebuilt colorTransparency, so it includes the ramped opacity.
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=colorTransparency.ToFXColor();
        
    }

    //Default Color Reverse Adjusted Transparency
    public void RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter){

        //length of the interval
        rainbowInterval=RainbowLength/(6);

        // End zones and segments are computed as in the forward adjusted transparency method.
        rainbowEndsEachLengthOfExtrema=rainbowInterval/(2+Gradations);

        rainbowLengthWOextrema=RainbowLength-2*rainbowEndsEachLengthOfExtrema;

        rainbowAdjustedColorInterval=rainbowLengthWOextrema/(6);


        //filling the linear color function from the brightness level to the color
        if (CoreVariable<=0){
            // At or below 0 the slider holds purple with OpacityBefore.
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, 0, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityBefore);
        }
        else if (CoreVariable<=rainbowEndsEachLengthOfExtrema){
            // The opacity stops are the same as in the forward adjusted transparency method; only
            // the colors run purple, blue, teal, pink, yellow, orange, red.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, purple.ToFXColor(), purple.ToFXColor(), OpacityBefore, (OpacityAfter-OpacityBefore)*(rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if (CoreVariable<=rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowEndsEachLengthOfExtrema, Gradations, purple.ToFXColor(), blue.ToFXColor(), (OpacityAfter-OpacityBefore)*(rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, blue.ToFXColor(), teal.ToFXColor(), (OpacityAfter-OpacityBefore)*(rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-2*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, teal.ToFXColor(), pink.ToFXColor(), (OpacityAfter-OpacityBefore)*(2*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-3*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, pink.ToFXColor(), yellow.ToFXColor(), (OpacityAfter-OpacityBefore)*(3*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-4*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, yellow.ToFXColor(), orange.ToFXColor(), (OpacityAfter-OpacityBefore)*(4*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-5*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, orange.ToFXColor(), red.ToFXColor(), (OpacityAfter-OpacityBefore)*(5*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*(6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }
        else if(CoreVariable<=RainbowLength){
            // The closing red zone ramps from the line's value at its start to OpacityAfter, with
            // the offset measured from the end of the sixth segment.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable-6*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, red.ToFXColor(), red.ToFXColor(), (OpacityAfter-OpacityBefore)*(6*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, OpacityAfter);
        }
        else{
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, RainbowLength, Gradations, red.ToFXColor(), red.ToFXColor(), OpacityAfter);
        }

        // This brightness step keeps fractions rather than truncating, and ColorValueFitter rounds
        // them afterwards.
        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=colorTransparency.argb[z]*BrightnessMultiplyer;
            }
        }

        else{
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=colorTransparency.argb[z]+(colorTransparency.argb[z]+4)*(BrightnessMultiplyer-1);
                if (colorTransparency.argb[z]>255){ 
                    colorTransparency.argb[z]=255;
                }
            }
        }


        // Fitted and copied as in the forward version.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(colorTransparency.argb[z]);
            argb[z]=rgb[z];
        }
        
        argb[3]=OpacityValueFitter(colorTransparency.argb[3]);

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        // The sliders are rebuilt in the same order as the forward version, so fxColor again
        // carries the opacity.
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=colorTransparency.ToFXColor();
        
    }

    //Custom Color Adjusted Transparency
    public void RainbowSoftCustomColorTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter){
        //filling the custom color array
        customColors=new Color[ARGBcolorArray.length];
        // Rows are converted before the lengths, which depend on the row count.
        for(int x=0; x<ARGBcolorArray.length; x++){
            if(ARGBcolorArray[x].length<4){
                customColors[x]=Color.rgb((int)ARGBcolorArray[x][0], (int)ARGBcolorArray[x][1], (int)ARGBcolorArray[x][2], 1);
            }
            else{
                customColors[x]=Color.rgb((int)ARGBcolorArray[x][0], (int)ARGBcolorArray[x][1], (int)ARGBcolorArray[x][2], ARGBcolorArray[x][3]);
            }
        }


        //length of the interval
        rainbowInterval=(RainbowLength)/(ARGBcolorArray.length-1);

        // End zones are computed as in RainbowSoftCustomColorFunctionAdjusted; with RainbowLength
        // 40, five colors and Gradations 2 each is 2.5.
        rainbowEndsEachLengthOfExtrema=rainbowInterval/(2+Gradations);

        rainbowLengthWOextrema=RainbowLength-2*rainbowEndsEachLengthOfExtrema;

        rainbowAdjustedColorInterval=rainbowLengthWOextrema/(ARGBcolorArray.length-1);


        //filling the linear color function from the brightness level to the color
        if (CoreVariable<=0){
            
                // At or below 0 the call passes CoreVariable itself, which is 0 or negative, as
                // the offset, with the first color at both ends and OpacityBefore.
                colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, Gradations, customColors[0], customColors[0], OpacityBefore);
            
        }

        else if (CoreVariable<=rainbowEndsEachLengthOfExtrema){
            // The leading zone holds the first color while opacity ramps to the line's value at
            // the end-zone boundary, 1-2.5/40 = 0.9375 with OpacityBefore 1 and OpacityAfter 0.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, customColors[0], customColors[0], OpacityBefore, (OpacityAfter-OpacityBefore)*(rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }

        else if (CoreVariable<=(customColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            
            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema && CoreVariable<=(x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
                    // Segment x starts at x*rainbowAdjustedColorInterval plus one end zone, and
                    // its opacity stops come from the line at its bounds. With RainbowLength 40,
                    // five colors, Gradations 2, OpacityBefore 1 and OpacityAfter 0, segment x=1
                    // runs 11.25 to 20 and its opacity goes from 0.71875 to 0.5.
                    colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-x*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, customColors[x], customColors[x+1], (OpacityAfter-OpacityBefore)*(x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*((x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
                    break;
                }
            }
            
        }
        

        else if (CoreVariable<=RainbowLength){
            // The trailing zone's start opacity uses RainbowLength minus one end zone, which
            // equals the end of the last segment because n-1 segments plus two end zones fill the
            // length. In the example that is 37.5, with opacity 0.0625.
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable-(customColors.length-1)*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, customColors[customColors.length-1], customColors[customColors.length-1], (OpacityAfter-OpacityBefore)*(RainbowLength-rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, OpacityAfter);
        }

        else{
            // Past RainbowLength the last color is held with OpacityAfter, and CoreVariable is
            // passed through as the offset.
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable, Gradations, customColors[customColors.length-1], customColors[customColors.length-1], OpacityAfter);
        }

        

        // Brightness is truncated to int in both branches here.
        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=(int)(colorTransparency.argb[z]*BrightnessMultiplyer);
            }
        }

        else{
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=(int)(colorTransparency.argb[z]+(colorTransparency.argb[z]+4)*(BrightnessMultiplyer-1));
                if (colorTransparency.argb[z]>255){ 
                    colorTransparency.argb[z]=255;
                }
            }
        }


        // Channels and opacity are fitted from the slider before both sliders are rebuilt from
        // argb.
        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(colorTransparency.argb[z]);
            argb[z]=rgb[z];
        }
        
        argb[3]=OpacityValueFitter(colorTransparency.argb[3]);

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=colorTransparency.ToFXColor();
    }

    /**
     * Same as the array-of-rows version, but it copies the JavaFX colors as given; end zones,
     * opacity stops and the truncated brightness are identical.
     */
    public void RainbowSoftCustomColorTransparencyFunctionAdjusted(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter){
        //filling the custom color array
        customColors=new Color[FXcolorArray.length];
        for(int x=0; x<FXcolorArray.length; x++){
            customColors[x]=FXcolorArray[x];
        }


        //length of the interval
        rainbowInterval=(RainbowLength)/(FXcolorArray.length-1);

        rainbowEndsEachLengthOfExtrema=rainbowInterval/(2+Gradations);

        rainbowLengthWOextrema=RainbowLength-2*rainbowEndsEachLengthOfExtrema;

        rainbowAdjustedColorInterval=rainbowLengthWOextrema/(FXcolorArray.length-1);


        //filling the linear color function from the brightness level to the color
        if (CoreVariable<=0){
            
                colorTransparency.TransparencySliderFunction(rainbowInterval, CoreVariable, Gradations, customColors[0], customColors[0], OpacityBefore);
            
        }

        else if (CoreVariable<=rainbowEndsEachLengthOfExtrema){
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable, Gradations, customColors[0], customColors[0], OpacityBefore, (OpacityAfter-OpacityBefore)*(rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
        }

        else if (CoreVariable<=(customColors.length-1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
            
            for(int x=0; x<=customColors.length-2; x++){
                if (CoreVariable>=x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema && CoreVariable<=(x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema){
                    // Opacity stops again come from the line at segment bounds shifted by one end
                    // zone.
                    colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable-x*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, customColors[x], customColors[x+1], (OpacityAfter-OpacityBefore)*(x*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, (OpacityAfter-OpacityBefore)*((x+1)*rainbowAdjustedColorInterval+rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore);
                    break;
                }
            }
            
        }
        

        else if (CoreVariable<=RainbowLength){
            colorTransparency.TransparencySliderFunction(rainbowEndsEachLengthOfExtrema, CoreVariable-(customColors.length-1)*rainbowAdjustedColorInterval-rainbowEndsEachLengthOfExtrema, Gradations, customColors[customColors.length-1], customColors[customColors.length-1], (OpacityAfter-OpacityBefore)*(RainbowLength-rainbowEndsEachLengthOfExtrema)/RainbowLength+OpacityBefore, OpacityAfter);
        }

        else{
            colorTransparency.TransparencySliderFunction(rainbowAdjustedColorInterval, CoreVariable, Gradations, customColors[customColors.length-1], customColors[customColors.length-1], OpacityAfter);
        }

        

        if(BrightnessMultiplyer<=1 && BrightnessMultiplyer>=0){
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=(int)(colorTransparency.argb[z]*BrightnessMultiplyer);
            }
        }

        else{
            for(int z=0; z<=2; z++){
                colorTransparency.argb[z]=(int)(colorTransparency.argb[z]+(colorTransparency.argb[z]+4)*(BrightnessMultiplyer-1));
                if (colorTransparency.argb[z]>255){ 
                    colorTransparency.argb[z]=255;
                }
            }
        }


        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(colorTransparency.argb[z]);
            argb[z]=rgb[z];
        }
        
        argb[3]=OpacityValueFitter(colorTransparency.argb[3]);

        //updating the internal color and transparency sliders
        colorTransparency=new TransparencySlider(argb);
        // The rebuild order matches the other transparency methods, so fxColor carries the
        // opacity.
        color=new ColorSlider(colorTransparency.ToFXColor());

        //updating the external fxColor
        fxColor=colorTransparency.ToFXColor();
    }

    

//utilities
    //converts the current rbg color to fxColor then returns as the fxColor
    public Color ToFXColor(){
        // fxColor is refreshed from color before it is returned, so a change made directly to
        // color shows up here even if fxColor was not updated.
        fxColor=color.ToFXColor();
        return fxColor;
    }

    //converts the ARGB values in the input double array to fxColor then returns as the fxColor
    public Color ToFXColor(double[] ARGB){
        // Does on this instance what the double[] constructor does on a new one. It adopts the
        // array without copying, rewrites its channels in place, adds or wraps opacity, and
        // rebuilds both sliders. fxColor is then taken from color, which is given only rgb.
        argb=ARGB;

        for(int z=0; z<=2; z++){
            rgb[z]=ColorValueFitter(argb[z]);
            argb[z]=rgb[z];
        }


        if(argb.length==3){
            argb=new double[]{argb[0],argb[1],argb[2],1};
        }
        else{
            argb[3]=OpacityValueFitter(argb[3]);
        }

        color=new ColorSlider(rgb);
        colorTransparency=new TransparencySlider(argb);
        fxColor=color.ToFXColor();
        return fxColor;
    }

    //Check For Similar Colors in AR GB form
        //Pre defined too similar threshold
    public Boolean ColorTooSimilarFunction(int Color1, int Color2){
        tooSimilar=false;

        // The ints are packed with alpha in the high byte, then red, green and blue. Shifting and
        // then masking with 0xff gives each byte 0..255 even when the sign bit is set.
        int color1A=(Color1>>24)&0xff;
        int color1R=(Color1>>16)&0xff;
        int color1G=(Color1>>8)&0xff;
        int color1B=(Color1)&0xff;

        int color2A=(Color2>>24)&0xff;
        int color2R=(Color2>>16)&0xff;
        int color2G=(Color2>>8)&0xff;
        int color2B=(Color2)&0xff;

        // The distance is the sum of the four absolute byte differences, 0..1020. 0xFF000000 and
        // 0xFF505050 differ by 80 in three channels, 240 in all, so they are not too similar; the
        // limit of 164 is inclusive.
        int colorDifference=Math.abs(color1A-color2A)+Math.abs(color1R-color2R)+Math.abs(color1G-color2G)+Math.abs(color1B-color2B);

        if (colorDifference<=164){
            tooSimilar=true;
        }
        else{
            tooSimilar=false;
        }

        return tooSimilar;
    }
            //for type Color
            public Boolean ColorTooSimilarFunction(Color Color1, Color Color2){
                tooSimilar=false;

                // JavaFX channels and opacity are 0..1, so the summed differences are scaled by
                // 255 and truncated to int to compare on the int version's scale. Black against
                // Color.gray(0.2) gives 3*0.2*255 = 153, which counts as too similar.
                int colorDifference=(int) (255*(Math.abs(Color1.getOpacity()-Color2.getOpacity())+Math.abs(Color1.getRed()-Color2.getRed())+Math.abs(Color1.getGreen()-Color2.getGreen())+Math.abs(Color1.getBlue()-Color2.getBlue())));

                if (colorDifference<=164){
                    tooSimilar=true;
                }
                else{
                    tooSimilar=false;
                }

                return tooSimilar;
            }
        //Allowing for an input color difference threshold
    public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference){
        // The result is also left in tooSimilar, so the field holds the last comparison made by
        // any overload.
        tooSimilar=false;

        int color1A=(Color1>>24)&0xff;
        int color1R=(Color1>>16)&0xff;
        int color1G=(Color1>>8)&0xff;
        int color1B=(Color1)&0xff;

        int color2A=(Color2>>24)&0xff;
        int color2R=(Color2>>16)&0xff;
        int color2G=(Color2>>8)&0xff;
        int color2B=(Color2)&0xff;

        int colorDifference=Math.abs(color1A-color2A)+Math.abs(color1R-color2R)+Math.abs(color1G-color2G)+Math.abs(color1B-color2B);

        // The distance is computed as in the two-argument int version and compared to the caller's
        // limit, inclusive. A negative limit makes every pair dissimilar, because the distance is
        // never below 0.
        if (colorDifference<=ColorDifference){
            tooSimilar=true;
        }
        else{
            tooSimilar=false;
        }

        return tooSimilar;
    }
            //for type Color
            public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference){
                tooSimilar=false;

                int colorDifference=(int) (255*(Math.abs(Color1.getOpacity()-Color2.getOpacity())+Math.abs(Color1.getRed()-Color2.getRed())+Math.abs(Color1.getGreen()-Color2.getGreen())+Math.abs(Color1.getBlue()-Color2.getBlue())));

                // The distance is on the same 0..1020 scale as the int overloads, so one limit
                // value works with either argument type.
                if (colorDifference<=ColorDifference){
                    tooSimilar=true;
                }
                else{
                    tooSimilar=false;
                }

                return tooSimilar;
            }

    //color value fitter, fits the value input to a value between 255 and 0
    public double ColorValueFitter(double ColorToBeChecked){
        // This wraps rather than clamps. Any finite input is rounded, then brought into 0..255 by
        // adding or subtracting 255. The period is 255, so 255 stays 255, 256 becomes 1 and
        // 510 becomes 255. The input must be finite: adding to or subtracting from an infinite
        // value leaves it infinite, so the loops would not end. Math.round turns NaN into 0.
        // Rounding first keeps a blend's rounding error (255.00000000000003 or -0.0000000000001)
        // at 255 or 0 instead of wrapping it to the other end, and the steps of 255 keep the
        // value whole.
        colorBeingChecked=Math.round(ColorToBeChecked);

        // Large negatives jump by 4080 first, so the 255 loop below runs at most 16 times; -5000
        // becomes -920 and then 100.
        while(colorBeingChecked<-(255*16)){
            colorBeingChecked=colorBeingChecked+(255*16);
        }

        while(colorBeingChecked<0){
            colorBeingChecked=colorBeingChecked+255;
        }


        
        // Large positives jump down by 4080 first in the same way; 5000 becomes 920 and then 155.
        while(colorBeingChecked>(255*16)){
            colorBeingChecked=colorBeingChecked-(255*16);
        }

        while(colorBeingChecked>255){
            colorBeingChecked=colorBeingChecked-255;
        }

        return colorBeingChecked;
        
    }

    //opacity value fitter, fits the value input to a value between 1 and 0
    public double OpacityValueFitter(double OpacityToBeChecked){
        // This wraps into 0..1 by whole units and does not round. 1.5 becomes 0.5, -0.25 becomes
        // 0.75, and 0 and 1 stay as they are. Any whole number above 1 ends at exactly 1, so 2
        // becomes 1. The input must be finite for the loops to end. It is taken at the float
        // precision that Color keeps, so a blend's rounding error (1.0000000000000002) stays 1.
        opacityBeingChecked=(float)OpacityToBeChecked;

        // Large negatives jump by 16 first; -20 becomes -4, then 0 after four steps of 1.
        while(opacityBeingChecked<-16){
            opacityBeingChecked=opacityBeingChecked+16;
        }

        while(opacityBeingChecked<0){
            opacityBeingChecked=opacityBeingChecked+1;
        }


        
        // Values above 1 step down by whole units; 3.25 ends at 0.25.
        while(opacityBeingChecked>1){
            opacityBeingChecked=opacityBeingChecked-1;
        }

        while(opacityBeingChecked>16){
            opacityBeingChecked=opacityBeingChecked-16;
        }

        return opacityBeingChecked;
    }


//Global Rainbow Function Selector, prints a hint and returns a new RainbowSoftColor built from the current transparency slider
        public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum){
            // Prints a hint to standard output on every call and returns a new RainbowSoftColor
            // built from colorTransparency.argb. That constructor rewrites the array's channels in
            // place, so this instance's colorTransparency data is fitted as a side effect. The
            // result is typed Object, so callers must cast it.
            System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
            return new RainbowSoftColor(colorTransparency.argb);

        }


        public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum){
            // Prints the same hint and returns the same kind of copy as the array-of-rows
            // overload.
            System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
            return new RainbowSoftColor(colorTransparency.argb);

        }


        public Object GlobalRainbowSoftSelectorFunction(double RainbowLength, double CoreVariable, double BrightnessMultiplyer, int Gradations, boolean Adjusted, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum){
            // Prints the same hint and returns a copy built from the current
            // colorTransparency.argb, as the other two overloads do.
            System.out.println("Use 'RainbowSoftColorRainbowFunction(double RainbowLength, double CoreVariable)' Instead Of GloabalRainbowSoftSelectorFunction! As It Will Be Faster");
            return new RainbowSoftColor(colorTransparency.argb);

        }

//conversion function to convert from ZeroToOne format of color storage, to the rbg value of 255 format
    public double ToTwoFiveFivergb(double ZeroToOne){
        // Multiplies without rounding or range checks, so 0.5 gives 127.5, and callers fit the
        // result themselves.
        return ZeroToOne*255;
    }

//sets the colors in the verious formats
    public void set(double[] ARGB){
        // Adopts the array as argb without copying it and needs at least four entries, since index
        // 3 is read. rgb and argb keep the raw channels while fxColor is built from fitted ones,
        // so {300, 0, 0, 1} leaves 300 in rgb[0] but red 45 in fxColor.
        argb=ARGB;

        for(int z=0; z<=2; z++){
            rgb[z]=argb[z];
        }
        fxColor=Color.rgb((int)ColorValueFitter(rgb[0]), (int)ColorValueFitter(rgb[1]), (int)ColorValueFitter(rgb[2]), OpacityValueFitter(argb[3]));
        color=new ColorSlider(rgb);
        colorTransparency=new TransparencySlider(argb);
    }

    public void set(Color FXColor){
        // Replaces rgb and argb with new arrays, so an array passed in or read out earlier is no
        // longer this instance's state. Channels are scaled to 0..255 without rounding.
        fxColor=FXColor;
        rgb=new double[]{fxColor.getRed()*255,fxColor.getGreen()*255,fxColor.getBlue()*255};
        argb=new double[]{fxColor.getRed()*255,fxColor.getGreen()*255,fxColor.getBlue()*255,fxColor.getOpacity()};
        color=new ColorSlider(rgb);
        colorTransparency=new TransparencySlider(argb);
    }


//gets the stored fxColor
    public Object get(){
        // Returns the stored fxColor as Object, without refreshing it from color as ToFXColor()
        // does.
        return fxColor;
    }

}
