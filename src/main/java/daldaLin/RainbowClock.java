/*
 * Computes a per-pixel colour for an animated rainbow spiral effect and holds the current colour
 * in several forms: 0-255 channel arrays (rgb, and argb with opacity last), a JavaFX Color and a
 * RainbowSoftColor. RainbowClockFunction first asks DisplayType what the browser pixel at (x, y)
 * should become, and may return that colour at once. Otherwise it picks RainbowSpiralVaryated
 * palettes by slider position, blends or inverts the result, applies an optional overlay and hands
 * it, with the browser pixel, to ColorDecide. RainbowVideoTest is a shorter path through
 * RainbowDoubleExponentiator. The helpers (pattern2D, transparencySlider, fxColorArray, the fitter
 * scratch values) are fields reused on every call, so concurrent calls on one instance would share
 * them.
 */
package daldaLin;

import java.awt.Dimension;

import javafx.scene.image.PixelReader;
import javafx.scene.paint.Color;

public class RainbowClock{
    //variables needed throughout for multiple different functions
    public double[] rgb = {0,0,0};
    /**
     * Despite the name, the order is red, green, blue, then opacity; the channels are 0-255 and
     * the opacity is 0-1. The double[] constructor writes into this initial array, so it needs its
     * four entries.
     */
    public double[] argb= {0,0,0, 1};
    public Color fxColor = Color.BEIGE;
    public Color tempColor= Color.OLIVE;
    /**
     * Scratch slots for the last-quarter branch of RainbowClockFunction, which writes up to five
     * intermediate spiral and blend colours here on each call; the starting colours are always
     * overwritten before they are read.
     */
    public Color[] fxColorArray = {Color.PINK, Color.GREEN, Color.SKYBLUE, Color.BROWN, Color.BEIGE};
    public ColorArrayReverser colorArrayReverser = new ColorArrayReverser();
    /**
     * Blend helper: each TransparencySliderFunction or CombineColors call leaves its result to be
     * read back with ToFXColor, so that read must come before the next blend call.
     */
    public TransparencySlider transparencySlider = new TransparencySlider(VibrantColors.Black);
    /**
     * Scratch value for ColorValueFitter (and opacityBeingChecked for OpacityValueFitter); because
     * these are fields, every fitter call writes instance state.
     */
    public double colorBeingChecked = 0;
    public double opacityBeingChecked = 1;
    public ColorFader tempColorFader = new ColorFader();
    public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
    public boolean colorTooSimilarBoolean = false;
    public double ColorBeingChecked = 0;
    public double OpacityBeingChecked = 1;
    public double sliderValue = 0;
    public double originalFormulaValue = 0;
    public double numberOfTransitions = 0;
    public double coreVariableStill = 0;
    public double coreTranisitionVariable = 0;
    public double eightColorDiamondsIndexStill = 0;
    public double eightColorDiamondsIndexMoving = 0;
    public double eightColorDiamondsIndex = 0;
    /**
     * Current colour holder; ToFXColor() rebuilds fxColor from it, and RainbowClockFunction stores
     * its final pattern colour here.
     */
    public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[]{0, 0, 0, 1});
    /**
     * Working colour for one pixel: reset to half grey, filled by a spiral call, then possibly
     * blended, inverted or overlaid before being copied into rainbowSoftColor.
     */
    public RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0, 0, 0, 1});
    public DisplayType displayType = new DisplayType();
    public ColorDecide colorDecide = new ColorDecide();
    /**
     * Screen centre, recomputed at the start of each RainbowClockFunction call; 1920x1080 gives
     * 960x540, and an odd height of 1081 rounds 540.5 up to 541.
     */
    public Dimension halfedDim = new Dimension();

    public boolean someTargetColorInTheCenterHit = false;
    public boolean greenBlueGreenUsed = false;
    final int maxIndexOfHorizontalColorBars = 17;
    final int maxIndexOfVerticalColorBars = 3;
    int colorBarIndex = 0;
    int colorBarCheck = 0;
    int colorBarDistance = 0;

    /**
     * laterReversed is copied from the Reversed argument at the start of RainbowClockFunction, and
     * nothing in that method changes it afterwards, so the (laterReversed == Reversed) it passes
     * to NextColorDecide is true on every call.
     */
    boolean returnImmediately = false;
    boolean laterReversed = false;
    boolean someTargetColorHit = true;
    boolean browserHit = false;

    /**
     * Opaque black; the three-entry rgb array is what seeds RainbowSoftColor.
     */
    public RainbowClock(){
        this.rgb = new double[]{0,0,0};
        this.argb = new double[]{0,0,0, 1};
        this.rainbowSoftColor = new RainbowSoftColor(this.rgb);
        this.fxColor = rainbowSoftColor.ToFXColor();
    }

    /**
     * JavaFX channels are scaled from 0-1 to 0-255 while opacity stays 0-1; Color.RED gives rgb
     * {255, 0, 0} and argb {255, 0, 0, 1}.
     */
    public RainbowClock(Color FXColor){
        this.fxColor = FXColor;
        this.rainbowSoftColor = new RainbowSoftColor(FXColor);
        this.rgb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255};
        this.argb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255, FXColor.getOpacity()};
    }

    /**
     * Needs at least three entries. Each channel is wrapped by ColorValueFitter, so {300, -10,
     * 128} becomes {45, 245, 128} with opacity 1.0.
     */
    public RainbowClock(double[] ARGB){
        for(int z =0; z<=2; z++){
            this.rgb[z] = ColorValueFitter(ARGB[z]);
            this.argb[z] = ColorValueFitter(ARGB[z]);
        }
        // A three-entry input is treated as opaque and argb is replaced by a fresh four-entry
        // array; refitting the rgb values, already whole numbers in 0-255, leaves them unchanged.
        if(ARGB.length == 3){
            this.argb = new double[4];
            for(int z =0; z<=2; z++){
                this.argb[z] = ColorValueFitter(this.rgb[z]);
            }
            this.argb[3] = 1.0;
        }
        else{
            // A fourth entry is wrapped into 0-1, so an opacity of 1.5 is stored as 0.5.
            this.argb[3] = OpacityValueFitter(ARGB[3]);
        }
        this.rainbowSoftColor = new RainbowSoftColor(this.argb);
        this.fxColor = rainbowSoftColor.ToFXColor();
    }

    //different types of functions
    /********************************************************************************************************************************************************************/
    public Color ToFXColor(){
        // After RainbowClockFunction this yields the final pattern colour it stored, while get()
        // still returns the display-type colour fxColor was given earlier in that call.
        this.fxColor = rainbowSoftColor.ToFXColor();
        return this.fxColor;
    }

    /**
     * Same conversion as the double[] constructor, but applied to the existing arrays; if argb
     * came from set(double[]), it is the caller's array, and the loop writes the wrapped values
     * into it.
     */
    public Color ToFXColor(double[] ARGB){
        for(int z =0; z<=2; z++){
            this.rgb[z] = ColorValueFitter(ARGB[z]);
            this.argb[z] = ColorValueFitter(ARGB[z]);
        }
        if(ARGB.length == 3){
            this.argb = new double[4];
            for(int z =0; z<=2; z++){
                this.argb[z] = ColorValueFitter(this.rgb[z]);
            }
            this.argb[3] = 1.0;
        }
        else{
            this.argb[3] = OpacityValueFitter(ARGB[3]);
        }
        this.rainbowSoftColor = new RainbowSoftColor(this.argb);
        this.fxColor = rainbowSoftColor.ToFXColor();
        return this.fxColor;
    }

    /**
     * Produces one output pixel: the display-type colour for the browser pixel, or else a spiral
     * colour chosen by slider band, inverted and overlaid according to the flags, and finally
     * passed through ColorDecide together with the browser pixel.
     */
    public final Color RainbowClockFunction(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, int x, int y,
                                      double RepeatFactor, double FullSlidRunThrough, double HalfSreenDiagionalLength , double XScaleFactor, double YScaleFactor, boolean Reversed,
                                      double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BrowserPR, Dimension Dim,
                                      String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference,
                                      boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean InvertTextAlways,
                                      boolean NextStepColorTooSimilarEffect, Color TextColorToOverlay, Color BackgroundColorToOverlay, boolean TextColorOverlay, boolean BackgroundColorOverlay)
    {

        //pattern of colors from the pixel checked and the function initialized
        pattern2D.set(VibrantColors.HalfGrey);
        rainbowSoftColor.set(VibrantColors.HalfGrey);

        //screen center
        halfedDim.width = (int) Math.round(Dim.width/2.0);
        halfedDim.height = (int) Math.round(Dim.height/2.0);

        someTargetColorHit = true;
        browserHit = false;

        laterReversed = Reversed;
        // The browser pixel at (x, y) goes through DisplayTypeDeterminer; its colour becomes the
        // starting colour and fills rgb, argb and fxColor, which this method does not update
        // again.
        this.rainbowSoftColor.set(displayType.DisplayTypeDeterminer(TypeOfDisplay, VibrantColors.Black, VibrantColors.Black,
                BrowserPR.getColor(x, y), laterReversed));
        pattern2D.set(rainbowSoftColor.ToFXColor());
        rgb = rainbowSoftColor.ToRGB();
        argb =rainbowSoftColor.ToARGB();
        fxColor = rainbowSoftColor.ToFXColor();

        // The early return hands back the determiner's colour unchanged and skips the spiral, the
        // overlays and ColorDecide.
        if(displayType.AccessReturnImmediately()){
            return fxColor;
        }
        //the slider is split into the first three eighths, up to three quarters, and the last quarter which blends two patterns
        if(LocationOfColorMovement< 3* FullSlidRunThrough/8){
            if(!displayType.AccessLaterReversed()){
                // Arguments: colours factor and the still and colour positions scaled to the
                // screen width, the pixel's offset from the centre times 0.15 (x = 1060 on a
                // 1920-wide screen gives 15), and two ramps, 64L/F and 16L/(3F); with F = 800 and
                // L = 200 they are 16 and 1.33, and they reach 48 and 4 at L = 600.
                pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                        (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,(48 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), (4 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWNeonGreenCenterReverseBrightBlueInsteadOfBlue, (displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
            }
            else {
                // When InvertInsteadOfReverse is set, a different palette is used and
                // AccessLaterReversed() is passed straight through as the last argument.
                if(!InvertInsteadOfReverse){
                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                            (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,(48 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), (4 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWYellowDark, (!displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
                }
                else{
                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                        (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,(48 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), (4 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseNoPink, displayType.AccessLaterReversed());
                }
            }
            // Inverts when InvertBoth is set, or when InvertInsteadOfReverse or InvertTextAlways
            // is set and the display-type reversal differs from Reversed, or when
            // InvertJustOrigional is set and they match. For example, Reversed true with the
            // display type not reversed inverts for InvertTextAlways but not for
            // InvertJustOrigional. The same test appears in every band, so the copies must change
            // together.
            if((InvertInsteadOfReverse && (displayType.AccessLaterReversed())!=(Reversed)) || (InvertBoth) || (InvertJustOrigional && (displayType.AccessLaterReversed() == (Reversed))) || (InvertTextAlways && (displayType.AccessLaterReversed() != (Reversed)))){
                pattern2D.set(pattern2D.ToFXColor().invert());
            }
        }
        else if(LocationOfColorMovement< 3* FullSlidRunThrough/4){

            // The middle band uses the same ramp formulas as the first, so the ramps keep rising
            // across the 3/8 boundary; only the palettes differ.
            if(!displayType.AccessLaterReversed()){
                pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                        (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,(48 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), (4 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseWYellowDarkWOPink, (displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
            }
            else{
                if(!InvertInsteadOfReverse){
                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                        (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,(48 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), (4 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWNeonGreenCenterBrightBlueInsteadOfBlue, (!displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
                }
                else{
                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                        (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,(48 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), (4 * LocationOfColorMovement)/(3 * FullSlidRunThrough / 4), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolors, displayType.AccessLaterReversed());
                }
            }
            if((InvertInsteadOfReverse && (displayType.AccessLaterReversed())!=(Reversed)) || (InvertBoth) || (InvertJustOrigional && (displayType.AccessLaterReversed() == (Reversed))) || (InvertTextAlways && (displayType.AccessLaterReversed() != (Reversed)))){
                pattern2D.set(pattern2D.ToFXColor().invert());
            }
        }
        else{
            // In the last band the ramps fall as 48 - 48t and 4 - 4t, with t = 4L/F - 3; F = 800
            // and L = 700 give t = 0.5 and ramps of 24 and 2, and at L = F both reach 0. Two
            // spirals with different palettes are drawn and blended at position t.
            if(!displayType.AccessLaterReversed()){
                //first one
                pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                        (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,48 - 48 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), 4 - 4 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseWYellowDarkWOPink,
                        (displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
                // The colour must be copied out here because the next spiral call overwrites
                // pattern2D.
                fxColorArray[0] = pattern2D.ToFXColor();
                //second one
                pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                        (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,48 - 48 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), 4 - 4 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWNeonGreenCenterReverseBrightBlueInsteadOfBlue,
                        (displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
                fxColorArray[1] = pattern2D.ToFXColor();
                // Blends the two spiral colours at full opacity with blend position t, which runs
                // from 0 at three quarters of the slider to 1 at its end.
                transparencySlider.TransparencySliderFunction(1.0, (4 * LocationOfColorMovement/FullSlidRunThrough - 3), fxColorArray[0], fxColorArray[1]);

                pattern2D.set(transparencySlider.ToFXColor());
            }
            else{
                if(!InvertInsteadOfReverse){
                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                            (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,48 - 48 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), 4 - 4 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWNeonGreenCenterBrightBlueInsteadOfBlue,
                            (!displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
                    fxColorArray[0] = pattern2D.ToFXColor();
                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                            (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,48 - 48 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), 4 - 4 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWYellowDark,
                            (!displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
                    fxColorArray[1] = pattern2D.ToFXColor();
                    transparencySlider.TransparencySliderFunction(1.0, (4 * LocationOfColorMovement/FullSlidRunThrough - 3), fxColorArray[0], fxColorArray[1]);
                    // Slot 2 keeps the blend of the first palette pair; the transparencySlider
                    // result is read now, before the second blend below replaces it.
                    fxColorArray[2] = transparencySlider.ToFXColor();

                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                            (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,48 - 48 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), 4 - 4 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseWYellowDarkWOPink,
                            (displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
                    fxColorArray[3] = pattern2D.ToFXColor();

                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                            (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,48 - 48 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), 4 - 4 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsWNeonGreenCenterReverseBrightBlueInsteadOfBlue,
                            (displayType.AccessLaterReversed() && !InvertInsteadOfReverse));
                    fxColorArray[4] = pattern2D.ToFXColor();
                    // This second blend, of two other palettes, is used only in the similarity
                    // test that follows.
                    transparencySlider.TransparencySliderFunction(1.0, (4 * LocationOfColorMovement/FullSlidRunThrough - 3), fxColorArray[3], fxColorArray[4]);

                    // If the second blend is not too similar to slot 2 (as ColorTooSimilarFunction
                    // judges with ColorDifference), the slot-2 blend is kept; otherwise the pixel
                    // becomes pink.
                    if(!colorTooSimilarFunction.ColorTooSimilarFunction(transparencySlider.ToFXColor(), fxColorArray[2], ColorDifference)){
                        pattern2D.set(fxColorArray[2]);
                    }
                    else{
                        pattern2D.set(VibrantColors.Pink);
                    }
                }
                else{
                    // With InvertInsteadOfReverse set, two other palettes are blended the same
                    // way, and AccessLaterReversed() is passed straight through.
                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                            (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,48 - 48 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), 4 - 4 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolors,
                            (displayType.AccessLaterReversed()));
                    fxColorArray[0] = pattern2D.ToFXColor();

                    pattern2D.RainbowSpiralVaryated(Dim.width * ColorsFactor/RepeatFactor, Dim.width * LocationOfStillMovement/FullSlidRunThrough, Dim.width * LocationOfColorMovement/FullSlidRunThrough,
                            (x - halfedDim.width) / 6.666666666666666, (y - halfedDim.height) / 6.666666666666666, Dim.width,48 - 48 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), 4 - 4 *(4 * LocationOfColorMovement/FullSlidRunThrough - 3), HalfSreenDiagionalLength, VibrantColorCombos.RainbowFXcolorsReverseNoPink,
                            (displayType.AccessLaterReversed()));
                    fxColorArray[1] = pattern2D.ToFXColor();
                    transparencySlider.TransparencySliderFunction(1.0, (4 * LocationOfColorMovement/FullSlidRunThrough - 3), fxColorArray[0], fxColorArray[1]);

                    pattern2D.set(transparencySlider.ToFXColor());
                }
            }
            if((InvertInsteadOfReverse && (displayType.AccessLaterReversed())!=(Reversed)) || (InvertBoth) || (InvertJustOrigional && (displayType.AccessLaterReversed() == (Reversed))) || (InvertTextAlways && (displayType.AccessLaterReversed() != (Reversed)))){
                pattern2D.set(pattern2D.ToFXColor().invert());
            }
        }

        // The background overlay applies when the display-type reversal matches Reversed, and the
        // text overlay when they differ, so at most one runs; CombineColors' result replaces the
        // pattern colour.
        if(BackgroundColorOverlay && (displayType.AccessLaterReversed()) == (Reversed)){
            transparencySlider.CombineColors(pattern2D.ToFXColor(), BackgroundColorToOverlay);
            pattern2D.set(transparencySlider.ToFXColor());
        }
        else if(TextColorOverlay && (displayType.AccessLaterReversed()) != (Reversed)){
            transparencySlider.CombineColors(pattern2D.ToFXColor(), TextColorToOverlay);
            pattern2D.set(transparencySlider.ToFXColor());
        }
        // Only rainbowSoftColor takes the final pattern colour; rgb, argb and fxColor still hold
        // the colour from DisplayTypeDeterminer.
        this.rainbowSoftColor.set(pattern2D.ToFXColor());
        // ColorDecide picks the returned colour from the pattern colour and the browser pixel,
        // read again at (x, y), using the contrast, replacement and similarity settings; on this
        // path the two boolean flags it receives, someTargetColorHit and laterReversed ==
        // Reversed, are both true.
        return colorDecide.NextColorDecide(VibrantColors.Black, VibrantColors.Black, pattern2D.ToFXColor(), BrowserPR.getColor(x, y),
                InitialColorContrastingChoice, ColorTooSimilarReplacementColor, ColorDifference, someTargetColorHit, (laterReversed == Reversed), NextStepColorTooSimilarEffect, InvertBasisFromBackground);


    }
    /**
     * Unlike RainbowClockFunction, this path never calls DisplayTypeDeterminer and has no early
     * return; it reads AccessLaterReversed() from displayType without updating it first.
     */
    public Color RainbowVideoTest(double ColorsFactor, double LocationOfStillMovement, double LocationOfColorMovement, double FullSlidRunThrough, int x, int y,
                                  double RepeatFactor, double SpiralFactor, double NumberOfSpirals, double HalfSreenDiagionalLength, boolean Reversed,
                                  double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter, boolean Adjusted, PixelReader BasisPR, PixelReader BackgroundBasisPR, PixelReader BrowserPR, Dimension Dim,
                                  String TypeOfDisplay, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference,
                                  boolean InvertBasisFromBackground, boolean InvertInsteadOfReverse, boolean InvertBoth, boolean InvertJustOrigional, boolean NextStepColorTooSimilarEffect)
    {

        //pattern of colors from the pixel checked and the function initialized
        pattern2D.set(VibrantColors.HalfGrey);
        rainbowSoftColor.set(VibrantColors.HalfGrey);

        // The colours factor is negated and scaled by FullSlidRunThrough/RepeatFactor;
        // ColorsFactor 2, FullSlidRunThrough 800 and RepeatFactor 4 give -400. The constants 4 and
        // -1 are passed through as given.
        pattern2D.RainbowDoubleExponentiator(-ColorsFactor * FullSlidRunThrough/RepeatFactor, LocationOfStillMovement, LocationOfColorMovement, x, y, FullSlidRunThrough, Dim, 4, -1, (displayType.AccessLaterReversed() && !InvertInsteadOfReverse), BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter, Adjusted);

        // Same inversion test as in RainbowClockFunction, but without the InvertTextAlways term.
        if((InvertInsteadOfReverse && (displayType.AccessLaterReversed())!=(Reversed)) || (InvertBoth) || (InvertJustOrigional && (displayType.AccessLaterReversed() == (Reversed)))){
            pattern2D.set(pattern2D.ToFXColor().invert());
        }
        // Here every form of the colour is refreshed, so get() afterwards matches the returned
        // colour.
        this.rainbowSoftColor.set(pattern2D.ToFXColor());
        rgb = rainbowSoftColor.ToRGB();
        argb =rainbowSoftColor.ToARGB();
        fxColor = rainbowSoftColor.ToFXColor();
        return fxColor;
    }
    /********************************************************************************************************************************************************************/
    //the duo of things below allows us to use 0 - 4080 and 0 - 16
    public double ColorValueFitter(double ColorToBeChecked){

        colorBeingChecked = ColorToBeChecked;
        while(colorBeingChecked< (255 * -16)){
            colorBeingChecked += (255 * 16);
        }
        while(colorBeingChecked< 0){
            colorBeingChecked += 255;
        }
        while(colorBeingChecked> (255 * 16)){
            colorBeingChecked -= (255 * 16);
        }
        while(colorBeingChecked> 255){
            colorBeingChecked -= 255;
        }
        return Math.round(colorBeingChecked);
    }
    /**
     * Wraps an opacity into 0-1 in steps of 16, then 1, without rounding: 1.5 becomes 0.5 and
     * -0.25 becomes 0.75. Because the loop stops at exactly 1, 2 becomes 1 rather than 0.
     */
    public double OpacityValueFitter(double OpacityToBeChecked){

        opacityBeingChecked = OpacityToBeChecked;
        while(opacityBeingChecked< -16){
            opacityBeingChecked += 16;
        }
        while(opacityBeingChecked< 0){
            opacityBeingChecked += 1;
        }
        while(opacityBeingChecked> 16){
            opacityBeingChecked -= 16;
        }
        while(opacityBeingChecked> 1){
            opacityBeingChecked -= 1;
        }
        return opacityBeingChecked;
    }


    /**
     * Needs four entries. argb becomes the caller's array itself and rgb receives the raw
     * channels; only fxColor uses the wrapped values, so {300, 0, 0, 1} leaves argb[0] at 300
     * while fxColor's red is 45/255.
     */
    public void set(double[] ARGB){
        this.argb = ARGB;
        this.rgb[0] = ARGB[0];
        this.rgb[1] = ARGB[1];
        this.rgb[2] = ARGB[2];
        this.fxColor = Color.rgb((int) ColorValueFitter(ARGB[0]), (int) ColorValueFitter(ARGB[1]), (int) ColorValueFitter(ARGB[2]), OpacityValueFitter(ARGB[3]));
        this.rainbowSoftColor = new RainbowSoftColor(ARGB);
    }

    /**
     * Builds fresh arrays from the JavaFX colour, with channels scaled to 0-255 and opacity kept
     * at 0-1.
     */
    public void set(Color FXColor){
        this.fxColor = FXColor;
        this.argb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255, FXColor.getOpacity()};
        this.rgb = new double[]{FXColor.getRed() * 255, FXColor.getGreen() * 255, FXColor.getBlue() * 255};
        this.rainbowSoftColor = new RainbowSoftColor(this.argb);
    }

    /**
     * Returns the last stored fxColor, which after RainbowClockFunction is the display-type colour
     * rather than the returned one.
     */
    public Color get(){
        return this.fxColor;
    }

}
