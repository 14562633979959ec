/*
 * Defines a palette of named JavaFX colors, each built with Color.rgb from red, green and blue
 * channels of 0 to 255. Most colors also get a ColorSlider or TransparencySlider, built from a
 * double array of the same channel values. Every member is a public static final field set once
 * when the class loads, so callers read the fields directly and no call order matters. A Color and
 * its slider never reference each other; each repeats the literal numbers, so a change to one must
 * be copied to the other by hand.
 */
package daldaLin;

import javafx.scene.paint.Color;

import static javafx.scene.paint.Color.rgb;

/**
 * Fields are initialized top to bottom at class load. A channel outside 0 to 255 makes Color.rgb
 * throw IllegalArgumentException, which fails loading of the whole class rather than just that
 * field.
 */
public final class VibrantColors
{
    /**
     * Each pair below follows one pattern: for example, Brown is rgb(131,103,71) and
     * BrownColorSlider receives {131,103,71} in the same red, green, blue order.
     */
    public static final Color Black = rgb(0,0,0);
    public static final ColorSlider BlackColorSlider = new ColorSlider(new double[] {0,0,0});

    public static final Color Brown = rgb(131,103,71);
    public static final ColorSlider BrownColorSlider = new ColorSlider(new double[] {131,103,71});

    public static final Color DarkYellow = rgb(123,121,0);
    public static final ColorSlider DarkYellowColorSlider = new ColorSlider(new double[] {123,121,0});

    /**
     * Several colors share one declaration here. The four sliders just below repeat the numbers of
     * Blue, BrightBlue, Maroon and DarkMaroon in that order.
     */
    public static final Color Blue = rgb(0,0,192), BrightBlue = rgb(0,76,255), Maroon = rgb(151,18,68), DarkMaroon = rgb(151,18,68);
    public static final ColorSlider BlueColorSlider = new ColorSlider(new double[] { 0, 0, 192 });
    public static final ColorSlider BrightBlueColorSlider = new ColorSlider(new double[] {0,76,255});
    public static final ColorSlider MaroonColorSlider = new ColorSlider(new double[] { 151, 18, 68 });
    public static final ColorSlider DarkMaroonColorSlider = new ColorSlider(new double[] { 151, 18, 68 });

    public static final Color Red = rgb(193,0,0), Yellow=rgb(246,252,15);
    public static final ColorSlider YellowColorSlider = new ColorSlider(new double[] { 246, 252, 15 });
    public static final ColorSlider RedColorSlider = new ColorSlider(new double[] { 193, 0, 0 });

    public static final Color Green = rgb(0,133,50), Lime = rgb(126,193,33);
    public static final ColorSlider GreenColorSlider = new ColorSlider(new double[] { 0, 133, 50 });
    public static final ColorSlider LimeColorSlider = new ColorSlider(new double[] { 126, 193, 33 });

    public static final Color Orange = rgb(255,134,0), DarkOrange = rgb(255,68,0);
    public static final ColorSlider OrangeColorSlider = new ColorSlider(new double[] { 255, 134, 0 });
    public static final ColorSlider DarkOrangeColorSlider = new ColorSlider(new double[] { 255, 68, 0 });

    /**
     * OxylBlue and OxylBlue0FF differ only in the green channel, 246 against 255.
     */
    public static final Color Teal = rgb(3,224,149), OxylBlue = rgb(0,246,255), OxylBlue0FF = rgb(0,255,255);
    public static final ColorSlider TealColorSlider = new ColorSlider(new double[] { 3, 224, 149 });
    public static final ColorSlider OxylBlueColorSlider = new ColorSlider(new double[] { 0, 246, 255 });
    public static final ColorSlider OxylBlue0FFColorSlider = new ColorSlider(new double[] { 0, 255, 255 });

    public static final Color SimpleBlue = rgb(0,0,255);
    public static final ColorSlider SimpleBlueColorSlider = new ColorSlider(new double[] { 0, 0, 255 });

    public static final Color SimpleRed = rgb(255,0,0);
    public static final ColorSlider SimpleRedColorSlider = new ColorSlider(new double[] { 255, 0, 0 });

    public static final Color White = rgb(255,255,255);
    public static final ColorSlider WhiteColorSlider = new ColorSlider(new double[] { 255, 255, 255 });

    public static final Color Pink = rgb(255,64,143), DarkPink = rgb(167,0,118);
    public static final ColorSlider PinkColorSlider = new ColorSlider(new double[] { 255, 64, 143 });
    public static final ColorSlider DarkPinkColorSlider = new ColorSlider(new double[] { 167, 0, 118 });

    public static final Color Gold = rgb(205,191,44);
    public static final ColorSlider GoldColorSlider = new ColorSlider(new double[] { 205, 191, 44 });

    public static final Color Bronze = rgb(152,123,46);
    public static final ColorSlider BronzeColorSlider = new ColorSlider(new double[] { 152, 123, 46 });

    public static final Color Silver = rgb(193,192,192);
    public static final ColorSlider SilverColorSlider = new ColorSlider(new double[] { 193, 192, 192 });

    /**
     * The four-argument rgb adds an opacity from 0.0 to 1.0. With 0.0, these colors draw fully
     * transparent whatever their red, green and blue values.
     */
    public static final Color Clear = rgb(0,0,0,0.0);
    /**
     * TransparencySlider takes a fourth array element, which is 0 here to match the 0.0 opacity of
     * the Color above.
     */
    public static final TransparencySlider ClearTransparencySlider = new TransparencySlider(new double[] { 0, 0, 0, 0 });

    public static final Color ClearWhite = rgb(255,255,255,0.0);
    public static final TransparencySlider ClearWhiteTransparencySlider = new TransparencySlider(new double[] { 255, 255, 255, 0 });

    public static final Color ClearNeonGreen = rgb(0,255,0,0.0);
    public static final TransparencySlider ClearNeonGreenTransparencySlider = new TransparencySlider(new double[] { 0, 255, 0, 0 });

    public static final Color ClearMagenta = rgb(255,0,255,0.0);
    public static final TransparencySlider ClearMagentaTransparencySlider = new TransparencySlider(new double[] { 255, 0, 255, 0 });

    /**
     * These sliders come before the Colors of the same names further down. The order is harmless
     * because each slider takes its own literal array and never reads a Color field.
     */
    public static final ColorSlider PurpleColorSlider = new ColorSlider(new double[] { 122, 0, 178 });

    public static final ColorSlider NonHotPinkColorSlider = new ColorSlider(new double[] { 238, 69, 141 });

    public static final ColorSlider SkyBlueColorSlider = new ColorSlider(new double[] { 135, 206, 250 });

    public static final ColorSlider ShitBrownColorSlider = new ColorSlider(new double[] { 110, 82, 48 });

    public static final Color Magenta = rgb(255, 0, 255);
    public static final ColorSlider MagentaColorSlider = new ColorSlider(new double[] { 255, 0, 255 });

    public static final Color NeonGreen = rgb(0, 255, 0);
    public static final ColorSlider NeonGreenColorSlider = new ColorSlider(new double[] { 0, 255, 0 });

    /**
     * The greys keep all three channels equal; HalfGrey's 127 is just under half of 255.
     */
    public static final Color HalfGrey = rgb(127, 127, 127);
    public static final Color LightGrey = rgb(221, 221, 221);
    public static final Color DarkGrey = rgb(74, 74, 74);
    public static final ColorSlider HalfGreyColorSlider = new ColorSlider(new double[] { 127, 127, 127 });
    public static final ColorSlider LightGreyColorSlider = new ColorSlider(new double[] { 221, 221, 221 });
    public static final ColorSlider DarkGreyColorSlider = new ColorSlider(new double[] { 74, 74, 74 });

    public static final Color Purple = rgb(122,0,178);
    public static final Color NonHotPink = rgb(238,69,141);
    public static final Color SkyBlue = rgb(135, 206, 250);
    public static final Color ShitBrown = rgb(110, 82, 48);
    public static final Color PukeGreen = rgb(125, 160, 50);

    /**
     * This repeats PukeGreen's rgb(125,160,50) from above. Like the other late pairs, the Color
     * and its slider sit apart, so check both when editing a value.
     */
    public static final ColorSlider PukeGreenColorSlider = new ColorSlider(new double[] { 125, 160, 50 });
}
