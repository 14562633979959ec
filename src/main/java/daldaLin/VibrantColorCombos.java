/*
 * Holds fixed palettes as public static arrays, and keeps each palette in three parallel forms.
 * The first form wraps VibrantColors constants in new ColorSlider objects, the second holds the
 * same JavaFX Color constants directly, and the third holds the double arrays returned by ToRGB on
 * the matching VibrantColors ColorSlider fields. Index i names the same color in all three arrays
 * of a set, so callers can pick whichever form they need and index the forms together. Every value
 * is built once, when the class is first initialized, and that step initializes VibrantColors
 * first because every initializer reads its fields. Arrays named Reverse usually list their
 * partner's colors in mirrored order, but several of them swap in different colors.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**Regroups all lines of vibrant colors, with each line in the format of 3 different ways. The first representation is ColorSlider, which is a custom implementation of colors in this app.
 * The second representation is Color, which is the JavaFX standard.
 * The third representation consists of the RGB values of each color, as returned by ToRGB.*/

public final class VibrantColorCombos {

	/**
	 * Every member is static, so an instance carries no data and this constructor has nothing to
	 * set up.
	 */
	public VibrantColorCombos() {}
	
	/**
	 * Five stops, with Blue at both index 1 and index 3. Each new ColorSlider call makes a
	 * separate object, so the two Blue entries are distinct instances that wrap the same Color.
	 * The Reverse array swaps the end colors, with Red first and Green last, but fills the middle
	 * with Orange, Gold and Orange. Its index 2 is therefore Gold where the forward set has
	 * Purple. final fixes only the array reference, so an element written by any caller is seen by
	 * every other reader.
	 */
	public static final ColorSlider[] 
			ImperialColors
			= {new ColorSlider(VibrantColors.Green), new ColorSlider(VibrantColors.Blue), 
					new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Red)},
			
			ImperialColorsReverse 
			= {new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange),
				new ColorSlider(VibrantColors.Gold),new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Green)};
	/**
	 * These are the same colors and orders as the ColorSlider pair above, as plain JavaFX values.
	 * Here the repeated Blue at indexes 1 and 3 is the same VibrantColors.Blue reference, not two
	 * copies.
	 */
	public static final Color[] 
			ImperialFXcolors
			= {VibrantColors.Green, VibrantColors.Blue, VibrantColors.Purple,
					VibrantColors.Blue, VibrantColors.Red},
			ImperialFXcolorsReverse
			= {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Gold,
					VibrantColors.Orange, VibrantColors.Green};
	/**
	 * The RGB rows come from the prebuilt ColorSlider fields in VibrantColors, such as
	 * GreenColorSlider, not from the ColorSlider objects created above. They agree with
	 * ImperialColors only while each of those fields wraps the Color of the same name. Each row is
	 * one ToRGB result, and row 2 belongs to Purple in the forward set and to Gold in the Reverse
	 * set.
	 */
	public static final double[][]
			ImperialColorsNum
			= {VibrantColors.GreenColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB(), 
					VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()},
			ImperialColorsReverseNum
			= {VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.GoldColorSlider.ToRGB(),
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.GreenColorSlider.ToRGB()};
			
			
	/**
	 * Three stops, with Green at both ends and Blue in the middle, so reading this set backwards
	 * gives the same order. The Reverse set shares none of these colors and runs OxylBlue, Red,
	 * OxylBlue. Choosing Reverse here swaps the whole palette, not the direction.
	 */
	public static final ColorSlider[] 
			GreenBlueGreenColors
			={new ColorSlider(VibrantColors.Green), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Green)},
			
			GreenBlueGreenColorsReverse 
			= {new ColorSlider(VibrantColors.OxylBlue), new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.OxylBlue)};
	/**
	 * These are the plain Color forms of the two sets above, index for index. The Reverse array is
	 * again OxylBlue, Red, OxylBlue.
	 */
	public static final Color[] 
			GreenBlueGreenFXcolors 
			= {VibrantColors.Green, VibrantColors.Blue, VibrantColors.Green},
			GreenBlueGreenFXcolorsReverse 
			= {VibrantColors.OxylBlue, VibrantColors.Red, VibrantColors.OxylBlue};
					
	/**
	 * Rows 0 and 2 come from two separate ToRGB calls on the same VibrantColors field. Whether
	 * they share one array therefore depends on what ToRGB returns.
	 */
	public static final double[][]
			GreenBlueGreenColorsNum 
			={VibrantColors.GreenColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.GreenColorSlider.ToRGB()},
				GreenBlueGreenColorsReverseNum 
			={VibrantColors.OxylBlueColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OxylBlueColorSlider.ToRGB()};

	/**
	 * Two-stop pairs that are exact mirrors: BlackWhite runs from Black to White, and WhiteBlack
	 * runs from White to Black. Unlike most sets here, the second array takes its own name rather
	 * than a Reverse suffix.
	 */
	public static final ColorSlider[]
			BlackWhite = {new ColorSlider(VibrantColors.Black), new ColorSlider(VibrantColors.White)},
					
			WhiteBlack = {new ColorSlider(VibrantColors.White), new ColorSlider(VibrantColors.Black)};
			
	/**
	 * These are the JavaFX Color forms of the two pairs, with FX added after the color names
	 * rather than FXcolors.
	 */
	public static final Color[]
			BlackWhiteFX = {VibrantColors.Black, VibrantColors.White},
			WhiteBlackFX = {VibrantColors.White, VibrantColors.Black};

	/**
	 * BlackWhiteNum[0] is Black's ToRGB result and [1] is White's. WhiteBlackNum holds them the
	 * other way round.
	 */
	public static final double[][]
			BlackWhiteNum = {VibrantColors.BlackColorSlider.ToRGB(), VibrantColors.WhiteColorSlider.ToRGB()},
			WhiteBlackNum = {VibrantColors.WhiteColorSlider.ToRGB(), VibrantColors.BlackColorSlider.ToRGB()};

	/**
	 * Three stops with Magenta between Black and White. Its mirror is WhiteMagentaBlack further
	 * below, declared as a separate set rather than as a Reverse array.
	 */
	public static final ColorSlider[]
			BlackMagentaWhite = {new ColorSlider(VibrantColors.Black), new ColorSlider(VibrantColors.Magenta), new ColorSlider(VibrantColors.White)};
	/**
	 * This is the Color form of BlackMagentaWhite, in the same order.
	 */
	public static final Color[]
			BlackMagentaWhiteFX = {VibrantColors.Black, VibrantColors.Magenta, VibrantColors.White};
	/**
	 * Row 0 is Black, row 1 is Magenta and row 2 is White, matching the two arrays above.
	 */
	public static final double[][]
			BlackMagentaWhiteNum = {VibrantColors.BlackColorSlider.ToRGB(),VibrantColors.MagentaColorSlider.ToRGB(), VibrantColors.WhiteColorSlider.ToRGB()};

	/**
	 * This is the exact mirror of BlackMagentaWhite, with White first and Black last. Magenta
	 * stays at index 1, because a three-stop mirror keeps its middle in place.
	 */
	public static final ColorSlider[]
			WhiteMagentaBlack = {new ColorSlider(VibrantColors.White), new ColorSlider(VibrantColors.Magenta), new ColorSlider(VibrantColors.Black)};
	public static final Color[]
			WhiteMagentaBlackFX = {VibrantColors.White, VibrantColors.Magenta, VibrantColors.Black};
	/**
	 * The rows are in White, Magenta, Black order, the reverse of BlackMagentaWhiteNum.
	 */
	public static final double[][]
			WhiteMagentaBlackNum = {VibrantColors.WhiteColorSlider.ToRGB(),VibrantColors.MagentaColorSlider.ToRGB(), VibrantColors.BlackColorSlider.ToRGB()};
	
	/**
	 * Black, NeonGreen, White, with NeonGreen at the middle index 1. WhiteNeonGreenBlack below is
	 * its mirror.
	 */
	public static final ColorSlider[]
			BlackNeonGreenWhite = {new ColorSlider(VibrantColors.Black), new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.White)};
	public static final Color[]
			BlackNeonGreenWhiteFX = {VibrantColors.Black, VibrantColors.NeonGreen, VibrantColors.White};
	public static final double[][]
			BlackNeonGreenWhiteNum = {VibrantColors.BlackColorSlider.ToRGB(), VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.WhiteColorSlider.ToRGB()};

	/**
	 * This is the mirror of BlackNeonGreenWhite: index k here is index 2 - k there, so White moves
	 * from 2 to 0.
	 */
	public static final ColorSlider[]
			WhiteNeonGreenBlack = {new ColorSlider(VibrantColors.White), new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.Black)};
	public static final Color[]
			WhiteNeonGreenBlackFX = {VibrantColors.White, VibrantColors.NeonGreen, VibrantColors.Black};
	/**
	 * The rows follow White, NeonGreen, Black, the same order as the two arrays above.
	 */
	public static final double[][]
			WhiteNeonGreenBlackNum = {VibrantColors.WhiteColorSlider.ToRGB(), VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.BlackColorSlider.ToRGB()};
	
	/**
	 * A two-stop pair from OxylBlue to Red, and RedOxylBlue below holds the reverse order. These
	 * are also the colors of GreenBlueGreenColorsReverse, though that set puts Red in the middle
	 * between two OxylBlue stops.
	 */
	public static final ColorSlider[]
			OxylBlueRed = {new ColorSlider(VibrantColors.OxylBlue), new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			OxylBlueRedFX = {VibrantColors.OxylBlue, VibrantColors.Red};
	/**
	 * Row 0 is OxylBlue and row 1 is Red, each taken from its VibrantColors ColorSlider field.
	 */
	public static final double[][]
			OxylBlueRedNum = {VibrantColors.OxylBlueColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};

	/**
	 * This is the mirror of OxylBlueRed, declared as its own set with its three forms below it.
	 */
	public static final ColorSlider[]
			RedOxylBlue = {new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.OxylBlue)};
	public static final Color[]
			RedOxylBlueFX = {VibrantColors.Red, VibrantColors.OxylBlue};
	public static final double[][]
			RedOxylBlueNum = {VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OxylBlueColorSlider.ToRGB()};

	/**
	 * Two entries, both Black, in the same two-element shape as BlackWhite. The ColorSlider
	 * entries are two separate objects that wrap the same Color.
	 */
	public static final ColorSlider[]
			DoubleBlack = {new ColorSlider(VibrantColors.Black), new ColorSlider(VibrantColors.Black)};
	/**
	 * The FX marker here sits between Double and the color name (DoubleFXBlack) rather than at the
	 * end, as it does in BlackWhiteFX.
	 */
	public static final Color[]
			DoubleFXBlack = {VibrantColors.Black, VibrantColors.Black};
	/**
	 * Each of the two rows is a separate ToRGB call on BlackColorSlider.
	 */
	public static final double[][]
			DoubleBlackNum = {VibrantColors.BlackColorSlider.ToRGB(), VibrantColors.BlackColorSlider.ToRGB()};

	/**
	 * Two entries, both White, which mirror the DoubleBlack layout. The two ColorSlider entries
	 * are distinct objects.
	 */
	public static final ColorSlider[]
			DoubleWhite = {new ColorSlider(VibrantColors.White), new ColorSlider(VibrantColors.White)};
	/**
	 * Named DoubleFXWhite, following the same FX placement as DoubleFXBlack.
	 */
	public static final Color[]
			DoubleFXWhite = {VibrantColors.White, VibrantColors.White};
	public static final double[][]
			DoubleWhiteNum = {VibrantColors.WhiteColorSlider.ToRGB(), VibrantColors.WhiteColorSlider.ToRGB()};
	
	/**
	 * Four stops: Red, Orange, Yellow, Green. The Reverse set swaps the ends, with Green first and
	 * Red last, but puts SkyBlue at both index 1 and index 2. It is a different palette, not this
	 * one read backwards.
	 */
	public static final ColorSlider[] 
			MexicanColors=
			{new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), 
					new ColorSlider(VibrantColors.Yellow), new ColorSlider(VibrantColors.Green)},
			MexicanColorsReverse
			={new ColorSlider(VibrantColors.Green), new ColorSlider(VibrantColors.SkyBlue),
					new ColorSlider(VibrantColors.SkyBlue), new ColorSlider(VibrantColors.Red)};
	/**
	 * These are the Color forms of both sets, and index 1 is Orange forward but SkyBlue in
	 * Reverse.
	 */
	public static final Color[] 
			MexicanFXcolors
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, VibrantColors.Green},
			MexicanFXcolorsReverse
			={VibrantColors.Green, VibrantColors.SkyBlue, VibrantColors.SkyBlue, VibrantColors.Red};
	/**
	 * Rows follow the arrays above. The Reverse array repeats the SkyBlue ToRGB call at rows 1 and
	 * 2.
	 */
	public static final double[][] 
			MexicanColorsNum
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), 
					VibrantColors.YellowColorSlider.ToRGB(), VibrantColors.GreenColorSlider.ToRGB()},
			MexicanColorsReverseNum 
			={VibrantColors.GreenColorSlider.ToRGB(), VibrantColors.SkyBlueColorSlider.ToRGB(), 
					VibrantColors.SkyBlueColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * Three stops from Red through Orange to Yellow. The Reverse set starts at Yellow and ends at
	 * Red, as a mirror would, but its middle is SkyBlue instead of Orange.
	 */
	public static final ColorSlider[] 
			FireColors
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow)},
			FireColorsReverse
			= {new ColorSlider(VibrantColors.Yellow), new ColorSlider(VibrantColors.SkyBlue), new ColorSlider(VibrantColors.Red)};
	/**
	 * These are the plain Color forms of the Fire sets, and index 1 differs between them in the
	 * same way as above.
	 */
	public static final Color[] 
			FireFXcolors
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow},
			FireFXcolorsReverse
			={VibrantColors.Yellow, VibrantColors.SkyBlue, VibrantColors.Red};
	/**
	 * The Reverse rows are Yellow, SkyBlue and Red, taken from the matching VibrantColors
	 * ColorSlider fields.
	 */
	public static final double[][] 
			FireColorsNum
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB()},
			FireColorsReverseNum 
			={VibrantColors.YellowColorSlider.ToRGB(), VibrantColors.SkyBlueColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * Black, Orange, Red. The Reverse set swaps the ends, with Red first and Black last, and
	 * places a different VibrantColors constant at index 1 instead of Orange.
	 */
	public static final ColorSlider[] 
			Halloweencolors
			={new ColorSlider(VibrantColors.Black), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)},
			HalloweencolorsReverse
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.ShitBrown), new ColorSlider(VibrantColors.Black)};
	/**
	 * These names use FXcolors, while the ColorSlider names above use a lower-case colors
	 * (Halloweencolors).
	 */
	public static final Color[] 
			HalloweenFXcolors
			={VibrantColors.Black, VibrantColors.Orange, VibrantColors.Red},
			HalloweenFXcolorsReverse
			={VibrantColors.Red, VibrantColors.ShitBrown, VibrantColors.Black};
	/**
	 * The Num names capitalize Colors (HalloweenColorsNum), unlike Halloweencolors above. The rows
	 * keep the same order: Black, Orange, Red forward.
	 */
	public static final double[][] 
			HalloweenColorsNum
			={VibrantColors.BlackColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()},
			HalloweenColorsReverseNum 
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.ShitBrownColorSlider.ToRGB(), VibrantColors.BlackColorSlider.ToRGB()};
	
	/**
	 * Seven stops (Red, Orange, Yellow, Green, Teal, Blue, Purple) with Green at the center index
	 * 3. RainbowColorsReverse mirrors every position except the center, where it has Pink. That
	 * makes it the exact mirror of RainbowColorsWPinkCenter, while the exact mirror of this set is
	 * RainbowColorsReverseNoPink.
	 */
	public static final ColorSlider[] 
			RainbowColors
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Green), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Purple)},
			RainbowColorsReverse 
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Pink), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	/**
	 * These are the Color forms of both rainbow sets. Index 3 is Green forward and Pink in
	 * Reverse.
	 */
	public static final Color[] 
			RainbowFXcolors
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
					VibrantColors.Green, VibrantColors.Teal, VibrantColors.Blue, VibrantColors.Purple},
			RainbowFXcolorsReverse 
			={VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal, 
					VibrantColors.Pink, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	/**
	 * There are seven rows each, in the same orders as the arrays above, so row 3 is Green's RGB
	 * forward and Pink's in Reverse.
	 */
	public static final double[][] 
			RainbowColorsNum
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.GreenColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()},
			RainbowColorsReverseNum 
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.PinkColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};

	/**
	 * This is the exact mirror of RainbowColors: index k here holds RainbowColors index 6 - k, so
	 * Green stays at index 3. For example, index 1 is Blue, matching RainbowColors index 5.
	 */
	public static final ColorSlider[]
			RainbowColorsReverseNoPink
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Teal), 
				new ColorSlider(VibrantColors.Green), new ColorSlider(VibrantColors.Yellow), 
				new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			RainbowFXcolorsReverseNoPink
			={VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal, 
				VibrantColors.Green, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	/**
	 * Here NoPink comes after Num (RainbowColorsReverseNumNoPink), while the ColorSlider and FX
	 * names end with ReverseNoPink.
	 */
	public static final double[][]
			RainbowColorsReverseNumNoPink
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), 
				VibrantColors.TealColorSlider.ToRGB(), VibrantColors.GreenColorSlider.ToRGB(), 
					VibrantColors.YellowColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), 
					VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * This is RainbowColors with index 3 replaced by Pink, and the other six stops are unchanged.
	 * Its mirror is RainbowColorsReverse.
	 */
	public static final ColorSlider[] 
			RainbowColorsWPinkCenter
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Pink), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Purple)};
	public static final Color[] 
			RainbowFXcolorsWPinkCenter
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
					VibrantColors.Pink, VibrantColors.Teal, VibrantColors.Blue, VibrantColors.Purple};
	/**
	 * Row 3 is Pink's ToRGB result, and every other row matches RainbowColorsNum.
	 */
	public static final double[][] 
			RainbowColorsNumWPinkCenter
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.PinkColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()};
	
	/**
	 * This is RainbowColors with NeonGreen at index 3 in place of Green. The next set is its exact
	 * mirror.
	 */
	public static final ColorSlider[]
			RainbowColorsWNeonGreenCenter
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow), 
				new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.Teal), 
				new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Purple)};
	public static final Color[] 
			RainbowFXcolorsWNeonGreenCenter
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
				VibrantColors.NeonGreen, VibrantColors.Teal, VibrantColors.Blue, VibrantColors.Purple};
	public static final double[][]
			RainbowColorsNumWNeonGreenCenter
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
				VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()};

	/**
	 * This is the mirror of the NeonGreen-center set: index k equals that set's index 6 - k. For
	 * example, Teal at index 2 here matches Teal at index 4 there.
	 */
	public static final ColorSlider[]
			RainbowColorsWNeonGreenCenterReverse
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Teal), 
				new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.Yellow), 
				new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	public static final Color[] 
			RainbowFXcolorsWNeonGreenCenterReverse
			={VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal, 
				VibrantColors.NeonGreen, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	/**
	 * In this name Num comes before the WNeonGreenCenterReverse part, unlike
	 * RainbowColorsReverseNum.
	 */
	public static final double[][]
			RainbowColorsNumWNeonGreenCenterReverse
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
				VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * This is RainbowColors with DarkYellow at index 2 in place of Yellow. Because the change is
	 * off-center, its mirror below carries DarkYellow at index 4.
	 */
	public static final ColorSlider[]
			RainbowColorsWYellowDark
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.DarkYellow), 
					new ColorSlider(VibrantColors.Green), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Purple)};
	public static final Color[]
			RainbowFXcolorsWYellowDark
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.DarkYellow, 
					VibrantColors.Green, VibrantColors.Teal, VibrantColors.Blue, VibrantColors.Purple};
	public static final double[][] 
			RainbowColorsNumWYellowDark
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.DarkYellowColorSlider.ToRGB(), 
					VibrantColors.GreenColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()};
	
	
	/**
	 * This is the exact mirror of RainbowColorsWYellowDark. Green stays at the center, and
	 * DarkYellow sits at index 4, which is 6 - 2.
	 */
	public static final ColorSlider[]
			RainbowColorsReverseWYellowDarkWOPink
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Green), new ColorSlider(VibrantColors.DarkYellow), 
					new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			RainbowFXcolorsReverseWYellowDarkWOPink
			={VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal, 
					VibrantColors.Green, VibrantColors.DarkYellow, VibrantColors.Orange, VibrantColors.Red};
	public static final double[][]
			RainbowColorsReverseNumWYellowDarkWOPink
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.GreenColorSlider.ToRGB(), VibrantColors.DarkYellowColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * This set matches the one above except that index 3 is Pink rather than Green, so it does not
	 * mirror RainbowColorsWYellowDark. No set in this class lists DarkYellow at index 2 with Pink
	 * at index 3.
	 */
	public static final ColorSlider[]
			RainbowColorsReverseWYellowDark
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Pink), new ColorSlider(VibrantColors.DarkYellow), 
					new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			RainbowFXcolorsReverseWYellowDark
			={VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal, 
					VibrantColors.Pink, VibrantColors.DarkYellow, VibrantColors.Orange, VibrantColors.Red};
	public static final double[][]
			RainbowColorsReverseNumWYellowDark
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.PinkColorSlider.ToRGB(), VibrantColors.DarkYellowColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * This is the NeonGreen-center rainbow with SimpleBlue at index 5 instead of Blue. Its mirror
	 * below moves SimpleBlue to index 1.
	 */
	public static final ColorSlider[]
			RainbowColorsWNeonGreenCenterSimpleBlueInsteadOfBlue
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow), 
				new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.Teal), 
				new ColorSlider(VibrantColors.SimpleBlue), new ColorSlider(VibrantColors.Purple)};
	public static final Color[]
			RainbowFXcolorsWNeonGreenCenterSimpleBlueInsteadOfBlue
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
				VibrantColors.NeonGreen, VibrantColors.Teal, VibrantColors.SimpleBlue, VibrantColors.Purple};
	public static final double[][]
			RainbowColorsNumWNeonGreenCenterSimpleBlueInsteadOfBlue
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
				VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
				VibrantColors.SimpleBlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()};
	
	/**
	 * This is the exact mirror of the set above: Purple, SimpleBlue, Teal, NeonGreen, Yellow,
	 * Orange, Red.
	 */
	public static final ColorSlider[]
			RainbowColorsWNeonGreenCenterReverseSimpleBlueInsteadOfBlue
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.SimpleBlue), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			RainbowFXcolorsWNeonGreenCenterReverseSimpleBlueInsteadOfBlue
			={VibrantColors.Purple, VibrantColors.SimpleBlue, VibrantColors.Teal, 
					VibrantColors.NeonGreen, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	/**
	 * Row 1 is SimpleBlue's ToRGB result, matching index 1 of the two arrays above.
	 */
	public static final double[][]
			RainbowColorsNumWNeonGreenCenterReverseSimpleBlueInsteadOfBlue
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.SimpleBlueColorSlider.ToRGB(), 
					VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * This is the NeonGreen-center rainbow with BrightBlue at index 5 instead of Blue. Otherwise
	 * it is identical to RainbowColorsWNeonGreenCenter.
	 */
	public static final ColorSlider[]
			RainbowColorsWNeonGreenCenterBrightBlueInsteadOfBlue
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow), 
				new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.Teal), 
				new ColorSlider(VibrantColors.BrightBlue), new ColorSlider(VibrantColors.Purple)};
	public static final Color[]
			RainbowFXcolorsWNeonGreenCenterBrightBlueInsteadOfBlue
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
				VibrantColors.NeonGreen, VibrantColors.Teal, VibrantColors.BrightBlue, VibrantColors.Purple};
	public static final double[][]
			RainbowColorsNumWNeonGreenCenterBrightBlueInsteadOfBlue
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
				VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
				VibrantColors.BrightBlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()};
	
	/**
	 * This is the exact mirror of the BrightBlue set, with BrightBlue at index 1.
	 */
	public static final ColorSlider[]
			RainbowColorsWNeonGreenCenterReverseBrightBlueInsteadOfBlue
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.BrightBlue), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			RainbowFXcolorsWNeonGreenCenterReverseBrightBlueInsteadOfBlue
			={VibrantColors.Purple, VibrantColors.BrightBlue, VibrantColors.Teal, 
					VibrantColors.NeonGreen, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	/**
	 * The rows run Purple, BrightBlue, Teal, NeonGreen, Yellow, Orange, Red.
	 */
	public static final double[][]
			RainbowColorsNumWNeonGreenCenterReverseBrightBlueInsteadOfBlue
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.BrightBlueColorSlider.ToRGB(), 
					VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * Six stops instead of seven: the Teal and Blue positions of the NeonGreen-center rainbow are
	 * replaced by a single OxylBlue at index 4. With an even count there is no middle index, so
	 * NeonGreen sits at index 3 here and at index 2 in the mirror below. The length differs from
	 * the seven-stop rainbow sets.
	 */
	public static final ColorSlider[]
			RainbowColorsWNeonGreenCenterNoTealOxylBlue
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow), 
				new ColorSlider(VibrantColors.NeonGreen), new ColorSlider(VibrantColors.OxylBlue),  
				new ColorSlider(VibrantColors.Purple)};
	public static final Color[]
			RainbowFXcolorsWNeonGreenCenterNoTealOxylBlue
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
				VibrantColors.NeonGreen, VibrantColors.OxylBlue, VibrantColors.Purple};
	public static final double[][]
			RainbowColorsNumWNeonGreenCenterNoTealOxylBlue
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
				VibrantColors.NeonGreenColorSlider.ToRGB(), VibrantColors.OxylBlueColorSlider.ToRGB(), 
				VibrantColors.PurpleColorSlider.ToRGB()};
	

	/**
	 * This is the exact mirror of the six-stop set: index k equals its index 5 - k. For example,
	 * OxylBlue at index 1 here matches its index 4.
	 */
	public static final ColorSlider[]
			RainbowColorsWNeonGreenCenterReverseNoTealOxylBlue
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.OxylBlue), new ColorSlider(VibrantColors.NeonGreen), 
					new ColorSlider(VibrantColors.Yellow), new ColorSlider(VibrantColors.Orange), 
					new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			RainbowFXcolorsWNeonGreenCenterReverseNoTealOxylBlue
			={VibrantColors.Purple, VibrantColors.OxylBlue, VibrantColors.NeonGreen, 
					VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	/**
	 * There are six rows, in the same order as the two arrays above.
	 */
	public static final double[][]
			RainbowColorsNumWNeonGreenCenterReverseNoTealOxylBlue
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.OxylBlueColorSlider.ToRGB(), 
				VibrantColors.NeonGreenColorSlider.ToRGB(), 
					VibrantColors.YellowColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), 
				VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * This is RainbowColors with Brown at the center index 3 in place of Green. The next set is
	 * its exact mirror.
	 */
	public static final ColorSlider[]
			RainbowColorsWBrownCenter
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Brown), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Purple)};
	public static final Color[]
			RainbowFXcolorsWBrownCenter
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
					VibrantColors.Brown, VibrantColors.Teal, VibrantColors.Blue, VibrantColors.Purple};
	public static final double[][]
			RainbowColorsNumWBrownCenter
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.BrownColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
				VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()};

	/**
	 * This is the mirror of RainbowColorsWBrownCenter, and Brown stays at index 3.
	 */
	public static final ColorSlider[]
			RainbowColorsWBrownCenterReverse
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Brown), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			RainbowFXcolorsWBrownCenterReverse
			={VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal, 
					VibrantColors.Brown, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	public static final double[][]
			RainbowColorsNumWBrownCenterReverse
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.BrownColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	/**
	 * This is RainbowColors with Black at the center index 3. The six colored stops are unchanged.
	 */
	public static final ColorSlider[]
			RainbowColorsWBlackCenter
			={new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Black), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Purple)};
	public static final Color[]
			RainbowFXcolorsWBlackCenter
			={VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
					VibrantColors.Black, VibrantColors.Teal, VibrantColors.Blue, VibrantColors.Purple};
	public static final double[][]
			RainbowColorsNumWBlackCenter
			={VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.BlackColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
				VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()};
	
	/**
	 * This is the exact mirror of RainbowColorsWBlackCenter, with Black still at index 3.
	 */
	public static final ColorSlider[]
			RainbowColorsWBlackCenterReverse
			={new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Blue), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Black), new ColorSlider(VibrantColors.Yellow), 
					new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	public static final Color[]
			RainbowFXcolorsWBlackCenterReverse
			={VibrantColors.Purple, VibrantColors.Blue, VibrantColors.Teal, 
					VibrantColors.Black, VibrantColors.Yellow, VibrantColors.Orange, VibrantColors.Red};
	public static final double[][]
			RainbowColorsNumWBlackCenterReverse
			={VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.BlackColorSlider.ToRGB(), VibrantColors.YellowColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};
	
	
	/**
	 * A two-stop grey pair from HalfGrey to DarkGrey, plus its exact mirror. The names spell Gray
	 * once and Grey once (HalfGrayToDarkGrey), while the VibrantColors constants are HalfGrey and
	 * DarkGrey.
	 */
	public static final ColorSlider[] 
			HalfGrayToDarkGrey
			= {new ColorSlider(VibrantColors.HalfGrey), new ColorSlider(VibrantColors.DarkGrey)},
			HalfGrayToDarkGreyReverse
			= {new ColorSlider(VibrantColors.DarkGrey), new ColorSlider(VibrantColors.HalfGrey)};
	/**
	 * Here Reverse follows FX (HalfGrayToDarkGreyFXReverse), unlike the FXcolorsReverse pattern of
	 * the larger sets.
	 */
	public static final Color[] 
			HalfGrayToDarkGreyFX
			= {VibrantColors.HalfGrey, VibrantColors.DarkGrey},
			HalfGrayToDarkGreyFXReverse
			= {VibrantColors.DarkGrey, VibrantColors.HalfGrey};
	/**
	 * Num likewise comes before Reverse in HalfGrayToDarkGreyNumReverse. Row 0 is DarkGrey there
	 * and HalfGrey in the forward array.
	 */
	public static final double[][] 
			HalfGrayToDarkGreyNum
			= {VibrantColors.HalfGreyColorSlider.ToRGB(), VibrantColors.DarkGreyColorSlider.ToRGB()},
			HalfGrayToDarkGreyNumReverse
			= {VibrantColors.DarkGreyColorSlider.ToRGB(), VibrantColors.HalfGreyColorSlider.ToRGB()};
	
	
	
	/**
	 * Six stops: Red, Orange, Yellow, Teal, Green, Purple. The Reverse set mirrors only indexes 0,
	 * 1, 4 and 5, giving Purple, Green ... Orange, Red. Its inner two are Lime and Blue instead of
	 * Teal and Yellow, so it is a different palette, not this order reversed.
	 */
	public static final ColorSlider[] 
			InterfaceDesignationColors
			= {new ColorSlider(VibrantColors.Red), new ColorSlider(VibrantColors.Orange), 
					new ColorSlider(VibrantColors.Yellow), new ColorSlider(VibrantColors.Teal), 
					new ColorSlider(VibrantColors.Green), new ColorSlider(VibrantColors.Purple)},
			InterfaceDesignationColorsReverse
			= {new ColorSlider(VibrantColors.Purple), new ColorSlider(VibrantColors.Green), 
					new ColorSlider(VibrantColors.Lime), new ColorSlider(VibrantColors.Blue), 
					new ColorSlider(VibrantColors.Orange), new ColorSlider(VibrantColors.Red)};
	/**
	 * These are the Color forms of both sets. Index 2 is Yellow forward and Lime in Reverse, and
	 * index 3 is Teal forward and Blue in Reverse.
	 */
	public static final Color[] 
			InterfaceDesignationFXcolors
			= {VibrantColors.Red, VibrantColors.Orange, VibrantColors.Yellow, 
					VibrantColors.Teal, VibrantColors.Green, VibrantColors.Purple},
			InterfaceDesignationFXcolorsReverse
			= {VibrantColors.Purple, VibrantColors.Green, VibrantColors.Lime, 
					VibrantColors.Blue, VibrantColors.Orange, VibrantColors.Red};
	/**
	 * Num comes before Reverse here (InterfaceDesignationColorsNumReverse), as in the grey pair,
	 * while the Imperial through Halloween sets put Reverse first. The rows keep the same
	 * six-entry orders.
	 */
	public static final double[][] 
			InterfaceDesignationColorsNum
			= {VibrantColors.RedColorSlider.ToRGB(), VibrantColors.OrangeColorSlider.ToRGB(), 
					VibrantColors.YellowColorSlider.ToRGB(), VibrantColors.TealColorSlider.ToRGB(), 
					VibrantColors.GreenColorSlider.ToRGB(), VibrantColors.PurpleColorSlider.ToRGB()},
			InterfaceDesignationColorsNumReverse
			= {VibrantColors.PurpleColorSlider.ToRGB(), VibrantColors.GreenColorSlider.ToRGB(), 
					VibrantColors.LimeColorSlider.ToRGB(), VibrantColors.BlueColorSlider.ToRGB(), 
					VibrantColors.OrangeColorSlider.ToRGB(), VibrantColors.RedColorSlider.ToRGB()};

}
