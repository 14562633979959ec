/*
 * Builds fixed palettes of named colors and holds each one three ways in parallel. The three forms
 * are the ColorSlider constants from VibrantColors, JavaFX Color values from each slider's
 * ToFXColor(), and the sliders' own rgb arrays. Within one combo the three arrays list the same
 * colors in the same order and have the same length, so an index chosen in one array works in the
 * other two. All values are fixed when this class is first loaded, which loads VibrantColors first
 * so its constants exist before any is read. Most combos also come with a Reverse set of the same
 * length.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * The fields are public static final, but final fixes only each array reference, so any caller can
 * still overwrite an element and put the three parallel arrays of a combo out of step.
 */
public class VibrantColorCombos {
    // Each combo is kept as sliders, JavaFX colors and raw RGB arrays
    public static final ColorSlider[] ImperialColors =
            {VibrantColors.Green, VibrantColors.Blue, VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Red};
    /**
     * ToFXColor() runs once here, at class load, and JavaFX Color objects are immutable, so these
     * entries keep the values read then even if a slider's rgb array is later written to.
     */
    public static final Color[] ImperialFXcolors =
            {VibrantColors.Green.ToFXColor(), VibrantColors.Blue.ToFXColor(), VibrantColors.Purple.ToFXColor(),
                    VibrantColors.Blue.ToFXColor(), VibrantColors.Red.ToFXColor()};
    /**
     * Each row is the slider's rgb field itself, not a copy, so the same array object is held in
     * both places and a write into a row here changes that slider's rgb too; Blue's array appears
     * twice in this table.
     */
    public static final double[][] ImperialColorsNum =
            {VibrantColors.Green.rgb, VibrantColors.Blue.rgb, VibrantColors.Purple.rgb,
                    VibrantColors.Blue.rgb, VibrantColors.Red.rgb};

    /**
     * Holds Red, Orange, Gold, Orange, Green, which is five entries like ImperialColors and again
     * has the same color at index 1 and index 3.
     */
    public static final ColorSlider[] ImperialColorsReverse =
            {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Gold, VibrantColors.Orange, VibrantColors.Green};
    public static final Color[] ImperialFXcolorsReverse =
            {VibrantColors.Red.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Gold.ToFXColor(),
                    VibrantColors.Orange.ToFXColor(), VibrantColors.Green.ToFXColor()};
    public static final double[][] ImperialColorsReverseNum =
            {VibrantColors.Red.rgb, VibrantColors.Orange.rgb, VibrantColors.Gold.rgb,
                    VibrantColors.Orange.rgb, VibrantColors.Green.rgb};

    /**
     * Green sits at both ends with Blue between, so the first and last entries share one
     * ColorSlider instance and one rgb array.
     */
    public static final ColorSlider[] GreenBlueGreenColors = {VibrantColors.Green, VibrantColors.Blue, VibrantColors.Green};
    public static final Color[] GreenBlueGreenFXcolors =
            {VibrantColors.Green.ToFXColor(), VibrantColors.Blue.ToFXColor(), VibrantColors.Green.ToFXColor()};
    public static final double[][] GreenBlueGreenColorsNum =
            {VibrantColors.Green.rgb, VibrantColors.Blue.rgb, VibrantColors.Green.rgb};

    /**
     * Same three-entry shape as GreenBlueGreenColors, but with Blue at both ends and Red in the
     * middle.
     */
    public static final ColorSlider[] GreenBlueGreenColorsReverse = {VibrantColors.Blue, VibrantColors.Red, VibrantColors.Blue};
    public static final Color[] GreenBlueGreenFXcolorsReverse =
            {VibrantColors.Blue.ToFXColor(), VibrantColors.Red.ToFXColor(), VibrantColors.Blue.ToFXColor()};
    public static final double[][] GreenBlueGreenColorsReverseNum =
            {VibrantColors.Blue.rgb, VibrantColors.Red.rgb, VibrantColors.Blue.rgb};

    /**
     * Both entries are the one Black constant, whose values are {0, 0, 0}, so this two-element
     * combo is the same color at index 0 and index 1.
     */
    public static final ColorSlider[] DoubleBlack = {VibrantColors.Black, VibrantColors.Black};
    public static final Color[] DoubleFXBlack = {VibrantColors.Black.ToFXColor(), VibrantColors.Black.ToFXColor()};
    public static final double[][] DoubleBlackNum = {VibrantColors.Black.rgb, VibrantColors.Black.rgb};

    public static final ColorSlider[] DoubleWhite = {VibrantColors.White, VibrantColors.White};
    public static final Color[] DoubleFXWhite = {VibrantColors.White.ToFXColor(), VibrantColors.White.ToFXColor()};
    public static final double[][] DoubleWhiteNum = {VibrantColors.White.rgb, VibrantColors.White.rgb};

    /**
     * Four entries, running Red, Orange, Yellow, Green.
     */
    public static final ColorSlider[] MexicanColors =
            {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, VibrantColors.Green};
    public static final Color[] MexicanFXcolors =
            {VibrantColors.Red.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Yellow.ToFXColor(),
                    VibrantColors.Green.ToFXColor()};
    public static final double[][] MexicanColorsNum =
            {VibrantColors.Red.rgb, VibrantColors.Orange.rgb, VibrantColors.Yellow.rgb,
                    VibrantColors.Green.rgb};

    /**
     * SkyBlue fills both middle positions, so index 1 and index 2 refer to the same object in each
     * of the three arrays.
     */
    public static final ColorSlider[] MexicanColorsReverse =
            {VibrantColors.Green, VibrantColors.SkyBlue, VibrantColors.SkyBlue, VibrantColors.Red};
    public static final Color[] MexicanFXcolorsReverse =
            {VibrantColors.Green.ToFXColor(), VibrantColors.SkyBlue.ToFXColor(), VibrantColors.SkyBlue.ToFXColor(),
                    VibrantColors.Red.ToFXColor()};
    public static final double[][] MexicanColorsReverseNum =
            {VibrantColors.Green.rgb, VibrantColors.SkyBlue.rgb, VibrantColors.SkyBlue.rgb, VibrantColors.Red.rgb};

    public static final ColorSlider[] FireColors = {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow};
    public static final Color[] FireFXcolors =
            {VibrantColors.Red.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Yellow.ToFXColor()};
    public static final double[][] FireColorsNum =
            {VibrantColors.Red.rgb, VibrantColors.Orange.rgb, VibrantColors.Yellow.rgb};

    /**
     * Three entries like FireColors, with SkyBlue in the middle between Yellow and Red.
     */
    public static final ColorSlider[] FireColorsReverse =
            {VibrantColors.Yellow, VibrantColors.SkyBlue, VibrantColors.Red};
    public static final Color[] FireFXcolorsReverse =
            {VibrantColors.Yellow.ToFXColor(), VibrantColors.SkyBlue.ToFXColor(), VibrantColors.Red.ToFXColor()};
    public static final double[][] FireColorsReverseNum =
            {VibrantColors.Yellow.rgb, VibrantColors.SkyBlue.rgb, VibrantColors.Red.rgb};

    /**
     * Starts from Black, then Orange and Red, which gives three entries.
     */
    public static final ColorSlider[] Halloweencolors = {VibrantColors.Black, VibrantColors.Orange, VibrantColors.Red};
    public static final Color[] HalloweenFXcolors =
            {VibrantColors.Black.ToFXColor(), VibrantColors.Orange.ToFXColor(), VibrantColors.Red.ToFXColor()};
    public static final double[][] HalloweenColorsNum =
            {VibrantColors.Black.rgb, VibrantColors.Orange.rgb, VibrantColors.Red.rgb};

    public static final ColorSlider[] HalloweencolorsReverse =
            {VibrantColors.Red, VibrantColors.ShitBrown, VibrantColors.Black};
    public static final Color[] HalloweenFXcolorsReverse =
            {VibrantColors.Red.ToFXColor(), VibrantColors.ShitBrown.ToFXColor(), VibrantColors.Black.ToFXColor()};
    public static final double[][] HalloweenColorsReverseNum =
            {VibrantColors.Red.rgb, VibrantColors.ShitBrown.rgb, VibrantColors.Black.rgb};

    /**
     * The longest combo, with seven entries, so index 6 is the last valid index in each of its
     * three arrays.
     */
    public static final ColorSlider[] RainbowColors = {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, VibrantColors.Green,
            VibrantColors.Teal, VibrantColors.Blue, VibrantColors.Purple};
    public static final Color[] RainbowFXcolors = {VibrantColors.Red.ToFXColor(), VibrantColors.Orange.ToFXColor(),
            VibrantColors.Yellow.ToFXColor(), VibrantColors.Green.ToFXColor(), VibrantColors.Teal.ToFXColor(),
            VibrantColors.Blue.ToFXColor(), VibrantColors.Purple.ToFXColor()};
    public static final double[][] RainbowColorsNum =
            {VibrantColors.Red.rgb, VibrantColors.Orange.rgb, VibrantColors.Yellow.rgb, VibrantColors.Green.rgb,
                    VibrantColors.Teal.rgb, VibrantColors.Blue.rgb, VibrantColors.Purple.rgb};

    /**
     * Seven entries, with Pink at index 3 where RainbowColors has Green, and Red last.
     */
    public static final ColorSlider[] RainbowColorsReverse = {VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal,
            VibrantColors.Pink, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
    public static final Color[] RainbowFXcolorsReverse = {VibrantColors.Purple.ToFXColor(), VibrantColors.Blue.ToFXColor(),
            VibrantColors.Teal.ToFXColor(), VibrantColors.Pink.ToFXColor(), VibrantColors.Yellow.ToFXColor(),
            VibrantColors.Orange.ToFXColor(), VibrantColors.Red.ToFXColor()};
    public static final double[][] RainbowColorsReverseNum =
            {VibrantColors.Purple.rgb, VibrantColors.Blue.rgb, VibrantColors.Teal.rgb,
                    VibrantColors.Pink.rgb, VibrantColors.Yellow.rgb, VibrantColors.Orange.rgb, VibrantColors.Red.rgb};
}
