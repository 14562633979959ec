/*
 * Holds one color as a four-entry channel array plus a matching JavaFX Color, and blends two such
 * colors at a position along an interval. The blend can be smooth or in fixed steps, can darken or
 * brighten the result, and can use a fixed or a blended opacity. Every blend writes its result
 * into this instance's own array and cached Color, and also returns it as a fresh instance typed
 * as Object. Out-of-range channel values are wrapped back into range by the two fitters rather
 * than clamped. A packed 32-bit int form feeds a distance check that flags two colors as too
 * similar, and its results stay in public fields that each call overwrites.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class TransparencySlider {
    
    /**
     * Index 0 to 2 hold red, green and blue on a 0 to 255 scale, and index 3 holds opacity on a 0
     * to 1 scale, so the order is really RGBA. ToARGBcolorNum moves the opacity into the top byte
     * when packing.
     */
    public double[] argb = {0, 0, 0, 1};
    
    /**
     * Cached JavaFX form of argb. Every method that replaces argb rebuilds it, but a direct write
     * into the public array leaves it out of date until the next blend or set.
     */
    public Color fxColor;
    /**
     * Result of the most recent ColorTooSimilarFunction call, whichever overload ran.
     */
    public boolean tooSimilar = false;
    /**
     * Summed channel difference from the last int or Color comparison. The TransparencySlider
     * overloads compute their difference in a local and leave this field unchanged.
     */
    public int currentColorDifference = 0;
    /**
     * Last value produced by ColorValueFitter, kept only as a side effect; opacityBeingChecked
     * does the same for OpacityValueFitter.
     */
    public double colorBeingChecked = 0;
    public double opacityBeingChecked = 1;
    
    public TransparencySlider() {
        argb = new double[]{0, 0, 0, 1};
        fxColor = Color.BLACK;
    }
    
    /**
     * JavaFX components on the 0 to 1 scale are multiplied by 255 while opacity stays on 0 to 1.
     * No fitting is applied, since a JavaFX Color is already in range.
     */
    public TransparencySlider(Color FXColor) {
        fxColor = FXColor;
        argb = new double[]{fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255, fxColor.getOpacity()};
    }
    
    public TransparencySlider(double[] ARGB) {
        // Needs at least three entries, and opacity defaults to 1 when there are fewer than four.
        // Each entry is wrapped into range before the JavaFX color is built, and that build
        // divides the channels by 255 to return them to 0 to 1.
        if (ARGB.length<4)argb = new double[]{ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), 1.0}; else
        argb = new double[]{ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3])};
        fxColor = Color.color(argb[0]/255, argb[1]/255, argb[2]/255, argb[3]);
    }
    
    /**
     * (After+Before) - Before*t - After*(1-t) simplifies to Before*(1-t) + After*t with t =
     * Loc/ColorInterval, so Loc 0 yields ColorBefore and Loc equal to ColorInterval yields
     * ColorAfter. Example: red 0 before and 200 after, interval 100, Loc 25 gives 200 - 0 -
     * 200*0.75 = 50. Opacity is forced to 1, and callers must cast the returned Object.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, TransparencySlider ColorBefore, TransparencySlider ColorAfter ) {
        
        for(int z=0; z<=2; z=z+1){
        // Outside 0 to ColorInterval the formula extrapolates, and the fitter then wraps instead
        // of clamping, so -20 becomes 235.
        argb[z]=ColorValueFitter((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Loc/ColorInterval))-(ColorAfter.argb[z]*((ColorInterval-Loc)/ColorInterval)));
        }
        argb[3]=1;
        // Builds fxColor from a temporary instance, so it is made from wrapped values.
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
            
    /**
     * Same blend as the overload above, but opacity takes the given value wrapped into 0 to 1 by
     * OpacityValueFitter, so 1.25 becomes 0.25.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double Opacity) {
        
        for(int z=0; z<=2; z=z+1){
        argb[z]=ColorValueFitter((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Loc/ColorInterval))-(ColorAfter.argb[z]*((ColorInterval-Loc)/ColorInterval)));
        }
        argb[3]=OpacityValueFitter(Opacity);
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
    
    /**
     * Opacity is blended with the same weights as the channels, so OpacityBefore 1 and
     * OpacityAfter 0.5 at halfway give 0.75.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter ) {
        
        for(int z=0; z<=2; z=z+1){
        argb[z]=ColorValueFitter((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Loc/ColorInterval))-(ColorAfter.argb[z]*((ColorInterval-Loc)/ColorInterval)));
        }
        argb[3]=OpacityValueFitter((OpacityAfter+OpacityBefore)-(OpacityBefore*(Loc/ColorInterval))-(OpacityAfter*((ColorInterval-Loc)/ColorInterval)));
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
    
    /**
     * Smooth blend followed by a brightness change. A multiplier from 0 to 1 scales the blended
     * value down, so 0.5 turns 200 into 100, and any other multiplier takes the else branch.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, TransparencySlider ColorBefore, double BrightnessMultiplyer, TransparencySlider ColorAfter ) {
        
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter((((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Loc/ColorInterval))-
                (ColorAfter.argb[z]*((ColorInterval-Loc)/ColorInterval)))*BrightnessMultiplyer));
        }
        }else{
        for(int z=0; z<=2; z=z+1){
        // A negative multiplier also lands in this branch and can leave a negative value in argb;
        // only the copy used for fxColor and the return value is wrapped by the constructor.
        argb[z] = ColorValueFitter(ColorAfter.argb[z]+ColorBefore.argb[z]-(ColorBefore.argb[z]*(double)(Loc/ColorInterval))-
                (ColorAfter.argb[z]*(double)((ColorInterval-Loc)/ColorInterval)));
        // Brightening maps v to v + (v+4)*(m-1), so the +4 lifts even black: m 2 turns 0 into 4,
        // and m 1.5 turns 100 into 152. Results above 255 are clamped on the next line rather than
        // wrapped.
        argb[z] = argb[z]+((argb[z]+4)*(double)(BrightnessMultiplyer-1));
        if (argb[z]>255) argb[z] = 255;
        }
        }
        argb[3]=1;
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
    
    /**
     * Brightness blend with a fixed opacity wrapped into 0 to 1.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, TransparencySlider ColorBefore, double BrightnessMultiplyer, TransparencySlider ColorAfter, double Opacity ) {
        
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter((((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Loc/ColorInterval))-
                (ColorAfter.argb[z]*((ColorInterval-Loc)/ColorInterval)))*BrightnessMultiplyer));
        }
        }else{
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter(ColorAfter.argb[z]+ColorBefore.argb[z]-(ColorBefore.argb[z]*(double)(Loc/ColorInterval))-
                (ColorAfter.argb[z]*(double)((ColorInterval-Loc)/ColorInterval)));
        argb[z] = argb[z]+((argb[z]+4)*(double)(BrightnessMultiplyer-1));
        if (argb[z]>255) argb[z] = 255;
        }
        }
        argb[3] = OpacityValueFitter(Opacity);
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
    
    /**
     * Brightness blend whose opacity is blended by position like the channels; the multiplier does
     * not touch opacity.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, TransparencySlider ColorBefore, double BrightnessMultiplyer, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter ) {
        
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter((((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Loc/ColorInterval))-
                (ColorAfter.argb[z]*((ColorInterval-Loc)/ColorInterval)))*BrightnessMultiplyer));
        }
        }else{
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter(ColorAfter.argb[z]+ColorBefore.argb[z]-(ColorBefore.argb[z]*(double)(Loc/ColorInterval))-
                (ColorAfter.argb[z]*(double)((ColorInterval-Loc)/ColorInterval)));
        argb[z] = argb[z]+((argb[z]+4)*(double)(BrightnessMultiplyer-1));
        if (argb[z]>255) argb[z] = 255;
        }
        }
        argb[3] = OpacityValueFitter((OpacityAfter+OpacityBefore)-(OpacityBefore*(Loc/ColorInterval))-
                (OpacityAfter*((ColorInterval-Loc)/ColorInterval)));
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
            
    /**
     * Stepped blend. The weight of ColorAfter is s/(Gradations+1), where s =
     * floor(t*(Gradations+2)) capped at Gradations+1, which gives Gradations+2 flat bands. With
     * Gradations 3, t 0.5 gives floor(2.5) = 2 and weight 0.5, while t 1 gives 5, capped to 4, so
     * the end of the interval is exactly ColorAfter. Gradations 0 splits the interval into two
     * halves, one per end color.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter ) {
        
        for(int z=0; z<=2; z=z+1){
        // Math.min returns a double, so the division by Gradations+1 is floating point rather than
        // integer.
        argb[z]=ColorValueFitter((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-(ColorAfter.argb[z]*(Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1)));
        }
        argb[3]=1;
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
            
    /**
     * Stepped blend with a fixed opacity.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double Opacity) {
        
        for(int z=0; z<=2; z=z+1){
        argb[z]=ColorValueFitter((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-(ColorAfter.argb[z]*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0)))/(Gradations+1)));
        }
        argb[3]=OpacityValueFitter(Opacity);
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
            
    /**
     * Opacity steps through the same bands as the channels.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter ) {
        
        for(int z=0; z<=2; z=z+1){
        argb[z]=ColorValueFitter((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-(ColorAfter.argb[z]*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0)))/(Gradations+1)));
        }
        argb[3]=OpacityValueFitter((OpacityAfter+OpacityBefore)-(OpacityBefore*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-(OpacityAfter*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0)))/(Gradations+1)));
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
    
    /**
     * Stepped blend followed by the same two-way brightness rule as the smooth overloads. Here the
     * multiplier comes before Gradations, whereas the smooth brightness overloads place it between
     * the two colors.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter ) {
        
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter((((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-
                ((ColorAfter.argb[z]*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))))/(Gradations+1)))*BrightnessMultiplyer));
        }
        }else{
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter(ColorAfter.argb[z]+ColorBefore.argb[z]-(ColorBefore.argb[z]*(double)(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-
                ((ColorAfter.argb[z]*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))))/(Gradations+1)));
        argb[z] = argb[z]+((argb[z]+4)*(double)(BrightnessMultiplyer-1));
        if (argb[z]>255) argb[z] = 255;
        }
        }
        argb[3]=1;
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
    
    /**
     * Stepped brightness blend with a fixed, wrapped opacity.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double Opacity ) {
        
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter((((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-
                ((ColorAfter.argb[z]*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))))/(Gradations+1)))*BrightnessMultiplyer));
        }
        }else{
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter(ColorAfter.argb[z]+ColorBefore.argb[z]-(ColorBefore.argb[z]*(double)(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-
                ((ColorAfter.argb[z]*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))))/(Gradations+1)));
        argb[z] = argb[z]+((argb[z]+4)*(double)(BrightnessMultiplyer-1));
        if (argb[z]>255) argb[z] = 255;
        }
        }
        argb[3] = OpacityValueFitter(Opacity);
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
    
    /**
     * Stepped brightness blend whose opacity follows the same bands, unaffected by the multiplier.
     */
    public Object TransparencySliderFunction (double ColorInterval, double Loc, double BrightnessMultiplyer, int Gradations, TransparencySlider ColorBefore, TransparencySlider ColorAfter, double OpacityBefore, double OpacityAfter ) {
        
        if(BrightnessMultiplyer<=1&&BrightnessMultiplyer>=0){
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter((((ColorAfter.argb[z]+ColorBefore.argb[z])-(ColorBefore.argb[z]*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-
                ((ColorAfter.argb[z]*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))))/(Gradations+1)))*BrightnessMultiplyer));
        }
        }else{
        for(int z=0; z<=2; z=z+1){
        argb[z] = ColorValueFitter(ColorAfter.argb[z]+ColorBefore.argb[z]-(ColorBefore.argb[z]*(double)(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-
                ((ColorAfter.argb[z]*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))))/(Gradations+1)));
        argb[z] = argb[z]+((argb[z]+4)*(double)(BrightnessMultiplyer-1));
        if (argb[z]>255) argb[z] = 255;
        }
        }
        argb[3] = OpacityValueFitter((OpacityAfter+OpacityBefore)-(OpacityBefore*(Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0))/(Gradations+1))-(OpacityAfter*((Gradations+1-Math.min(Math.floor((Loc/ColorInterval)*(Gradations+2)), Gradations+1.0)))/(Gradations+1)));
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return  new TransparencySlider(argb);
    }
    
    public javafx.scene.paint.Color ToFXColor(){
        
        // Returns the cached color without rebuilding it from argb.
        return ( fxColor);
    }
    
    /**
     * With fewer than four entries the channels are fitted and opacity is set to 1. With four or
     * more, the caller's array is stored as given and unfitted, while fxColor comes from a wrapped
     * copy.
     */
    public javafx.scene.paint.Color ToFXColor(double[] ARGB){
        
        if (ARGB.length<4)argb = new double[]{ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), 1.0}; else
        argb = ARGB;
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return fxColor;
    }
    
    public int ToARGBcolorNum(){
        
        // Puts opacity*255 in the top byte and red, green and blue below it. The cast through long
        // matters: opaque black is 255*16777216 = 4278190080, beyond int range. A direct
        // double-to-int cast would stop at Integer.MAX_VALUE, but long-to-int keeps the low 32
        // bits and gives 0xFF000000. Bytes come out exact only when every channel and opacity*255
        // are whole numbers.
        return (int) (long) ((argb[3]*255*16777216)+(argb[0]*65536)+(argb[1]*256)+argb[2]);
    }
    
    /**
     * Stores the array by the same rule as ToFXColor(double[]), then packs what was stored.
     */
    public int ToARGBcolorNum(double[] ARGB){
        
        if (ARGB.length<4)argb = new double[]{ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), 1.0}; else
        argb = ARGB;
        fxColor = new TransparencySlider(argb).ToFXColor();
        
        return (int) (long) ((argb[3]*255*16777216)+(argb[0]*65536)+(argb[1]*256)+argb[2]);
    }
    
    public int ToARGBcolorNum(Color FXColor){
        
        // Resets this instance to the given Color before packing, so the result reflects that
        // Color.
        argb = new double[]{FXColor.getRed()*255, FXColor.getGreen()*255, FXColor.getBlue()*255, FXColor.getOpacity()};
        fxColor = FXColor;
        
        return (int) (long) ((argb[3]*255*16777216)+(argb[0]*65536)+(argb[1]*256)+argb[2]);
    }
    
    /**
     * Unpacks each int byte by byte and sums the four absolute differences, which gives a value
     * from 0 to 1020. The limit 20*8.2 evaluates to 164 and is inclusive. Opaque black against
     * opaque (50,50,50) differs by 150 and counts as too similar; against (60,60,60) it differs by
     * 180 and does not.
     */
    public Boolean ColorTooSimilarFunction(int Color1, int Color2){
        
        int color1A = ((Color1 >> 24) & 0xff);
        int color1R = ((Color1 >> 16) & 0xff);
        int color1G = ((Color1 >> 8) & 0xff);
        int color1B = (Color1 & 0xff);
        
        int color2A = ((Color2 >> 24) & 0xff);
        int color2R = ((Color2 >> 16) & 0xff);
        int color2G = ((Color2 >> 8) & 0xff);
        int color2B = (Color2 & 0xff);
        
        currentColorDifference = (Math.abs(Math.abs(color1A) - Math.abs(color2A))+Math.abs(Math.abs(color1R) - Math.abs(color2R))+
                Math.abs(Math.abs(color1G) - Math.abs(color2G))+Math.abs(Math.abs(color1B) - Math.abs(color2B)));
        if(currentColorDifference<=20*8.2) tooSimilar = true; else tooSimilar = false;
        
        return tooSimilar;
    }
    
    public Boolean ColorTooSimilarFunction(Color Color1, Color Color2){
        
        // JavaFX components run from 0 to 1, so the sum is multiplied by 255 and truncated toward
        // zero to reach the same 0 to 1020 scale as the int overload.
        currentColorDifference = ((int) (255*(Math.abs(Color1.getOpacity() - Color2.getOpacity())+Math.abs(Color1.getRed() - Color2.getRed())+
                Math.abs(Color1.getGreen() - Color2.getGreen())+Math.abs(Color1.getBlue() - Color2.getBlue()))));
        if(currentColorDifference<=(int) (20*8.2)) tooSimilar = true; else tooSimilar = false;
        
        return tooSimilar;
    }
            
    /**
     * The channels are already on 0 to 255, so only the opacity difference is multiplied by 255.
     * Only tooSimilar is updated.
     */
    public Boolean ColorTooSimilarFunction(TransparencySlider Color1, TransparencySlider Color2){
        
        tooSimilar = false;
        int colorDifference = ((int) (Math.abs(Color1.argb[0] - Color2.argb[0])+Math.abs(Color1.argb[1] - Color2.argb[1])+
                Math.abs(Color1.argb[2] - Color2.argb[2])+(255*Math.abs(Color1.argb[3] - Color2.argb[3]))));
        
        if(colorDifference<=(int) (20*8.2)) tooSimilar = true; else tooSimilar = false;
        
        return tooSimilar;
    }
    
    /**
     * Same as the two-int version, but the caller supplies the inclusive limit; a limit of 0 flags
     * only identical packed colors.
     */
    public Boolean ColorTooSimilarFunction(int Color1, int Color2, double ColorDifference){
        
        int color1A = ((Color1 >> 24) & 0xff);
        int color1R = ((Color1 >> 16) & 0xff);
        int color1G = ((Color1 >> 8) & 0xff);
        int color1B = (Color1 & 0xff);
        
        int color2A = ((Color2 >> 24) & 0xff);
        int color2R = ((Color2 >> 16) & 0xff);
        int color2G = ((Color2 >> 8) & 0xff);
        int color2B = (Color2 & 0xff);
        
        currentColorDifference = (Math.abs(Math.abs(color1A) - Math.abs(color2A))+Math.abs(Math.abs(color1R) - Math.abs(color2R))+
                Math.abs(Math.abs(color1G) - Math.abs(color2G))+Math.abs(Math.abs(color1B) - Math.abs(color2B)));
        if(currentColorDifference<=ColorDifference) tooSimilar = true; else tooSimilar = false;
        
        return tooSimilar;
    }
    
    /**
     * The caller's limit is compared against the truncated, 255-scaled difference.
     */
    public Boolean ColorTooSimilarFunction(Color Color1, Color Color2, double ColorDifference){
        
        currentColorDifference = ((int) (255*(Math.abs(Color1.getOpacity() - Color2.getOpacity())+Math.abs(Color1.getRed() - Color2.getRed())+
                Math.abs(Color1.getGreen() - Color2.getGreen())+Math.abs(Color1.getBlue() - Color2.getBlue()))));
        if(currentColorDifference<=ColorDifference) tooSimilar = true; else tooSimilar = false;
        
        return tooSimilar;
    }
            
    /**
     * The caller's limit applies, and the result is kept only in tooSimilar.
     */
    public Boolean ColorTooSimilarFunction(TransparencySlider Color1, TransparencySlider Color2, double ColorDifference){
        
        tooSimilar = false;
        int colorDifference = ((int) (Math.abs(Color1.argb[0] - Color2.argb[0])+Math.abs(Color1.argb[1] - Color2.argb[1])+
                Math.abs(Color1.argb[2] - Color2.argb[2])+(255*Math.abs(Color1.argb[3] - Color2.argb[3]))));
        
        if(colorDifference<=ColorDifference) tooSimilar = true; else tooSimilar = false;
        
        return tooSimilar;
    }
    
    // Taken at float precision, so a blend's 255.00000000000003 or 1.0000000000000002 does not wrap
    public double ColorValueFitter(double ColorToBeChecked){
        // Wraps by 255, not 256, so results fall in 0 to 255 with both ends kept: 256 becomes 1,
        // -1 becomes 254 and 510 becomes 255.
        colorBeingChecked = (float) ColorToBeChecked;
        while(colorBeingChecked<0)colorBeingChecked = colorBeingChecked+255;
        while(colorBeingChecked>255)colorBeingChecked = colorBeingChecked-255;
        return (colorBeingChecked);
    }
    
    public double OpacityValueFitter(double OpacityToBeChecked){
        // Wraps by whole units into 0 to 1, so 1.25 becomes 0.25 and -0.25 becomes 0.75, while
        // exactly 0 and 1 are kept.
        opacityBeingChecked = (float) OpacityToBeChecked;
        while(opacityBeingChecked<0)opacityBeingChecked = opacityBeingChecked+1;
        while(opacityBeingChecked>1)opacityBeingChecked = opacityBeingChecked-1;
        return (opacityBeingChecked);
    }
            
    /**
     * Exactly three entries are fitted and made opaque. Any other length is kept as the caller's
     * own unfitted array, so later blends write into it in place. At least three entries are
     * needed, because fxColor is rebuilt from a wrapped copy.
     */
    public void set( double[] ARGB ){
        
        argb = ARGB;
        if(ARGB.length==3)argb = new double[]{ColorValueFitter(ARGB[0]),ColorValueFitter(ARGB[1]),ColorValueFitter(ARGB[2]), OpacityValueFitter(1)};
        fxColor = new TransparencySlider(argb).ToFXColor();
    }
            
    public void set( Color FXColor ){
        
        fxColor = FXColor;
        // The channels need no fitting, since the Color's components are already in range.
        argb = new double[]{fxColor.getRed()*255, fxColor.getGreen()*255, fxColor.getBlue()*255, fxColor.getOpacity()};
    }
    
    /**
     * Returns the internal array itself, typed as Object; writes through it change argb but not
     * fxColor.
     */
    public Object get(){
        return argb;
    }
}
