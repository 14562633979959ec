/*
 * Computes the color of one pixel of an animated splash image and keeps that color in four
 * matching forms. Each splash call first asks displayType for a color, then compares it exactly
 * against a small set of key colors. Some keys hand the pixel straight to postPattern2D's
 * Selector. Others blend through a transparency slider, apply a shared invert rule and an overlay
 * pass, and finish in colorDecide.NextColorDecide. Any other color is handled as a basis color,
 * which goes through inversion, overlay and a text-transition slide. The constructors, the set
 * methods and the two fitters keep rgb, argb, fxColor and rainbowSoftColor in step, wrapping
 * out-of-range values back into range instead of rejecting them.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.paint.Color;

/**
 * Holds one color in four forms and computes per-pixel splash colors. rgb and argb use a 0..255
 * channel scale, with opacity 0..1 at argb index 3; fxColor and rainbowSoftColor are the other
 * two. The splash methods keep working state in fields such as pattern2D, postPattern2D,
 * transparencySlider, tempColor and displayType. So results can depend on earlier calls, and calls
 * on one instance share that state.
 */
public class FwaSplashLogo{

    
    /**
     * Palette of named colors. The key colors compared against fxColor, the HalfGrey reset value
     * and every Teal and Magenta slider endpoint come from this object.
     */
    VibrantColors vibrantColors = new VibrantColors();
    /**
     * Supplies the BlackWhiteFX and WhiteNeonGreenBlackFX arrays. The Black and Magenta branches
     * reverse these into a two-row color set of their own in place of the caller's ColorSet.
     */
    VibrantColorCombos vibrantColorCombos = new VibrantColorCombos();
    /**
     * Its Selector produces the color for every branch that returns a pattern directly, in both
     * splash methods. It also holds the working color for all of FwaFlagLogoSplash and for the
     * Magenta branch of FwaLogoSplash.
     */
    RainbowPostPattern2D postPattern2D = new RainbowPostPattern2D();
    /**
     * Channels are on a 0..255 scale. After set(double[]) they can hold values outside that range.
     */
    public double[] rgb = {0d,0d,0d};
    /**
     * The name reads alpha-first, but opacity is the last element, index 3, on a 0..1 scale.
     */
    public double[] argb = {0d,0d,0d,1d};
    /**
     * Every constructor assigns fxColor, so this initial value is replaced before the instance is
     * handed out.
     */
    public Color fxColor = Color.BEIGE;
    /**
     * This value carries over between calls. One path of FwaLogoSplash reads it before assigning
     * it.
     */
    public Color tempColor = Color.OLIVE;
    public Color[] fxColorArray = {Color.PINK, Color.SKYBLUE};
    /**
     * Only the Black branches and the Magenta branch of FwaLogoSplash use it. Each passes true,
     * false and the caller's ReversedRainbow, so the combo order follows the rainbow direction.
     */
    public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
    /**
     * Field initializers run in declaration order, so vibrantColors, declared above, already
     * exists when Black is read here. Moving this line above it would throw a
     * NullPointerException. The slider keeps its last result between calls, and the Teal and
     * Magenta branches read it back through ToFXColor() right after setting it.
     */
    public TransparencySlider transparencySlider = new TransparencySlider(vibrantColors.Black);
    public double colorBeingChecked = 0d;
    public double opacityBeingChecked = 1d;
    public ColorFader tempColorFader = new ColorFader();
    /**
     * Only the basis path uses it, when TextOutlineBlendingToBasisInvert and InvertBasisPicture
     * both hold during a text transition. FwaLogoSplash calls the two-argument form and
     * FwaFlagLogoSplash the three-argument form with ColorDifference.
     */
    public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
    public double ColorBeingChecked = 0d;
    public double OpacityBeingChecked = 1d;
    public double sliderValue = 0d;
    public double originalFormulaValue = 0d;
    public double numberOfTransitions = 0;
    public double coreVariableStill = 0d;
    public double coreTranisitionVariable = 0d;
    public double eightColorDiamondsIndexStill = 0d;
    public double eightColorDiamondsIndexMoving = 0d;
    public double eightColorDiamondsIndex = 0d;
    /**
     * Each constructor replaces this instance. After a splash call it holds the color that
     * ToFXColor() reports.
     */
    public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[]{0d,0d,0d,1d});
    /**
     * No constructor touches it. FwaLogoSplash and RainbowVideoTest reset it to HalfGrey before
     * use, and FwaFlagLogoSplash never uses it.
     */
    public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0d,0d,0d,1d});
    /**
     * Both splash methods call DisplayTypeDeterminer on it before reading any Access* getter.
     * RainbowVideoTest only reads the getters, so it sees whatever the last determination left
     * behind.
     */
    public DisplayType displayType = new DisplayType();
    /**
     * Produces the return value of every splash branch that does not return a Selector result or
     * the display-type color directly. In practice that means the Teal branches, the Magenta
     * branch of FwaLogoSplash and every basis branch.
     */
    public ColorDecide colorDecide = new ColorDecide();
    /**
     * Lays the caller's text or background overlay color onto a working color. Each blended or
     * basis path, and RainbowVideoTest, passes its color through it exactly once before the result
     * is stored.
     */
    public IndependentTextBackgroundColorPasser independentTextBackgroundColorPasser = new IndependentTextBackgroundColorPasser();
    
    /**
     * The splash methods never write this field; each uses a local of the same name.
     */
    public Dimension halfedDim = new Dimension();
    public boolean someTargetColorInTheCenterHit = false;
    public boolean greenBlueGreenUsed = false;
    int colorBarIndex = 0;
    int colorBarCheck = 0;
    int colorBarDistance = 0;
    boolean returnImmediately = false;
    /**
     * Holds the Reversed argument only so it can be handed to DisplayTypeDeterminer. Nothing in
     * this class reads it afterward.
     */
    boolean laterReversed = false;
    boolean someTargetColorHit = true;
    
    
    boolean browserHit = false;
    



    
    
    /**
     * Refreshes fxColor from rainbowSoftColor. After a splash call the two can differ. The splash
     * methods store their final color in rainbowSoftColor, while fxColor may still hold the
     * display-type key color or an intermediate. Neither is necessarily the color the splash call
     * returned, which comes from NextColorDecide.
     */
    public Color ToFXColor(){

        // Only fxColor is refreshed. rgb and argb are left as they were, so they can describe an
        // older color than the one returned here.
        fxColor = rainbowSoftColor.ToFXColor();
    
        return fxColor;
        
    }

    
    
    /**
     * Starts from all-zero channels, with opacity 1 in argb.
     */
    public FwaSplashLogo(){
        
        
        
        // These assignments replace arrays the field initializers already filled with the same
        // values, so the instance ends up with fresh arrays either way.
        rgb = new double[]{0d,0d,0d};
        argb = new double[]{0d,0d,0d,1d};
        // Built from the three-element rgb. The array constructor and set(double[]) both hand
        // RainbowSoftColor four elements instead.
        rainbowSoftColor = new RainbowSoftColor(rgb);
        // fxColor is taken from rainbowSoftColor rather than from argb, so get() reports whatever
        // RainbowSoftColor makes of the three zeros.
        fxColor = rainbowSoftColor.ToFXColor();
        
    }
    
    
    /**
     * Uses the same scaling as set(Color): channels ×255 unrounded, opacity kept 0..1. For
     * example, Color.WHITE gives {255, 255, 255, 1}.
     */
    public FwaSplashLogo(Color FXColor){
        
        // The caller's Color is kept unscaled and unfitted. JavaFX Color objects are immutable, so
        // holding the same instance ties nothing here to later changes by the caller.
        fxColor = FXColor;
        
        // rainbowSoftColor gets the Color object itself here. set(Color) instead builds it from
        // the scaled argb array.
        rainbowSoftColor = new RainbowSoftColor(FXColor);
          
        // rgb and argb are separate arrays holding the same three channels, so writing to one
        // never changes the other.
        rgb = new double[]{FXColor.getRed()*255, FXColor.getGreen()*255,FXColor.getBlue()*255};
          
        // Opacity stays on Color's 0..1 scale, the range OpacityValueFitter also produces, so
        // every constructor leaves index 3 comparable.
        argb = new double[]{FXColor.getRed()*255, FXColor.getGreen()*255,FXColor.getBlue()*255, FXColor.getOpacity()};
        
    }
    
    
    /**
     * ARGB needs at least three elements. A fourth is read as opacity, and anything past index 3
     * is ignored. The loop writes into the arrays made by the field initializers, which Java runs
     * before this body.
     */
    public FwaSplashLogo(double[] ARGB){
        
        // Each channel is wrapped by ColorValueFitter, so both arrays hold whole numbers in
        // 0..255. For example, 127.6 becomes 128 and -1 becomes 254.
        for(int i = 0; i <= 2; i++){
            
            rgb[i] = ColorValueFitter(ARGB[i]);
            argb[i] = ColorValueFitter(ARGB[i]);
        
        }
        
        // A three-element input gets a fresh four-element argb with opacity 1. Refitting values
        // that are already fitted changes nothing. Example: {300, -10, 0} gives argb {45, 245, 0,
        // 1}.
        if(ARGB.length == 3){
            
            argb = new double[4];
            
            for(int i = 0; i <= 2; i++){
            
                argb[i] = ColorValueFitter(rgb[i]);
                
            }
            
            argb[3] = 1d;
            
        }else{
            
            // The initializer's argb has four slots, so index 3 exists here. An opacity of 2 wraps
            // to 1 and 1.5 to 0.5 before RainbowSoftColor sees it.
            argb[3] = OpacityValueFitter(ARGB[3]);
            
        }
        
        // rainbowSoftColor is built from the fitted values here, unlike set(double[]), which
        // passes the caller's raw array.
        rainbowSoftColor = new RainbowSoftColor(argb);
        
        // fxColor is derived from rainbowSoftColor, not computed directly from argb, matching how
        // the default constructor fills it.
        fxColor = rainbowSoftColor.ToFXColor();
        
    }
    
    
    /**
     * Applies the same normalisation as the array constructor, but to this instance. Here rgb and
     * argb may be arrays handed in through set(double[]) or returned by ToRGB and ToARGB, and this
     * method changes them in place.
     */
    public Color ToFXColor(double[] ARGB){
        
        // rgb[i] and argb[i] are written through whatever arrays the fields hold right now. A
        // three-element input therefore also overwrites the first three slots of the old argb
        // before argb is replaced below. Example: {10.4, 300, -1, 1.5} gives rgb {10, 45, 254} and
        // argb {10, 45, 254, 0.5}.
        for(int i = 0; i <= 2; i++){
            
            rgb[i] = ColorValueFitter(ARGB[i]);
            argb[i] = ColorValueFitter(ARGB[i]);
        
        }
        
        // A three-element input resets opacity to 1 and discards whatever opacity the instance
        // had. A four-element input takes it from ARGB[3] after wrapping.
        if(ARGB.length == 3){
            
            argb = new double[4];
            
            for(int i = 0; i <= 2; i++){
            
                argb[i] = ColorValueFitter(rgb[i]);
                
            }
            
            argb[3] = 1d;
            
        }else{
            
            argb[3] = OpacityValueFitter(ARGB[3]);
            
        }
        
        rainbowSoftColor = new RainbowSoftColor(argb);
        
        fxColor = rainbowSoftColor.ToFXColor();
        
        // The returned Color is the freshly stored fxColor, so get() returns the same object until
        // something else assigns fxColor.
        return fxColor;
        
    }
    
    
    /**
     * Colors one pixel (x, y) of a Dim-sized frame. The display type yields a key color. An exact
     * == match on all four double components against White, Maroon, Lime, Black, Magenta or Teal
     * picks a pattern. Any other color, including a key color off by rounding, takes the basis
     * path at the end. White passes everything through to RainbowStrobe. Maroon and Black negate
     * both movements, shift x and pin y to a constant, 1880 or 1436, which is also passed as the
     * width. Maroon and Lime flip ReversedRainbow, while Black keeps it. Black and Magenta replace
     * the caller's ColorSet with two reversed combos, allocated anew on every call. Lime overrides
     * the ring count and both cutoff radii.
     */
    final public Color FwaLogoSplash(
        double ColorsFactor,
        double LocationOfStillMovement, 
        double LocationOfColorMovement, 
        double FullSliderRunThrough, 
        int x, 
        int y,
        double RepeatFactor,  
        double RainbowWidth,  
        double NumberOfClockHands,  
        double NumberOfRingsVertically,
        double InnerCutOffRadius,
        double OuterCutOffRadius,
        double SpiralFactor,
        double ShrunkenFactor,
        double NumberOfSpirals,
        double HalfSreenDiagionalLength,
        double ExponentValue, 
        double ColorFlipper,
        double XScaleFactor, 
        double YScaleFactor,
        double SuckInExponentialness, 
        double SuckInDivisor,
        double LengthOfColorBar,
        boolean Reversed,
        boolean ReversedRainbow,
        double BrightnessMultiplyer,
        int Gradations,
        double OpacityBefore,
        double OpacityAfter,
        boolean Adjusted,
        Color BasisPRColor,
        Color BackgroundBasisPRColor,
        Color BrowserPRColor,
        Dimension Dim,
        String TypeOfDisplay,
        Color InitialColorContrastingChoice,
        Color ColorTooSimilarReplacementColor,
        double ColorDifference,
        boolean InvertBasisFromBackground,
        boolean InvertInsteadOfReverse,
        boolean InvertBasisPicture,
        boolean InvertBoth,
        boolean InvertJustOrigional,
        boolean InvertTextAlways,
        boolean NextStepColorTooSimilarEffect,
        boolean TextOutlineBlendingToBasisInvert,
        Color TextColorToOverlay,
        Color BackgroundColorToOverlay,
        Color BasisOverlaySperateTextColor,
        Color BasisOverlaySperateBackgroundColor,
        boolean TextColorOverlay,
        boolean BackgroundColorOverlay,
        boolean ShowBasisOverlayForText,
        boolean ShowBasisOverlayForBackground,
        boolean BasisOverlaySeperateTextFade,
        boolean BasisOverlaySeperateBackgroundFade,
        boolean OverlayColorScheme,
        Color[][] ColorSet
    ){
        
        // pattern2D and rainbowSoftColor both start from HalfGrey. Both then receive the
        // display-type color before any branch reads them.
        pattern2D.set(vibrantColors.HalfGrey);
        
        rainbowSoftColor.set(vibrantColors.HalfGrey);
        
        // Its reciprocal, about 11.365, replaces NumberOfRingsVertically for the Lime ring. The
        // cutoffs 0 and 99999 replace the caller's radii there.
        double ringSize = 0.087989867382;
        
        // Every Selector call in this method passes this zero.
        int subSelection = 0;

        // This local shadows the halfedDim field, which the splash methods leave untouched. It
        // feeds the Lime coordinate remap. On a 1920×1080 frame the halves are 960 and 540. x =
        // 960 gives (0 + 11)·1080/4086 + 960 ≈ 962.9, cut to 962. y = 540 gives ((540 − 480 + 1) −
        // 76)·1080/1789 + 540 ≈ 530.9, cut to 530. The y term subtracts half of halfedDim's width,
        // 480 here, and the int cast truncates toward zero.
        Dimension halfedDim = new Dimension();

        // Dimension.setSize(double, double) rounds each value up to an int, so an odd size keeps
        // the larger half. A 1921×1081 frame gives 961 and 541, and getWidth() then reads back
        // 961.0.
        halfedDim.setSize(
            (Dim.getWidth()/2d),
            (Dim.getHeight()/2d)
        );

        // This field is set true here and false on the basis path. The NextColorDecide calls never
        // read it; they take displayType.AccessSomeTargetColorHit() or literals.
        someTargetColorHit = true; 
        
        
        // DisplayTypeDeterminer receives Reversed through the laterReversed field. Every Access*
        // getter below reads state left by this call, so it must run first. The later comparisons
        // of AccessLaterReversed() with Reversed differ exactly when the display type changed the
        // reversal.
        laterReversed = Reversed;
        
        // The determiner's Color result goes into rainbowSoftColor. From there it is copied into
        // pattern2D, rgb, argb and fxColor, so all four start each call from the same display-type
        // color.
        rainbowSoftColor.set(
            displayType.DisplayTypeDeterminer(
                TypeOfDisplay, 
                BasisPRColor, 
                BackgroundBasisPRColor, 
                BrowserPRColor, 
                laterReversed, 
                ShowBasisOverlayForText, 
                ShowBasisOverlayForBackground 
            )
        );
        
        pattern2D.set(rainbowSoftColor.ToFXColor());
        // fxColor now holds the display-type color. The key-color tests below read it, and it
        // stays unchanged through the pattern branches.
        rgb = rainbowSoftColor.ToRGB();
        argb = rainbowSoftColor.ToARGB();
        // White, Maroon, Lime and Black return the Selector result unchanged. They skip the invert
        // rule, the overlay pass and NextColorDecide, and they leave rainbowSoftColor, rgb, argb
        // and fxColor at the display-type color.
        fxColor = rainbowSoftColor.ToFXColor();
        
        
        // Returns the display-type color itself. rgb, argb and fxColor are already updated, and no
        // pattern is computed.
        if(displayType.AccessReturnImmediately()){return fxColor;}
        
        
        // each key color from the display type selects its own pattern
        if
        (
            fxColor.getOpacity() == vibrantColors.White.getOpacity() &&
            fxColor.getRed() == vibrantColors.White.getRed() &&
            fxColor.getGreen() == vibrantColors.White.getGreen() &&
            fxColor.getBlue() == vibrantColors.White.getBlue()
        )
        
            return 
                postPattern2D.Selector(
                    "RainbowStrobe", 
                    subSelection, 
                    ColorsFactor, 
                    LocationOfStillMovement, 
                    LocationOfColorMovement, 
                    x, 
                    y, 
                    RepeatFactor, 
                    FullSliderRunThrough, 
                    RainbowWidth, 
                    NumberOfClockHands, 
                    NumberOfRingsVertically, 
                    InnerCutOffRadius, 
                    OuterCutOffRadius, 
                    SpiralFactor, 
                    ShrunkenFactor, 
                    NumberOfSpirals, 
                    HalfSreenDiagionalLength, 
                    ExponentValue, 
                    ColorFlipper, 
                    XScaleFactor, 
                    YScaleFactor, 
                    Reversed, 
                    ReversedRainbow, 
                    BrightnessMultiplyer, 
                    Gradations, 
                    OpacityBefore, 
                    OpacityAfter, 
                    Adjusted, 
                    BrowserPRColor, 
                    Dim, 
                    TypeOfDisplay, 
                    InitialColorContrastingChoice, 
                    ColorTooSimilarReplacementColor,
                    ColorDifference,
                    InvertBasisFromBackground,
                    InvertInsteadOfReverse,
                    InvertBasisPicture,
                    InvertBoth,
                    InvertJustOrigional,
                    InvertTextAlways,
                    NextStepColorTooSimilarEffect,
                    TextColorToOverlay,
                    BackgroundColorToOverlay,
                    TextColorOverlay,
                    BackgroundColorOverlay,
                    OverlayColorScheme,
                    ColorSet
                );
            
        else if 
        (
            fxColor.getOpacity() == vibrantColors.Maroon.getOpacity() &&
            fxColor.getRed() == vibrantColors.Maroon.getRed() &&
            fxColor.getGreen() == vibrantColors.Maroon.getGreen() &&
            fxColor.getBlue() == vibrantColors.Maroon.getBlue()
        )
        
        
            return
                postPattern2D.Selector(
                    "RainbowHorizontal", 
                    subSelection, 
                    ColorsFactor, 
                    -LocationOfStillMovement,
                    -LocationOfColorMovement, 
                    x-1880, 
                    1880, 
                    RepeatFactor, 
                    FullSliderRunThrough,  
                    1880d, 
                    NumberOfClockHands, 
                    NumberOfRingsVertically, 
                    InnerCutOffRadius, 
                    OuterCutOffRadius, 
                    SpiralFactor, 
                    ShrunkenFactor, 
                    NumberOfSpirals, 
                    HalfSreenDiagionalLength, 
                    ExponentValue, 
                    ColorFlipper, 
                    XScaleFactor, 
                    YScaleFactor, 
                    Reversed, 
                    !ReversedRainbow, 
                    BrightnessMultiplyer, 
                    Gradations, 
                    OpacityBefore, 
                    OpacityAfter, 
                    Adjusted, 
                    BrowserPRColor, 
                    Dim, 
                    TypeOfDisplay, 
                    InitialColorContrastingChoice, 
                    ColorTooSimilarReplacementColor,
                    ColorDifference,
                    InvertBasisFromBackground,
                    InvertInsteadOfReverse,
                    InvertBasisPicture,
                    InvertBoth,
                    InvertJustOrigional,
                    InvertTextAlways,
                    NextStepColorTooSimilarEffect,
                    TextColorToOverlay,
                    BackgroundColorToOverlay,
                    TextColorOverlay,
                    BackgroundColorOverlay,
                    OverlayColorScheme,
                    ColorSet
                );
                
            else if 
            (
                fxColor.getOpacity() == vibrantColors.Lime.getOpacity() &&
                fxColor.getRed() == vibrantColors.Lime.getRed() &&
                fxColor.getGreen() == vibrantColors.Lime.getGreen() &&
                fxColor.getBlue() == vibrantColors.Lime.getBlue()
            )
                return 
                    postPattern2D.Selector(
                        "RainbowRing", 
                        subSelection, 
                        ColorsFactor, 
                        LocationOfStillMovement,
                        LocationOfColorMovement+29.22094508301405d, 
                        (int)(
                            (
                                (x-halfedDim.getWidth())+11d
                            )*Dim.getHeight()/4086d+halfedDim.getWidth()
                        ), 
                        (int)(
                            (
                                (y-(halfedDim.getWidth())/2d+1d)-76d
                            )*Dim.getHeight()/1789d+halfedDim.getHeight()
                        ), 
                        RepeatFactor, 
                        FullSliderRunThrough, 
                        RainbowWidth, 
                        NumberOfClockHands, 
                        1d/ringSize,
                        0d, 
                        99999d,
                        SpiralFactor, 
                        ShrunkenFactor, 
                        NumberOfSpirals, 
                        HalfSreenDiagionalLength, 
                        ExponentValue, 
                        ColorFlipper, 
                        XScaleFactor, 
                        YScaleFactor, 
                        Reversed, 
                        !ReversedRainbow, 
                        BrightnessMultiplyer, 
                        Gradations, 
                        OpacityBefore, 
                        OpacityAfter, 
                        Adjusted, 
                        BrowserPRColor, 
                        Dim, 
                        TypeOfDisplay, 
                        InitialColorContrastingChoice, 
                        ColorTooSimilarReplacementColor,
                        ColorDifference,
                        InvertBasisFromBackground,
                        InvertInsteadOfReverse,
                        InvertBasisPicture,
                        InvertBoth,
                        InvertJustOrigional,
                        InvertTextAlways,
                        NextStepColorTooSimilarEffect,
                        TextColorToOverlay,
                        BackgroundColorToOverlay,
                        TextColorOverlay,
                        BackgroundColorOverlay,
                        OverlayColorScheme,
                        ColorSet  
                    );
                    
                else if 
                (
                    fxColor.getOpacity() == vibrantColors.Black.getOpacity() &&
                    fxColor.getRed() == vibrantColors.Black.getRed() &&
                    fxColor.getGreen() == vibrantColors.Black.getGreen() &&
                    fxColor.getBlue() == vibrantColors.Black.getBlue()
                )
                
                    return 
                        postPattern2D.Selector(
                            "RainbowHorizontal", 
                            subSelection, 
                            ColorsFactor, 
                            -LocationOfStillMovement,
                            -LocationOfColorMovement, 
                            x-222, 
                            1436, 
                            RepeatFactor, 
                            FullSliderRunThrough,  
                            1436d, 
                            NumberOfClockHands, 
                            NumberOfRingsVertically, 
                            InnerCutOffRadius, 
                            OuterCutOffRadius, 
                            SpiralFactor, 
                            ShrunkenFactor, 
                            NumberOfSpirals, 
                            HalfSreenDiagionalLength, 
                            ExponentValue, 
                            ColorFlipper, 
                            XScaleFactor, 
                            YScaleFactor, 
                            Reversed, 
                            ReversedRainbow, 
                            BrightnessMultiplyer, 
                            Gradations, 
                            OpacityBefore, 
                            OpacityAfter, 
                            Adjusted, 
                            BrowserPRColor, 
                            Dim, 
                            TypeOfDisplay, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor,
                            ColorDifference,
                            InvertBasisFromBackground,
                            InvertInsteadOfReverse,
                            InvertBasisPicture,
                            InvertBoth,
                            InvertJustOrigional,
                            InvertTextAlways,
                            NextStepColorTooSimilarEffect,
                            TextColorToOverlay,
                            BackgroundColorToOverlay,
                            TextColorOverlay,
                            BackgroundColorOverlay,
                            OverlayColorScheme,
                            new Color[][]{
                                colorArrayReverser.ReverseArray(vibrantColorCombos.BlackWhiteFX, true, false, ReversedRainbow),
                                colorArrayReverser.ReverseArray(vibrantColorCombos.WhiteNeonGreenBlackFX, true, false, ReversedRainbow)
                            }
                        );
                        
                    else if 
                    (
                        fxColor.getOpacity() == vibrantColors.Magenta.getOpacity() &&
                        fxColor.getRed() == vibrantColors.Magenta.getRed() &&
                        fxColor.getGreen() == vibrantColors.Magenta.getGreen() &&
                        fxColor.getBlue() == vibrantColors.Magenta.getBlue()
                    ){
                        
                        // The value Selector returns is dropped. The slider that follows reads
                        // postPattern2D.ToFXColor() instead, so this call has to stay before it.
                        // Within FwaLogoSplash, only this Magenta branch works on postPattern2D;
                        // Teal and the basis path use pattern2D.
                        postPattern2D.Selector(
                            "RainbowHorizontal", 
                            subSelection, 
                            ColorsFactor, 
                            -LocationOfStillMovement,
                            -LocationOfColorMovement, 
                            x-381, 
                            1125, 
                            RepeatFactor, 
                            FullSliderRunThrough,  
                            1125d, 
                            NumberOfClockHands, 
                            NumberOfRingsVertically, 
                            InnerCutOffRadius, 
                            OuterCutOffRadius, 
                            SpiralFactor, 
                            ShrunkenFactor, 
                            NumberOfSpirals, 
                            HalfSreenDiagionalLength, 
                            ExponentValue, 
                            ColorFlipper, 
                            XScaleFactor, 
                            YScaleFactor, 
                            Reversed, 
                            ReversedRainbow, 
                            BrightnessMultiplyer, 
                            Gradations, 
                            OpacityBefore, 
                            OpacityAfter, 
                            Adjusted, 
                            BrowserPRColor, 
                            Dim, 
                            TypeOfDisplay, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor,
                            ColorDifference,
                            InvertBasisFromBackground,
                            InvertInsteadOfReverse,
                            InvertBasisPicture,
                            InvertBoth,
                            InvertJustOrigional,
                            InvertTextAlways,
                            NextStepColorTooSimilarEffect,
                            TextColorToOverlay,
                            BackgroundColorToOverlay,
                            TextColorOverlay,
                            BackgroundColorOverlay,
                            OverlayColorScheme,
                            new Color[][]{
                                colorArrayReverser.ReverseArray(vibrantColorCombos.BlackWhiteFX, true, false, ReversedRainbow),
                                colorArrayReverser.ReverseArray(vibrantColorCombos.WhiteNeonGreenBlackFX, true, false, ReversedRainbow)
                            }
                        );
                        
                        
                    // Blends the rainbow color just left in postPattern2D with Magenta. The two
                    // numeric inputs are the constants 1 and .5, whereas the Teal branch derives
                    // them from ColorsFactor, RepeatFactor and the slider position arguments.
                    transparencySlider.TransparencySliderFunction(
                        1d,
                        .5,
                        postPattern2D.ToFXColor(),
                        vibrantColors.Magenta
                    );
                    
                
                // postPattern2D now holds the blended color. The raw rainbow value from Selector
                // is not kept anywhere after this step.
                postPattern2D.set(transparencySlider.ToFXColor());
                
                
                // This is the invert rule shared by the pattern branches. A color is inverted when
                // InvertBoth is set. It is also inverted when InvertJustOrigional is set and the
                // display type kept Reversed. Finally, it is inverted when InvertInsteadOfReverse
                // or InvertTextAlways is set and the display type changed it. The same expression
                // appears in the Teal branches and in RainbowVideoTest, so the copies must change
                // together. Inversion runs before the overlay pass, so overlay colors are laid
                // onto the inverted color and are not inverted themselves.
                if(
                    (
                        (
                            InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed
                        )||
                        InvertBoth||
                        (
                            InvertJustOrigional && displayType.AccessLaterReversed() == Reversed
                        )||
                        (
                            InvertTextAlways && displayType.AccessLaterReversed() != Reversed
                        )
                    )
                ){ 
                    
                    // Only the copy in postPattern2D is inverted. transparencySlider keeps the
                    // uninverted blend until the next slider call.
                    postPattern2D.set(
                        postPattern2D.ToFXColor().invert()
                    );

                }
                    
                
                // The last argument, AccessLaterReversed() XOR Reversed, is true exactly when the
                // display type reported a reversal different from the one passed in. In the basis
                // branches the same slot is true on text paths and false on background paths.
                postPattern2D.set(
                    independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                        postPattern2D.ToFXColor(), 
                        TextColorToOverlay, 
                        BackgroundColorToOverlay, 
                        BackgroundColorOverlay, 
                        TextColorOverlay, 
                        (
                            displayType.AccessLaterReversed() ^ Reversed
                        )
                    )
                );
                
                // rainbowSoftColor records the overlaid color before the decision step.
                // NextColorDecide receives the same color as its third argument.
                rainbowSoftColor.set(postPattern2D.ToFXColor());
                
                // The first argument is fxColor, here the Magenta key color, where the basis
                // branches pass BasisPRColor. The eighth and ninth arguments come from
                // displayType, while the basis branches pass fixed literals in those slots.
                return colorDecide.NextColorDecide
                        (
                            fxColor, 
                            BackgroundBasisPRColor, 
                            postPattern2D.ToFXColor(), 
                            BrowserPRColor, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor, 
                            ColorDifference,
                            displayType.AccessSomeTargetColorHit(), 
                            displayType.AccessLaterReversed()==Reversed,
                            NextStepColorTooSimilarEffect,
                            InvertBasisFromBackground 
                        );
                    
                    
                    
                

                }else
                
                if
                (
                    fxColor.getOpacity() == vibrantColors.Teal.getOpacity() &&
                    fxColor.getRed() == vibrantColors.Teal.getRed() &&
                    fxColor.getGreen() == vibrantColors.Teal.getGreen() &&
                    fxColor.getBlue() == vibrantColors.Teal.getBlue()
                ){
                
                
                // The slider factors are ColorsFactor/RepeatFactor and
                // LocationOfStillMovement/FullSliderRunThrough; for example 2/4 = 0.5 and 50/200 =
                // 0.25. A zero divisor gives an infinite or NaN factor, not an exception. With
                // OverlayColorScheme set, InvertInsteadOfReverse no longer affects the endpoints.
                // Without it, a reversed display with InvertInsteadOfReverse swaps the unreversed
                // pair to Pink then Green.
                if(!OverlayColorScheme){
                    
                    // An unreversed display always slides from Green to Pink, whatever
                    // InvertInsteadOfReverse and OverlayColorScheme are.
                    if(!displayType.AccessLaterReversed()){ 
                        
                        transparencySlider.TransparencySliderFunction(
                            ColorsFactor/RepeatFactor,
                            LocationOfStillMovement/FullSliderRunThrough,
                            vibrantColors.Green,
                            vibrantColors.Pink
                        );
                            
                    }else if(!InvertInsteadOfReverse){
                        
                        // A reversed display without InvertInsteadOfReverse uses the OxylBlue and
                        // Purple pair instead.
                        transparencySlider.TransparencySliderFunction(
                            ColorsFactor/RepeatFactor,
                            LocationOfStillMovement/FullSliderRunThrough,
                            vibrantColors.OxylBlue,
                            vibrantColors.Purple
                        );
                        
                    }else{
                            
                        transparencySlider.TransparencySliderFunction(
                            ColorsFactor/RepeatFactor,
                            LocationOfStillMovement/FullSliderRunThrough,
                            vibrantColors.Pink,
                            vibrantColors.Green
                        );
          
                    }
                    
                }else{  
                    
                    // With OverlayColorScheme the choice depends only on the reported reversal:
                    // Green to Pink when unreversed, OxylBlue to Purple when reversed.
                    if(!displayType.AccessLaterReversed()){ 
                        
                        transparencySlider.TransparencySliderFunction(
                            ColorsFactor/RepeatFactor,
                            LocationOfStillMovement/FullSliderRunThrough,
                            vibrantColors.Green,
                            vibrantColors.Pink
                        );
                            
                    }else{
                        
                        transparencySlider.TransparencySliderFunction(
                            ColorsFactor/RepeatFactor,
                            LocationOfStillMovement/FullSliderRunThrough,
                            vibrantColors.OxylBlue,
                            vibrantColors.Purple
                        );
                        
                    }
                    
                }
                
                // Evaluated after the slider, so the endpoints are chosen first and the blend is
                // inverted as a whole. For example, InvertBoth alone always inverts, while
                // InvertJustOrigional alone inverts only when AccessLaterReversed() equals
                // Reversed.
                if(
                    (
                        (
                            InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed
                        )||
                        InvertBoth||
                        (
                            InvertJustOrigional && displayType.AccessLaterReversed() == Reversed
                        )||
                        (
                            InvertTextAlways && displayType.AccessLaterReversed() != Reversed
                        )
                    )
                ){
                    
                    // Here the slider's own stored color is inverted, whereas the Magenta branch
                    // inverts its copy in postPattern2D. Either way, the next step reads the color
                    // to carry forward from the slider.
                    transparencySlider.set(
                        transparencySlider.ToFXColor().invert()
                    );

                }
                    
                
                // pattern2D takes the possibly inverted slider color, replacing the display-type
                // color set earlier in the call.
                pattern2D.set(
                    transparencySlider.ToFXColor()
                );
                
                // Example: Reversed false and AccessLaterReversed() true make the last argument
                // true. Equal values make it false.
                pattern2D.set(
                    independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                        pattern2D.ToFXColor(), 
                        TextColorToOverlay, 
                        BackgroundColorToOverlay, 
                        BackgroundColorOverlay, 
                        TextColorOverlay, 
                        (
                            displayType.AccessLaterReversed() ^ Reversed
                        )
                    )
                );
                 
                // rainbowSoftColor and pattern2D now agree. fxColor, rgb and argb still describe
                // the Teal key color.
                rainbowSoftColor.set(pattern2D.ToFXColor());
                
                // As in the Magenta branch, fxColor goes first, and for this branch it is the Teal
                // key color rather than the caller's basis.
                return colorDecide.NextColorDecide
                        (
                            fxColor, 
                            BackgroundBasisPRColor, 
                            pattern2D.ToFXColor(), 
                            BrowserPRColor, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor, 
                            ColorDifference,
                            displayType.AccessSomeTargetColorHit(), 
                            displayType.AccessLaterReversed()==Reversed,
                            NextStepColorTooSimilarEffect,
                            InvertBasisFromBackground 
                        );
                        
            }else{
            
                // The basis path is tried in this order: mid-transition outline blending, then
                // InvertBasisPicture with the reversal kept, then InvertBasisPicture with it
                // changed, then reversal kept, then everything else. Because the first test wins,
                // the later branches see a mid-transition factor only when
                // TextOutlineBlendingToBasisInvert is off. Mid-transition means strictly between
                // .01 and .99, and a NaN factor fails that test.
                someTargetColorHit = false;
                
                // No key color matched, so the display-type color is treated as the basis.
                // pattern2D and fxColor hold the same value at this point.
                pattern2D.set(fxColor); 
                
                if
                (
                    TextOutlineBlendingToBasisInvert && 
                    (
                        (
                            displayType.AccessTextTransitionFactor()
                        ) > .01) && 
                    (
                        (
                            displayType.AccessTextTransitionFactor()
                        ) < .99
                    )
                ){
                    
                    
                    // Without InvertBasisPicture the basis is inverted at once for the outline
                    // blend. With it, the branch below overlays the uninverted color and inverts
                    // only when the similarity test says so.
                    if(!InvertBasisPicture){
                        
                        // fxColor now holds the inverted basis, and the overlay is applied on top
                        // of it.
                        fxColor = pattern2D.ToFXColor().invert();

                        // In each separate-fade form, BasisOverlaySperateTextColor takes the text
                        // slot and the text-overlay flag is passed as true, even when
                        // TextColorOverlay is off. The background separate forms do the same with
                        // BasisOverlaySperateBackgroundColor and the background flag.
                        if(!BasisOverlaySeperateTextFade){ 
                                
                            pattern2D.set(
                                independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                    fxColor,
                                    TextColorToOverlay,
                                    BackgroundColorToOverlay,
                                    BackgroundColorOverlay,
                                    TextColorOverlay,
                                    true
                                )
                            );

                        }else{
                            
                            pattern2D.set(
                                independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                    fxColor,
                                    BasisOverlaySperateTextColor,
                                    BackgroundColorToOverlay,
                                    BackgroundColorOverlay,
                                    true,
                                    true
                                )
                            );

                        }
                        
                        // rainbowSoftColor takes the overlaid inverted basis. fxColor keeps the
                        // inverted basis without the overlay.
                        rainbowSoftColor.set(pattern2D.ToFXColor());
                        
                        // The first argument is the caller's BasisPRColor, not fxColor, which now
                        // holds the inverted display-type color.
                        return colorDecide.NextColorDecide(
                            BasisPRColor, 
                            BackgroundBasisPRColor, 
                            pattern2D.ToFXColor(), 
                            BrowserPRColor, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor, 
                            ColorDifference,
                             false,
                             false, 
                             NextStepColorTooSimilarEffect,
                             InvertBasisFromBackground 
                        ); 
                    
                        
                    
                    }else{ 
                        
                        if(!BasisOverlaySeperateTextFade){
                            
                            // This overlay starts from fxColor, the display-type color, as the
                            // FwaFlagLogoSplash counterpart does.
                            pattern2D.set(
                                independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                    fxColor,
                                    TextColorToOverlay,
                                    BackgroundColorToOverlay,
                                    BackgroundColorOverlay,
                                    TextColorOverlay,
                                    true
                                )
                            );

                        }else{
                            
                            pattern2D.set(
                                independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                    fxColor,
                                    BasisOverlaySperateTextColor,
                                    BackgroundColorToOverlay,
                                    BackgroundColorOverlay,
                                    true,
                                     true
                                )
                            );

                        }
                        
                        
                        // When ColorTooSimilarFunction returns false, the overlaid color is
                        // inverted and stored in both fxColor and pattern2D; otherwise it is kept.
                        // This is the two-argument form, without ColorDifference.
                        if(
                            !colorTooSimilarFunction
                                .ColorTooSimilarFunction(
                                    pattern2D.ToFXColor(),
                                    fxColor
                                )
                        ){
                            
                            fxColor = pattern2D.ToFXColor().invert();
                            
                            pattern2D.set(fxColor);
                            
                        }
                        
                        // rainbowSoftColor gets either the overlaid color or its inverse,
                        // depending on the similarity test just made.
                        rainbowSoftColor.set(pattern2D.ToFXColor());
                
                        // Passes the same false, false pair as the other outline-blend exit, so
                        // both mid-transition exits reach NextColorDecide the same way apart from
                        // the color.
                        return colorDecide.NextColorDecide(
                             BasisPRColor, 
                             BackgroundBasisPRColor,
                             pattern2D.ToFXColor(), 
                             BrowserPRColor, 
                             InitialColorContrastingChoice, 
                             ColorTooSimilarReplacementColor, 
                             ColorDifference,
                             false,
                             false,
                             NextStepColorTooSimilarEffect,
                             InvertBasisFromBackground 
                        ); 
                    
                    }

                }else if
                    (
                        InvertBasisPicture && 
                        displayType.AccessLaterReversed() == Reversed
                    )
                {

                    // The result goes straight into fxColor and rainbowSoftColor. pattern2D keeps
                    // the uninverted basis and is not read again on this path.
                    tempColor = pattern2D.ToFXColor().invert(); 
                    
                    // On background paths BasisOverlaySeperateBackgroundFade, not the text-fade
                    // flag, picks the overlay form.
                    if(!BasisOverlaySeperateBackgroundFade){

                        // The overlay result goes straight into fxColor, so the display-type color
                        // is no longer held anywhere from this point. The last argument is false,
                        // as on every background path.
                        fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                            tempColor,
                            TextColorToOverlay,
                            BackgroundColorToOverlay,
                            BackgroundColorOverlay,
                            TextColorOverlay,
                            false
                        );

                    }else{
                   
                        fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                            tempColor,
                            TextColorToOverlay,
                            BasisOverlaySperateBackgroundColor,
                            true,
                            TextColorOverlay,
                            false
                        );
                        
                    }
                
                    
                    // rainbowSoftColor and fxColor now agree, while rgb and argb still hold the
                    // display-type color.
                    rainbowSoftColor.set(fxColor);
                
                    // The false, true pair matches the uninverted background branch further down.
                    // Only the color passed differs.
                    return colorDecide.NextColorDecide(
                         BasisPRColor, 
                         BackgroundBasisPRColor, 
                         fxColor, 
                         BrowserPRColor, 
                         InitialColorContrastingChoice, 
                         ColorTooSimilarReplacementColor, 
                         ColorDifference,
                        false,
                        true,
                         NextStepColorTooSimilarEffect,
                         InvertBasisFromBackground 
                    );
                    
                
                }else if
                    (
                        InvertBasisPicture &&
                        displayType.AccessLaterReversed() != Reversed
                    )
                {

                    // Nothing is inverted before this overlay even though InvertBasisPicture is
                    // set. On this path the only inversion is the BasisPRColor.invert() handed to
                    // NextColorDecide.
                    if(!BasisOverlaySeperateTextFade){
                        
                        pattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                fxColor,
                                TextColorToOverlay,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                TextColorOverlay,
                                true
                            )
                        ); 

                    }else{
                        
                        pattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                fxColor,
                                BasisOverlaySperateTextColor,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                true,
                                true
                            )
                        );

                    }

                    // The text-overlaid basis is captured first. The slider then moves between it
                    // and fxColor, which still holds the display-type key color, by the text
                    // transition factor, and the result is read back from pattern2D. The capture
                    // has to come before the slider call.
                    tempColor = pattern2D.ToFXColor();

                    // This four-argument slider form leaves out BrightnessMultiplyer, Gradations
                    // and both opacities. FwaFlagLogoSplash uses the eight-argument form at the
                    // same step.
                    pattern2D.TransparencySliderFunction(
                        1d,
                        (
                            displayType.AccessTextTransitionFactor()
                        ),
                        tempColor,
                        fxColor
                    );

                    // rainbowSoftColor takes the slid color, which also goes to NextColorDecide as
                    // its third argument.
                    rainbowSoftColor.set(pattern2D.ToFXColor());     

                    // This branch passes the inverted basis as the first argument, where the other
                    // basis branches pass BasisPRColor.
                    return colorDecide.NextColorDecide(
                        BasisPRColor.invert(), 
                        BackgroundBasisPRColor, 
                        pattern2D.ToFXColor(), 
                        BrowserPRColor, 
                        InitialColorContrastingChoice, 
                        ColorTooSimilarReplacementColor, 
                        ColorDifference,
                         true,
                         false,
                         NextStepColorTooSimilarEffect,
                         InvertBasisFromBackground
                    );

                }else if
                    (
                        displayType.AccessLaterReversed() == Reversed
                    )
                {

                    // InvertBasisPicture is off and the display type kept the reversal, so the
                    // background overlay uses the basis uninverted.
                    tempColor = pattern2D.ToFXColor();
                    
                    // Same background overlay choice as the inverted-background branch above, but
                    // it starts from the basis without inversion.
                    if(!BasisOverlaySeperateBackgroundFade){
                        
                        pattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                tempColor,
                                TextColorToOverlay,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                TextColorOverlay,
                                false
                            )
                        );

                    }else{
                        
                        pattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                tempColor,
                                TextColorToOverlay,
                                BasisOverlaySperateBackgroundColor,
                                true,
                                TextColorOverlay,
                                false
                            )
                        );
                        
                    }
                    
                    
                    rainbowSoftColor.set(pattern2D.ToFXColor());
                
                    // Passes the same false, true pair as the inverted-background branch, so the
                    // two background exits differ only in the color.
                    return colorDecide.NextColorDecide(
                         BasisPRColor, 
                         BackgroundBasisPRColor, 
                         pattern2D.ToFXColor(), 
                         BrowserPRColor, 
                         InitialColorContrastingChoice, 
                         ColorTooSimilarReplacementColor, 
                         ColorDifference,
                         false,
                         true,
                         NextStepColorTooSimilarEffect,
                         InvertBasisFromBackground 
                    );
                 
                }else
                {
                    
                    // invert the basis text unless the text transition is in progress
                    if
                    (
                        ShowBasisOverlayForText && 
                        (
                            !(
                                (
                                    displayType.AccessTextTransitionFactor()
                                ) > .01) || 
                            !(
                                (
                                    displayType.AccessTextTransitionFactor()
                                ) < .99
                            )
                        )
                    )
                    {
                        // Only the exact bounds count as settled: a factor of exactly .01 or .99
                        // inverts. A NaN factor also inverts, because both comparisons fail.
                        // Without ShowBasisOverlayForText the basis is never inverted here.
                        tempColor = pattern2D.ToFXColor().invert();
                        
                    }else{
                        
                        // The basis stays uninverted here while a text transition is in progress
                        // or when ShowBasisOverlayForText is off. With the flag on, a factor of
                        // 0.5 lands here, while 0 or 1 takes the inverting branch above.
                        tempColor = pattern2D.ToFXColor();
                        
                    }

                    // Overlay form chosen by the text-fade flag, as in the other text paths.
                    if(!BasisOverlaySeperateTextFade){
                        
                        pattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                tempColor,
                                TextColorToOverlay,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                TextColorOverlay,
                                true
                            )
                        );

                    }else{
                        
                        pattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                tempColor,
                                BasisOverlaySperateTextColor,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                true,
                                true
                            )
                        );

                    }
                    
                    // fxColor is still the display-type key color here, so the slide runs from the
                    // overlaid basis toward it.
                    tempColor = pattern2D.ToFXColor();
                    
                    // Same four-argument slide as the InvertBasisPicture text branch. When the
                    // basis was inverted above, the slide runs from the inverted overlaid color
                    // toward fxColor.
                    pattern2D.TransparencySliderFunction
                    (
                        1d,
                        (
                            displayType.AccessTextTransitionFactor()
                        ),
                        tempColor,
                        fxColor
                    );

                    // rainbowSoftColor records the slid color that NextColorDecide receives next.
                    rainbowSoftColor.set(pattern2D.ToFXColor());
                    
                    
                    // The flag pairs passed to NextColorDecide follow a pattern. Text paths with a
                    // slide pass true, false; background paths pass false, true; mid-transition
                    // outline paths pass false, false.
                    return colorDecide.NextColorDecide(
                         BasisPRColor, 
                         BackgroundBasisPRColor, 
                         pattern2D.ToFXColor(), 
                         BrowserPRColor, 
                         InitialColorContrastingChoice, 
                         ColorTooSimilarReplacementColor, 
                         ColorDifference,
                         true,
                         false,
                         NextStepColorTooSimilarEffect,
                         InvertBasisFromBackground
                    );

                }
            }
    }
    
    /**
     * Same flow as FwaLogoSplash, but all work goes through postPattern2D and the key table
     * differs. Maroon and Black pass y through. Maroon, Lime and Black all keep ReversedRainbow
     * unflipped. Magenta returns a RainbowClock directly instead of taking the blended path, and
     * Teal uses other reversed slider colors. NonHotPink adds a width-normalised horizontal
     * rainbow.
     */
    final public Color FwaFlagLogoSplash(
        double ColorsFactor,
        double LocationOfStillMovement, 
        double LocationOfColorMovement, 
        double FullSliderRunThrough, 
        int x, 
        int y,
        double RepeatFactor,  
        double RainbowWidth,  
        double NumberOfClockHands,  
        double NumberOfRingsVertically,
        double InnerCutOffRadius,
        double OuterCutOffRadius,
        double SpiralFactor,
        double ShrunkenFactor,
        double NumberOfSpirals,
        double HalfSreenDiagionalLength,
        double ExponentValue, 
        double ColorFlipper,
        double XScaleFactor, 
        double YScaleFactor,
        double SuckInExponentialness, 
        double SuckInDivisor,
        double LengthOfColorBar,
        boolean Reversed,
        boolean ReversedRainbow,
        double BrightnessMultiplyer,
        int Gradations,
        double OpacityBefore,
        double OpacityAfter,
        boolean Adjusted,
        Color BasisPRColor,
        Color BackgroundBasisPRColor,
        Color BrowserPRColor,
        Dimension Dim,
        String TypeOfDisplay,
        Color InitialColorContrastingChoice,
        Color ColorTooSimilarReplacementColor,
        double ColorDifference,
        boolean InvertBasisFromBackground,
        boolean InvertInsteadOfReverse,
        boolean InvertBasisPicture,
        boolean InvertBoth,
        boolean InvertJustOrigional,
        boolean InvertTextAlways,
        boolean NextStepColorTooSimilarEffect,
        boolean TextOutlineBlendingToBasisInvert,
        Color TextColorToOverlay,
        Color BackgroundColorToOverlay,
        Color BasisOverlaySperateTextColor,
        Color BasisOverlaySperateBackgroundColor,
        boolean TextColorOverlay,
        boolean BackgroundColorOverlay,
        boolean ShowBasisOverlayForText,
        boolean ShowBasisOverlayForBackground,
        boolean BasisOverlaySeperateTextFade,
        boolean BasisOverlaySeperateBackgroundFade,
        boolean OverlayColorScheme,
        Color[][] ColorSet
    ){

        // In this method the working color lives in postPattern2D, and pattern2D is left
        // untouched.
        postPattern2D.set(vibrantColors.HalfGrey);
        
        // Reset alongside postPattern2D. Both then receive the display-type color before any
        // branch reads them.
        rainbowSoftColor.set(vibrantColors.HalfGrey);
        
        // Only the Lime branch reads it, through 1d/ringSize, exactly as in FwaLogoSplash.
        double ringSize = 0.087989867382;
        
        // Zero for every Selector call in this method.
        int subSelection = 0;

        // Shadows the halfedDim field. Only the Lime branch reads this local.
        Dimension halfedDim = new Dimension();

        // Rounded up by Dimension.setSize(double, double), as in FwaLogoSplash, so odd frame sizes
        // give the larger half.
        halfedDim.setSize(
            (Dim.getWidth()/2d),
            (Dim.getHeight()/2d)
        ); 

        // Set true on entry and false once the basis path is reached, mirroring FwaLogoSplash.
        someTargetColorHit = true;
        
        
        // Copies Reversed into the field that DisplayTypeDeterminer receives as its reversal
        // argument.
        laterReversed = Reversed;
        
        // Has to run before any Access* getter below, because each getter reports what this call
        // left in displayType.
        rainbowSoftColor.set(
            displayType.DisplayTypeDeterminer(
                TypeOfDisplay, 
                BasisPRColor, 
                BackgroundBasisPRColor, 
                BrowserPRColor, 
                laterReversed, 
                ShowBasisOverlayForText, 
                ShowBasisOverlayForBackground 
            )
        );
        
        // In this method postPattern2D, not pattern2D, receives the display-type color.
        postPattern2D.set(rainbowSoftColor.ToFXColor());
        // rgb and argb are set here and not again in this method. fxColor is reassigned later only
        // on some basis branches.
        rgb = rainbowSoftColor.ToRGB();
        argb = rainbowSoftColor.ToARGB();
        fxColor = rainbowSoftColor.ToFXColor();
        
        
        // On this early return, rainbowSoftColor, rgb, argb, fxColor and postPattern2D all hold
        // the display-type color, and no pattern is computed.
        if(displayType.AccessReturnImmediately()){return fxColor;}
        
        
        // each key color from the display type selects its own pattern
        if
        (
            fxColor.getOpacity() == vibrantColors.White.getOpacity() &&
            fxColor.getRed() == vibrantColors.White.getRed() &&
            fxColor.getGreen() == vibrantColors.White.getGreen() &&
            fxColor.getBlue() == vibrantColors.White.getBlue()
        )
        
            return 
                postPattern2D.Selector(
                    "RainbowStrobe", 
                    subSelection, 
                    ColorsFactor, 
                    LocationOfStillMovement, 
                    LocationOfColorMovement, 
                    x, 
                    y, 
                    RepeatFactor, 
                    FullSliderRunThrough, 
                    RainbowWidth, 
                    NumberOfClockHands, 
                    NumberOfRingsVertically, 
                    InnerCutOffRadius, 
                    OuterCutOffRadius, 
                    SpiralFactor, 
                    ShrunkenFactor, 
                    NumberOfSpirals, 
                    HalfSreenDiagionalLength, 
                    ExponentValue, 
                    ColorFlipper, 
                    XScaleFactor, 
                    YScaleFactor, 
                    Reversed, 
                    ReversedRainbow, 
                    BrightnessMultiplyer, 
                    Gradations, 
                    OpacityBefore, 
                    OpacityAfter, 
                    Adjusted, 
                    BrowserPRColor, 
                    Dim, 
                    TypeOfDisplay, 
                    InitialColorContrastingChoice, 
                    ColorTooSimilarReplacementColor,
                    ColorDifference,
                    InvertBasisFromBackground,
                    InvertInsteadOfReverse,
                    InvertBasisPicture,
                    InvertBoth,
                    InvertJustOrigional,
                    InvertTextAlways,
                    NextStepColorTooSimilarEffect,
                    TextColorToOverlay,
                    BackgroundColorToOverlay,
                    TextColorOverlay,
                    BackgroundColorOverlay,
                    OverlayColorScheme,
                    ColorSet
                );
            
        else if 
        (
            fxColor.getOpacity() == vibrantColors.Maroon.getOpacity() &&
            fxColor.getRed() == vibrantColors.Maroon.getRed() &&
            fxColor.getGreen() == vibrantColors.Maroon.getGreen() &&
            fxColor.getBlue() == vibrantColors.Maroon.getBlue()
        )
        
        
            return
                postPattern2D.Selector(
                    "RainbowHorizontal", 
                    subSelection, 
                    ColorsFactor, 
                    -LocationOfStillMovement,
                    -LocationOfColorMovement, 
                    x-1880, 
                    y, 
                    RepeatFactor, 
                    FullSliderRunThrough,  
                    1880d, 
                    NumberOfClockHands, 
                    NumberOfRingsVertically, 
                    InnerCutOffRadius, 
                    OuterCutOffRadius, 
                    SpiralFactor, 
                    ShrunkenFactor, 
                    NumberOfSpirals, 
                    HalfSreenDiagionalLength, 
                    ExponentValue, 
                    ColorFlipper, 
                    XScaleFactor, 
                    YScaleFactor, 
                    Reversed, 
                    ReversedRainbow, 
                    BrightnessMultiplyer, 
                    Gradations, 
                    OpacityBefore, 
                    OpacityAfter, 
                    Adjusted, 
                    BrowserPRColor, 
                    Dim, 
                    TypeOfDisplay, 
                    InitialColorContrastingChoice, 
                    ColorTooSimilarReplacementColor,
                    ColorDifference,
                    InvertBasisFromBackground,
                    InvertInsteadOfReverse,
                    InvertBasisPicture,
                    InvertBoth,
                    InvertJustOrigional,
                    InvertTextAlways,
                    NextStepColorTooSimilarEffect,
                    TextColorToOverlay,
                    BackgroundColorToOverlay,
                    TextColorOverlay,
                    BackgroundColorOverlay,
                    OverlayColorScheme,
                    ColorSet
                );
                
            else if 
            (
                fxColor.getOpacity() == vibrantColors.Lime.getOpacity() &&
                fxColor.getRed() == vibrantColors.Lime.getRed() &&
                fxColor.getGreen() == vibrantColors.Lime.getGreen() &&
                fxColor.getBlue() == vibrantColors.Lime.getBlue()
            )
                return 
                    postPattern2D.Selector(
                        "RainbowRing", 
                        subSelection, 
                        ColorsFactor, 
                        LocationOfStillMovement,
                        LocationOfColorMovement+29.22094508301405d, 
                        (int)(
                            (
                                (x-halfedDim.getWidth())+11d
                            )*Dim.getHeight()/4086d+halfedDim.getWidth()
                        ), 
                        (int)(
                            (
                                (y-(halfedDim.getWidth())/2d+1d)-76d
                            )*Dim.getHeight()/1789d+halfedDim.getHeight()
                        ), 
                        RepeatFactor, 
                        FullSliderRunThrough, 
                        RainbowWidth, 
                        NumberOfClockHands, 
                        1d/ringSize,
                        0d, 
                        99999d,
                        SpiralFactor, 
                        ShrunkenFactor, 
                        NumberOfSpirals, 
                        HalfSreenDiagionalLength, 
                        ExponentValue, 
                        ColorFlipper, 
                        XScaleFactor, 
                        YScaleFactor, 
                        Reversed, 
                        ReversedRainbow, 
                        BrightnessMultiplyer, 
                        Gradations, 
                        OpacityBefore, 
                        OpacityAfter, 
                        Adjusted, 
                        BrowserPRColor, 
                        Dim, 
                        TypeOfDisplay, 
                        InitialColorContrastingChoice, 
                        ColorTooSimilarReplacementColor,
                        ColorDifference,
                        InvertBasisFromBackground,
                        InvertInsteadOfReverse,
                        InvertBasisPicture,
                        InvertBoth,
                        InvertJustOrigional,
                        InvertTextAlways,
                        NextStepColorTooSimilarEffect,
                        TextColorToOverlay,
                        BackgroundColorToOverlay,
                        TextColorOverlay,
                        BackgroundColorOverlay,
                        OverlayColorScheme,
                        ColorSet  
                    );
                    
                else if 
                (
                    fxColor.getOpacity() == vibrantColors.Black.getOpacity() &&
                    fxColor.getRed() == vibrantColors.Black.getRed() &&
                    fxColor.getGreen() == vibrantColors.Black.getGreen() &&
                    fxColor.getBlue() == vibrantColors.Black.getBlue()
                )
                
                    return 
                        postPattern2D.Selector(
                            "RainbowHorizontal", 
                            subSelection, 
                            ColorsFactor, 
                            -LocationOfStillMovement,
                            -LocationOfColorMovement, 
                            x-222, 
                            y, 
                            RepeatFactor, 
                            FullSliderRunThrough,  
                            1436d, 
                            NumberOfClockHands, 
                            NumberOfRingsVertically, 
                            InnerCutOffRadius, 
                            OuterCutOffRadius, 
                            SpiralFactor, 
                            ShrunkenFactor, 
                            NumberOfSpirals, 
                            HalfSreenDiagionalLength, 
                            ExponentValue, 
                            ColorFlipper, 
                            XScaleFactor, 
                            YScaleFactor, 
                            Reversed, 
                            ReversedRainbow, 
                            BrightnessMultiplyer, 
                            Gradations, 
                            OpacityBefore, 
                            OpacityAfter, 
                            Adjusted, 
                            BrowserPRColor, 
                            Dim, 
                            TypeOfDisplay, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor,
                            ColorDifference,
                            InvertBasisFromBackground,
                            InvertInsteadOfReverse,
                            InvertBasisPicture,
                            InvertBoth,
                            InvertJustOrigional,
                            InvertTextAlways,
                            NextStepColorTooSimilarEffect,
                            TextColorToOverlay,
                            BackgroundColorToOverlay,
                            TextColorOverlay,
                            BackgroundColorOverlay,
                            OverlayColorScheme,
                            new Color[][]{
                                colorArrayReverser.ReverseArray(vibrantColorCombos.BlackWhiteFX, true, false, ReversedRainbow),
                                colorArrayReverser.ReverseArray(vibrantColorCombos.WhiteNeonGreenBlackFX, true, false, ReversedRainbow)
                            }
                        );
                        
                    else if 
                    (
                        fxColor.getOpacity() == vibrantColors.Magenta.getOpacity() &&
                        fxColor.getRed() == vibrantColors.Magenta.getRed() &&
                        fxColor.getGreen() == vibrantColors.Magenta.getGreen() &&
                        fxColor.getBlue() == vibrantColors.Magenta.getBlue()
                    ) {
                        // -(-L/F) equals LocationOfColorMovement/FullSliderRunThrough, e.g. 50/200
                        // = 0.25. A FullSliderRunThrough of 0 makes it infinite or NaN rather than
                        // throwing. ReversedRainbow is flipped for the clock. The result is
                        // returned without the invert and overlay passes.
                        return postPattern2D.Selector(
                            "RainbowClock", 
                            subSelection, 
                            ColorsFactor, 
                            LocationOfStillMovement,
                            -(-LocationOfColorMovement/FullSliderRunThrough), 
                            x, 
                            y, 
                            RepeatFactor, 
                            FullSliderRunThrough,  
                            RainbowWidth, 
                            NumberOfClockHands, 
                            NumberOfRingsVertically, 
                            InnerCutOffRadius, 
                            OuterCutOffRadius, 
                            SpiralFactor, 
                            ShrunkenFactor, 
                            NumberOfSpirals, 
                            HalfSreenDiagionalLength, 
                            ExponentValue, 
                            ColorFlipper, 
                            XScaleFactor, 
                            YScaleFactor, 
                            Reversed, 
                            !ReversedRainbow, 
                            BrightnessMultiplyer, 
                            Gradations, 
                            OpacityBefore, 
                            OpacityAfter, 
                            Adjusted, 
                            BrowserPRColor, 
                            Dim, 
                            TypeOfDisplay, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor,
                            ColorDifference,
                            InvertBasisFromBackground,
                            InvertInsteadOfReverse,
                            InvertBasisPicture,
                            InvertBoth,
                            InvertJustOrigional,
                            InvertTextAlways,
                            NextStepColorTooSimilarEffect,
                            TextColorToOverlay,
                            BackgroundColorToOverlay,
                            TextColorOverlay,
                            BackgroundColorOverlay,
                            OverlayColorScheme,
                            ColorSet
                        );

                    }else if 
                    (
                        fxColor.getOpacity() == vibrantColors.Teal.getOpacity() &&
                        fxColor.getRed() == vibrantColors.Teal.getRed() &&
                        fxColor.getGreen() == vibrantColors.Teal.getGreen() &&
                        fxColor.getBlue() == vibrantColors.Teal.getBlue()
                    ) {
                
                
                        // The factors and endpoint rules match the Teal branch of FwaLogoSplash;
                        // only the reversed endpoint colors differ.
                        if(!OverlayColorScheme){

                            // An unreversed display slides from Green to Pink in every Teal case,
                            // as in FwaLogoSplash.
                            if(!displayType.AccessLaterReversed()){

                                transparencySlider.TransparencySliderFunction(
                                    ColorsFactor/RepeatFactor,
                                    LocationOfStillMovement/FullSliderRunThrough,
                                    vibrantColors.Green,
                                    vibrantColors.Pink
                                );
                            
                            }else if(!InvertInsteadOfReverse){
                        
                                // A reversed display without InvertInsteadOfReverse slides from
                                // White to NeonGreen.
                                transparencySlider.TransparencySliderFunction(
                                    ColorsFactor/RepeatFactor,
                                    LocationOfStillMovement/FullSliderRunThrough,
                                    vibrantColors.White,
                                    vibrantColors.NeonGreen
                                );
                        
                            }else{
                        
                                // A reversed display with InvertInsteadOfReverse uses SkyBlue to
                                // Brown, where FwaLogoSplash swaps the unreversed pair.
                                transparencySlider.TransparencySliderFunction(
                                    ColorsFactor/RepeatFactor,
                                    LocationOfStillMovement/FullSliderRunThrough,
                                    vibrantColors.SkyBlue,
                                    vibrantColors.Brown
                                );
                        
                            }
                
                        }else{

                            if(!displayType.AccessLaterReversed()){

                                transparencySlider.TransparencySliderFunction(
                                    ColorsFactor/RepeatFactor,
                                    LocationOfStillMovement/FullSliderRunThrough,
                                    vibrantColors.Green,
                                    vibrantColors.Pink
                                );

                            }else{

                                // With OverlayColorScheme a reversed display uses BrightBlue to
                                // NeonGreen, a pair not used by any other Teal case.
                                transparencySlider.TransparencySliderFunction(
                                    ColorsFactor/RepeatFactor,
                                    LocationOfStillMovement/FullSliderRunThrough,
                                    vibrantColors.BrightBlue,
                                    vibrantColors.NeonGreen
                                );
                
                            }
                
                        }

                        // The slider result is copied into postPattern2D before inversion, so the
                        // slider itself keeps the uninverted blend, as in FwaLogoSplash's Magenta
                        // branch.
                        postPattern2D.set(
                            transparencySlider.ToFXColor()
                        );

                        // Example: InvertInsteadOfReverse with an unchanged reversal does not
                        // invert, but the same flag with a changed reversal does.
                        if
                        (
                            (
                                (
                                    InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed
                                )||
                                InvertBoth||
                                (
                                    InvertJustOrigional && displayType.AccessLaterReversed() == Reversed
                                )||
                                (
                                    InvertTextAlways && displayType.AccessLaterReversed() != Reversed
                                )
                            )
                        ){

                            postPattern2D.set(
                                postPattern2D.ToFXColor().invert()
                            );

                        }

                        // The last argument is true exactly when AccessLaterReversed() differs
                        // from Reversed, so the display type's decision picks the overlay slot
                        // here too.
                        postPattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                postPattern2D.ToFXColor(), 
                                TextColorToOverlay, 
                                BackgroundColorToOverlay, 
                                BackgroundColorOverlay, 
                                TextColorOverlay, 
                                (
                                    displayType.AccessLaterReversed() ^ Reversed
                                )
                            )
                        );
 
                        // rainbowSoftColor records the overlaid Teal blend, while rgb, argb and
                        // fxColor still describe the Teal key color.
                        rainbowSoftColor.set(
                            postPattern2D.ToFXColor()
                        );

                        // Same arguments as the Teal exit of FwaLogoSplash, with postPattern2D as
                        // the color source.
                        return colorDecide.NextColorDecide
                        (
                            fxColor, 
                            BackgroundBasisPRColor, 
                            postPattern2D.ToFXColor(), 
                            BrowserPRColor, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor, 
                            ColorDifference,
                            displayType.AccessSomeTargetColorHit(), 
                            displayType.AccessLaterReversed()==Reversed,
                            NextStepColorTooSimilarEffect,
                            InvertBasisFromBackground 
                        );

                    }else if 
                    (
                        fxColor.getOpacity() == vibrantColors.NonHotPink.getOpacity() &&
                        fxColor.getRed() == vibrantColors.NonHotPink.getRed() &&
                        fxColor.getGreen() == vibrantColors.NonHotPink.getGreen() &&
                        fxColor.getBlue() == vibrantColors.NonHotPink.getBlue()
                    ) {
                        // Every factor is normalised by frame width: ColorsFactor and both
                        // movements are divided by Dim.getWidth(), and the width itself goes in as
                        // RepeatFactor. On a 1920-wide frame, a ColorsFactor of 960 becomes 0.5. A
                        // zero width yields infinite or NaN factors. The result is returned
                        // without the invert and overlay passes.
                        return postPattern2D.Selector(
                            "RainbowHorizontal", 
                            subSelection,
                            ColorsFactor/Dim.getWidth(), 
                            -LocationOfStillMovement/Dim.getWidth(),
                            -LocationOfColorMovement/Dim.getWidth(),   
                            x,
                            y,
                            Dim.getWidth(),
                            FullSliderRunThrough,
                            RainbowWidth,
                            NumberOfClockHands,
                            NumberOfRingsVertically,
                            InnerCutOffRadius,
                            OuterCutOffRadius,
                            SpiralFactor,
                            ShrunkenFactor,
                            NumberOfSpirals,
                            HalfSreenDiagionalLength,
                            ExponentValue,
                            ColorFlipper,
                            XScaleFactor,
                            YScaleFactor,
                            Reversed,
                            ReversedRainbow,
                            BrightnessMultiplyer,
                            Gradations,
                            OpacityBefore,
                            OpacityAfter,
                            Adjusted,
                            BrowserPRColor,
                            Dim,
                            TypeOfDisplay,
                            InitialColorContrastingChoice,
                            ColorTooSimilarReplacementColor,
                            ColorDifference,
                            InvertBasisFromBackground,
                            InvertInsteadOfReverse,
                            InvertBasisPicture,
                            InvertBoth,
                            InvertJustOrigional,
                            InvertTextAlways,
                            NextStepColorTooSimilarEffect,
                            TextColorToOverlay,
                            BackgroundColorToOverlay,
                            TextColorOverlay,
                            BackgroundColorOverlay,
                            OverlayColorScheme,
                            ColorSet
                        );

                    }else{

                // Reached only when the display-type color matched none of the seven key colors
                // tested above.
                someTargetColorHit = false;

                // The basis path starts from fxColor, the display-type color, now copied into
                // postPattern2D.
                postPattern2D.set(fxColor); 

                // Same mid-transition test as FwaLogoSplash. A factor of exactly .01 or .99 falls
                // through to the later branches.
                if
                (
                    TextOutlineBlendingToBasisInvert && 
                    (
                        (
                            displayType.AccessTextTransitionFactor()
                        ) > .01) && 
                    (
                        (
                            displayType.AccessTextTransitionFactor()
                        ) < .99
                    )
                ){

                    if(!InvertBasisPicture){

                        // fxColor is replaced by the inverted basis and keeps that value through
                        // the overlay below.
                        fxColor = postPattern2D.ToFXColor().invert();

                        // The separate text fade swaps in BasisOverlaySperateTextColor and passes
                        // the text flag as true.
                        if(!BasisOverlaySeperateTextFade){

                            postPattern2D.set(
                                independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                    fxColor,
                                    TextColorToOverlay,
                                    BackgroundColorToOverlay,
                                    BackgroundColorOverlay,
                                    TextColorOverlay,
                                    true
                                )
                            );

                        }else{

                            postPattern2D.set(
                                independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                    fxColor,
                                    BasisOverlaySperateTextColor,
                                    BackgroundColorToOverlay,
                                    BackgroundColorOverlay,
                                    true,
                                    true
                                )
                            );

                        }

                        // rainbowSoftColor takes the overlaid inverted basis, while fxColor keeps
                        // it without the overlay.
                        rainbowSoftColor.set(postPattern2D.ToFXColor());

                        // Passes false, false, as every mid-transition outline exit does.
                        return colorDecide.NextColorDecide(
                            BasisPRColor, 
                            BackgroundBasisPRColor, 
                            postPattern2D.ToFXColor(), 
                            BrowserPRColor, 
                            InitialColorContrastingChoice, 
                            ColorTooSimilarReplacementColor, 
                            ColorDifference,
                             false,
                             false, 
                             NextStepColorTooSimilarEffect,
                             InvertBasisFromBackground 
                        ); 



                    }else{ 

                        // As in FwaLogoSplash, this overlay starts from fxColor, the display-type
                        // color.
                        if(!BasisOverlaySeperateTextFade){

                            postPattern2D.set(
                                independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                    fxColor,
                                    TextColorToOverlay,
                                    BackgroundColorToOverlay,
                                    BackgroundColorOverlay,
                                    TextColorOverlay,
                                    true
                                )
                            );

                        }else{

                            postPattern2D.set(
                                independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                    fxColor,
                                    BasisOverlaySperateTextColor,
                                    BackgroundColorToOverlay,
                                    BackgroundColorOverlay,
                                    true,
                                     true
                                )
                            );

                        }


                        // This form also passes ColorDifference and follows the same
                        // invert-on-false rule.
                        if(
                            !colorTooSimilarFunction
                                .ColorTooSimilarFunction(
                                    postPattern2D.ToFXColor(),
                                    fxColor,
                                    ColorDifference
                                )
                        ){

                            fxColor = postPattern2D.ToFXColor().invert();

                            postPattern2D.set(fxColor);

                        }

                        // rainbowSoftColor gets either the overlaid color or its inverse,
                        // depending on the similarity test.
                        rainbowSoftColor.set(postPattern2D.ToFXColor());

                        // Same flag pair as the other outline exit. BasisPRColor goes first, not
                        // the possibly inverted fxColor.
                        return colorDecide.NextColorDecide(
                             BasisPRColor, 
                             BackgroundBasisPRColor,
                             postPattern2D.ToFXColor(), 
                             BrowserPRColor, 
                             InitialColorContrastingChoice, 
                             ColorTooSimilarReplacementColor, 
                             ColorDifference,
                             false,
                             false, 
                             NextStepColorTooSimilarEffect,
                             InvertBasisFromBackground 
                        ); 

                    }

                }else if
                    (
                        InvertBasisPicture && 
                        displayType.AccessLaterReversed() == Reversed
                    )
                {

                    // The inverted basis is kept in tempColor. postPattern2D still holds the
                    // uninverted basis and is not read again on this path.
                    tempColor = postPattern2D.ToFXColor().invert(); 

                    // On this background path the background-fade flag chooses between the shared
                    // overlay color and BasisOverlaySperateBackgroundColor.
                    if(!BasisOverlaySeperateBackgroundFade){

                        // fxColor becomes the inverted basis with the background overlay applied.
                        // It is stored in rainbowSoftColor and also goes to NextColorDecide as its
                        // third argument.
                        fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                            tempColor, 
                            TextColorToOverlay,
                            BackgroundColorToOverlay, 
                            BackgroundColorOverlay,
                            TextColorOverlay, 
                            false
                        );

                    }else{

                        fxColor = independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                            tempColor, 
                            TextColorToOverlay,
                            BasisOverlaySperateBackgroundColor, 
                            true, 
                            TextColorOverlay, 
                            false
                        );

                    }


                    // rainbowSoftColor and fxColor agree here, while rgb and argb still hold the
                    // display-type color.
                    rainbowSoftColor.set(fxColor);

                    // The false, true pair marks this as a background exit, like the uninverted
                    // background branch below.
                    return colorDecide.NextColorDecide(
                         BasisPRColor, 
                         BackgroundBasisPRColor, 
                         fxColor, 
                         BrowserPRColor, 
                         InitialColorContrastingChoice, 
                         ColorTooSimilarReplacementColor, 
                         ColorDifference,
                        false,
                        true,
                         NextStepColorTooSimilarEffect,
                         InvertBasisFromBackground 
                    );


                }else if
                    (
                        InvertBasisPicture &&
                        displayType.AccessLaterReversed() != Reversed
                    )
                {

                    // Overlays the uninverted basis, as the matching FwaLogoSplash branch does.
                    if(!BasisOverlaySeperateTextFade){

                        postPattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                fxColor,
                                TextColorToOverlay,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                TextColorOverlay,
                                true
                            )
                        ); 

                    }else{

                        postPattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                fxColor,
                                BasisOverlaySperateTextColor,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                true,
                                true
                            )
                        );

                    }

                    tempColor = postPattern2D.ToFXColor();

                    // The eight-argument slider form also passes BrightnessMultiplyer, Gradations
                    // and both opacities. tempColor is captured before this call, as in
                    // FwaLogoSplash.
                    postPattern2D.TransparencySliderFunction(
                        1d,
                        (
                            displayType.AccessTextTransitionFactor()
                        ),
                        (
                            BrightnessMultiplyer
                        ), 
                        Gradations, 
                        tempColor,
                        fxColor,
                        OpacityBefore,
                        OpacityAfter
                    );

                    // rainbowSoftColor records the slid color that NextColorDecide receives.
                    rainbowSoftColor.set(postPattern2D.ToFXColor());     

                    // BasisPRColor.invert() goes first, as in FwaLogoSplash's matching branch. The
                    // other basis exits pass BasisPRColor unchanged.
                    return colorDecide.NextColorDecide(
                        BasisPRColor.invert(), 
                        BackgroundBasisPRColor, 
                        postPattern2D.ToFXColor(), 
                        BrowserPRColor, 
                        InitialColorContrastingChoice, 
                        ColorTooSimilarReplacementColor, 
                        ColorDifference,
                         true,
                         false,
                         NextStepColorTooSimilarEffect,
                         InvertBasisFromBackground
                    );

                }else if
                    (
                        displayType.AccessLaterReversed() == Reversed
                    )
                {

                    // The uninverted basis is captured before the overlay overwrites
                    // postPattern2D.
                    tempColor = postPattern2D.ToFXColor();

                    // The background-fade flag picks the overlay form on this path.
                    if(!BasisOverlaySeperateBackgroundFade){

                        postPattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                tempColor,
                                TextColorToOverlay,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                TextColorOverlay,
                                false
                            )
                        );

                    }else{

                        postPattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                tempColor,
                                TextColorToOverlay,
                                BasisOverlaySperateBackgroundColor,
                                true,
                                TextColorOverlay,
                                false
                            )
                        );

                    }


                    // rainbowSoftColor takes the background-overlaid basis.
                    rainbowSoftColor.set(postPattern2D.ToFXColor());

                    // Passes the same false, true pair as the inverted background branch above.
                    return colorDecide.NextColorDecide(
                         BasisPRColor, 
                         BackgroundBasisPRColor, 
                         postPattern2D.ToFXColor(), 
                         BrowserPRColor, 
                         InitialColorContrastingChoice, 
                         ColorTooSimilarReplacementColor, 
                         ColorDifference,
                         false,
                         true,
                         NextStepColorTooSimilarEffect,
                         InvertBasisFromBackground 
                    );

                }else
                {

                    // invert the basis text unless the text transition is in progress
                    if
                    (
                        ShowBasisOverlayForText && 
                        (
                            !(
                                (
                                    displayType.AccessTextTransitionFactor()
                                ) > .01) || 
                            !(
                                (
                                    displayType.AccessTextTransitionFactor()
                                ) < .99
                            )
                        )
                    )
                    {
                        // With ShowBasisOverlayForText set, a text transition factor of 0 or 1
                        // inverts here, while 0.5 does not.
                        tempColor = postPattern2D.ToFXColor().invert();

                    }else{

                        // Taken when the transition is in progress or ShowBasisOverlayForText is
                        // off, so the basis is overlaid as it stands.
                        tempColor = postPattern2D.ToFXColor();

                    }

                    // The text-fade flag picks between the shared text overlay color and
                    // BasisOverlaySperateTextColor.
                    if(!BasisOverlaySeperateTextFade){

                        postPattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                tempColor,
                                TextColorToOverlay,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                TextColorOverlay,
                                true
                            )
                        );

                    }else{

                        postPattern2D.set(
                            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                                tempColor,
                                BasisOverlaySperateTextColor,
                                BackgroundColorToOverlay,
                                BackgroundColorOverlay,
                                true,
                                true
                            )
                        );

                    }

                    // The overlaid color is captured, so the slider on postPattern2D can read it
                    // while it overwrites postPattern2D.
                    tempColor = postPattern2D.ToFXColor();

                    // Passes BrightnessMultiplyer, Gradations and both opacities, which the
                    // matching FwaLogoSplash slide leaves out.
                    postPattern2D.TransparencySliderFunction
                    (
                        1d,
                        (
                            displayType.AccessTextTransitionFactor()
                        ),
                        (
                            BrightnessMultiplyer
                        ), 
                        Gradations, 
                        tempColor,
                        fxColor,
                        OpacityBefore,
                        OpacityAfter
                    );

                    // rainbowSoftColor records the slid color handed to NextColorDecide.
                    rainbowSoftColor.set(postPattern2D.ToFXColor());


                    // The true, false pair marks a text exit with a slide, matching the
                    // InvertBasisPicture text branch.
                    return colorDecide.NextColorDecide(
                         BasisPRColor, 
                         BackgroundBasisPRColor, 
                         postPattern2D.ToFXColor(), 
                         BrowserPRColor, 
                         InitialColorContrastingChoice, 
                         ColorTooSimilarReplacementColor, 
                         ColorDifference,
                         true,
                         false,
                         NextStepColorTooSimilarEffect,
                         InvertBasisFromBackground
                    );

                }
            }
    }

    /**
     * This method never calls DisplayTypeDeterminer. Every AccessLaterReversed() value it reads
     * was left by the last FwaLogoSplash or FwaFlagLogoSplash call on this instance, or is
     * displayType's initial state. The rainbow runs reversed only when that flag is set and
     * InvertInsteadOfReverse is off. Unlike the splash methods, it refreshes rgb, argb and fxColor
     * from the final color, so get() matches the return value.
     */
    public Color RainbowVideoTest(
        double ColorsFactor,
        double LocationOfStillMovement,
        double LocationOfColorMovement,
        double FullSliderRunThrough, 
        int x,
        int y, 
        double RepeatFactor,
        double SpiralFactor,
        double ShrunkenFactor,
        double NumberOfSpirals,  
        double HalfSreenDiagionalLength, 
        boolean Reversed,
        boolean ReversedRainbow,
        double BrightnessMultiplyer,
        int Gradations,
        double OpacityBefore,
        double OpacityAfter,
        boolean Adjusted,
        Color BasisPRColor,
        Color BackgroundBasisPRColor,
        Color BrowserPRColor,
        Dimension Dim,
        String TypeOfDisplay,
        Color InitialColorContrastingChoice,
        Color ColorTooSimilarReplacementColor,
        double ColorDifference,
        boolean InvertBasisFromBackground,
        boolean InvertInsteadOfReverse,
        boolean InvertBasisPicture,
        boolean InvertBoth,
        boolean InvertJustOrigional,
        boolean InvertTextAlways,
        boolean NextStepColorTooSimilarEffect,
        Color TextColorToOverlay,
        Color BackgroundColorToOverlay,
        boolean TextColorOverlay,
        boolean BackgroundColorOverlay,
        boolean OverlayColorScheme
    ){
        
        // pattern2D starts from HalfGrey. The exponentiator's effect is read back only through
        // pattern2D.ToFXColor() below, and nothing it returns is kept.
        pattern2D.set(vibrantColors.HalfGrey);
        
        // Reset here and set again from pattern2D before the return.
        rainbowSoftColor.set(vibrantColors.HalfGrey);
        
        // The first argument evaluates as (FullSliderRunThrough · −ColorsFactor) / RepeatFactor,
        // so 200, 2 and 4 give −100. FullSliderRunThrough is also passed in the two slots after y.
        pattern2D.RainbowDoubleExponentiator(
            FullSliderRunThrough*-ColorsFactor/RepeatFactor,
            LocationOfStillMovement,
            LocationOfColorMovement,
            x, 
            y,
            FullSliderRunThrough, 
            FullSliderRunThrough,
            Dim,
            4d,
            -1d, 
            displayType.AccessLaterReversed() && !InvertInsteadOfReverse, 
            BrightnessMultiplyer, 
            Gradations, 
            OpacityBefore, 
            OpacityAfter, 
            Adjusted
        );
        
        // With InvertBoth false and a stored reversal equal to Reversed, only InvertJustOrigional
        // can trigger inversion here. InvertInsteadOfReverse and InvertTextAlways then have no
        // effect.
        if
        (
            (
                (
                    InvertInsteadOfReverse && displayType.AccessLaterReversed() != Reversed
                )||
                InvertBoth||
                (
                    InvertJustOrigional && displayType.AccessLaterReversed() == Reversed
                )||
                (
                    InvertTextAlways && displayType.AccessLaterReversed() != Reversed
                )
            )
        ){ 
 
            pattern2D.set(
                pattern2D.ToFXColor().invert()
            );

        }
 
        // The same XOR as in the splash methods picks the overlay slot, here using reversal state
        // left by an earlier call.
        pattern2D.set(
            independentTextBackgroundColorPasser.IndependentTextBackgroundColorPasserFunction(
                pattern2D.ToFXColor(), 
                TextColorToOverlay, 
                BackgroundColorToOverlay, 
                BackgroundColorOverlay, 
                TextColorOverlay, 
                (
                    displayType.AccessLaterReversed() ^ Reversed
                )
            )
        );
        
        // There is no NextColorDecide step here, so the overlaid color is the result.
        rainbowSoftColor.set(pattern2D.ToFXColor());
        
        rgb = rainbowSoftColor.ToRGB();
        argb = rainbowSoftColor.ToARGB();
        fxColor = rainbowSoftColor.ToFXColor();

        return fxColor;
        
    }
    
    /**
     * Wraps a channel into 0..255 by adding or subtracting 255, not 256, and then rounds. 255
     * stays 255, but 256 becomes 1. Other examples: -10 gives 245, 300 gives 45, 510 gives 255,
     * -4100 gives 235, and 4100 first drops by 4080 to 20. The 4080 steps only shorten the loops
     * for large magnitudes. NaN passes every loop and rounds to 0. An infinite input never leaves
     * the loops, so callers must pass finite values. The working value lives in the field
     * colorBeingChecked, so calls on one instance share it.
     */
    public double ColorValueFitter(double ColorToBeChecked){
        
        // Copied into the field first, so the loops below work on the field and not on the
        // parameter.
        colorBeingChecked = ColorToBeChecked;
        
        // Large negatives first drop in steps of 4080. -10000 becomes -5920, then -1840, and the
        // next loop adds 255 eight times to reach 200.
        while(colorBeingChecked < -16d*255d){ colorBeingChecked += 16d*255d; }
        
        // Stops as soon as the value reaches 0 or more, so -255 becomes exactly 0 and -256 becomes
        // 254.
        while(colorBeingChecked < 0){ colorBeingChecked += 255d; }
        
        // 10000 drops to 5920 and then 1840, and the loop below subtracts 255 seven times to leave
        // 55.
        while(colorBeingChecked > 16d*255d){ colorBeingChecked -= 16d*255d; }
        
        // Only values strictly above 255 are reduced. So 255.4 falls to 0.4 and rounds to 0, while
        // 254.6 is left alone and rounds up to 255.
        while(colorBeingChecked > 255d){ colorBeingChecked -= 255d; }
        
        // Math.round returns a long, rounded half up and widened back to double. Any value
        // reaching it lies in 0..255, so 127.5 gives 128.
        return Math.round(colorBeingChecked);
        
    }
    
    /**
     * Wraps opacity the same way, with a step of 1 and no rounding. 0 and 1 stay as they are, 1.25
     * becomes 0.25, and -0.25 becomes 0.75. NaN comes back unchanged, and an infinite input never
     * leaves the loops. The working value lives in the field opacityBeingChecked.
     */
    public double OpacityValueFitter(double OpacityToBeChecked){
        
        // Uses the same field-based working copy as ColorValueFitter.
        opacityBeingChecked = OpacityToBeChecked;
        
        // -20 first becomes -4 here, and the next loop adds 1 four times to reach 0.
        while(opacityBeingChecked < -16d){ opacityBeingChecked += 16d; }
        
        // Any negative whole number ends at exactly 0, and -0.4 becomes 0.6.
        while(opacityBeingChecked < 0){ opacityBeingChecked += 1d; }
        
        // 20 becomes 4 here, and the loop below then reduces it to 1.
        while(opacityBeingChecked > 16d){ opacityBeingChecked -= 16d; }
        
        // Whole numbers of 1 or more end at exactly 1, because 1 itself is not reduced. 2.5 gives
        // 0.5.
        while(opacityBeingChecked > 1d){ opacityBeingChecked -= 1d; }
        
        // Returned unrounded, unlike the channels.
        return opacityBeingChecked;
        
    }
    
    /**
     * The caller's array itself becomes argb, so any later write to argb lands in that array. The
     * channel loop in ToFXColor(double[]) is one such write. ARGB needs at least four elements,
     * with opacity at index 3. rgb and argb keep the raw values, and only fxColor goes through the
     * fitters. For example, a red of 300 stays 300 in rgb while fxColor gets 45. RainbowSoftColor
     * is also built from the raw array.
     */
    public void set(double[] ARGB){
        
        // argb keeps the raw, unfitted values, so a later reader of argb can see channels above
        // 255 or negative opacity.
        argb = ARGB;

        // rgb is written element by element into its current array rather than replaced. Any other
        // holder of that array sees the new values.
        rgb[0] = ARGB[0];
        rgb[1] = ARGB[1];
        rgb[2] = ARGB[2];
        
        // Color.rgb rejects channels outside 0..255 and opacity outside 0..1. For finite input the
        // fitters keep both in range, and the int cast loses nothing because the channels are
        // already rounded.
        fxColor = Color.rgb(
            (int)ColorValueFitter(ARGB[0]), 
            (int)ColorValueFitter(ARGB[1]), 
            (int)ColorValueFitter(ARGB[2]), 
            OpacityValueFitter(ARGB[3])
        );
        
        // RainbowSoftColor receives the raw array, so for a red of 300 fxColor gets 45 while
        // rainbowSoftColor is built from 300. ToFXColor() and get() can then disagree.
        rainbowSoftColor = new RainbowSoftColor(ARGB);
        
    }
    
    /**
     * Scales channels from Color's 0..1 range to 0..255 without rounding, so a red of 0.5 becomes
     * 127.5. Opacity stays 0..1 at index 3. Fresh arrays are made each time, so no caller array is
     * shared.
     */
    public void set(Color FXColor){
        
        // The Color is stored as is, so get() returns the caller's object.
        fxColor = FXColor;

        // For Color.gray(0.5), each channel becomes 127.5 and opacity stays 1.
        argb = new double[]{FXColor.getRed()*255, FXColor.getGreen()*255,FXColor.getBlue()*255, FXColor.getOpacity()};

        rgb = new double[]{FXColor.getRed()*255, FXColor.getGreen()*255,FXColor.getBlue()*255};

        // Built from argb on the 0..255 scale, whereas the Color constructor hands
        // RainbowSoftColor the Color object itself.
        rainbowSoftColor = new RainbowSoftColor(argb);
        
    }
    
    /**
     * Returns fxColor as last assigned, without refreshing it from rainbowSoftColor, so after a
     * splash call it may differ from ToFXColor().
     */
    public Color get(){
        
        // After set(double[]) this is the fitted color, while argb still holds the raw values.
        return fxColor;
        
    }
    
}
