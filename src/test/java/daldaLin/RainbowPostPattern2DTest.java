/*
 * Checks final pixel colours from RainbowPostPattern2D, mostly through Selector with the one fixed
 * argument list built in Pixel. Each call uses a new RainbowPostPattern2D unless a test first
 * presets a colour with set, which shows up where a pattern leaves the pixel alone. Colours are
 * compared by their largest RGB channel gap, ignoring opacity: near needs under 0.02 and far needs
 * over 0.15. Several expected colours come from calling RainbowPattern2D directly with the lengths
 * and offsets the post pattern should derive, so a change in how the slider is scaled to the
 * screen breaks the equality tests.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

/**
 * The final pixel colour of the eight patterns on a 200 by 200 screen (centre 100, 100) over a
 * white page on FullDisplay, with the plain rainbow where no colour set is given: one run of the
 * slider is 24, as long as one rainbow.
 */
class RainbowPostPattern2DTest {
	static final Dimension Dim = new Dimension(200, 200);
	/**
	 * The order must match the direct array in selectorGivesWhatTheNamedMethodGives, which pairs
	 * entries by index.
	 */
	static final String[] Names = {"RainbowHorizontal", "RainbowClock", "RainbowRing", "RainbowStrobe", "RainbowSpiral", "CheapRainbowFractal",
			"RainbowExponentiator", "RainbowDoubleExponentiator"};

	// rainbow width 200, 3 clock hands, rings 100 / 5 = 20 pixels wide from radius 10 to 80, 2 spiral arms
	static Color Pixel(RainbowPostPattern2D PostPattern2D, String Selection, int x, int y, double Slider, Color BrowserColor) {
		// Slider fills both offset arguments; with a run of 24 and width 200, slider 6 becomes 200
		// * 6 / 24 = 50, the offset in the direct SimpleRainbow call of the first test.
		return PostPattern2D.Selector(Selection, 0, 24, Slider, Slider, x, y, 24, 24, 200, 3, 5, 10, 80, 24.6, 144, 2, 141.42, 4, -1, 1, 1, false, false,
				1, Integer.MAX_VALUE, 1, 1, true, BrowserColor, Dim, "FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false,
				false, false, false, true, VibrantColors.White, VibrantColors.Black, false, false, false, null);
	}

	static Color Pixel(String Selection, int x, int y) {
		// The usual case: slider 6 on a white page.
		return Pixel(new RainbowPostPattern2D(), Selection, x, y, 6, VibrantColors.White);
	}

	/**
	 * Takes the largest of the three RGB gaps, so one channel off by 0.2 counts as 0.2 however
	 * close the others are; opacity is not compared.
	 */
	static double Difference(Color First, Color Second) {
		return Math.max(Math.abs(First.getRed() - Second.getRed()), Math.max(Math.abs(First.getGreen() - Second.getGreen()), Math.abs(First.getBlue() - Second.getBlue())));
	}

	static void assertNear(Color Expected, Color Actual) {
		assertTrue(Difference(Expected, Actual) < 0.02, Expected + " and " + Actual);
	}

	static void assertFar(Color First, Color Second) {
		assertTrue(Difference(First, Second) > 0.15, First + " and " + Second);
	}

	@Test
	void fullDisplayKeepsThePageAndPaintsItsWhiteWithThePattern() {
		// A non-white page pixel, which every pattern must return unchanged.
		Color text = Color.rgb(20, 30, 40);
		for(String name : Names) {
			assertEquals(text, Pixel(new RainbowPostPattern2D(), name, 120, 60, 6, text), name);
		}
		RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0, 0, 0, 1});
		// Width 200 as both lengths and offsets 50 from slider 6, taken at x 120.
		pattern2D.SimpleRainbow(200, 50, 50, 120, 200, 1, Integer.MAX_VALUE, 1, 1, true);
		assertEquals(pattern2D.ToFXColor(), Pixel("RainbowHorizontal", 120, 60));
	}

	@Test
	void horizontalVariesAlongXOnly() {
		// y 10 and 190 share a colour at x 50; x 150, 100 further along, does not.
		assertEquals(Pixel("RainbowHorizontal", 50, 10), Pixel("RainbowHorizontal", 50, 190));
		assertFar(Pixel("RainbowHorizontal", 50, 10), Pixel("RainbowHorizontal", 150, 10));
	}

	@Test
	void clockVariesWithTheAngleAroundTheCentre() {
		// (130, 140) and (160, 180) are (30, 40) and (60, 80) from the centre, the same direction
		// at radii 50 and 100, while (70, 60) lies directly opposite.
		assertNear(Pixel("RainbowClock", 130, 140), Pixel("RainbowClock", 160, 180));
		// half a turn is one and a half hands
		assertFar(Pixel("RainbowClock", 130, 140), Pixel("RainbowClock", 70, 60));
	}

	@Test
	void ringVariesWithTheRadiusBetweenItsCutOffsAndKeepsTheBasisOutside() {
		// Radius 50 twice, at (50, 0) and (30, 40) from the centre, against radius 20 at (120,
		// 100).
		assertNear(Pixel("RainbowRing", 150, 100), Pixel("RainbowRing", 130, 140));
		assertFar(Pixel("RainbowRing", 150, 100), Pixel("RainbowRing", 120, 100));
		RainbowPostPattern2D postPattern2D = new RainbowPostPattern2D();
		postPattern2D.set(Color.rgb(1, 2, 3));
		// (190, 100) lies at radius 90, past the outer cut-off 80, so the colour preset with set
		// comes back.
		assertEquals(Color.rgb(1, 2, 3), Pixel(postPattern2D, "RainbowRing", 190, 100, 6, VibrantColors.White));
	}

	@Test
	void strobeVariesWithTheRadiusOutToTheHalfDiagonal() {
		// Both points sit at radius 50; below, radii 20 and 91 differ by 71, about half of the
		// half diagonal 141.42.
		assertNear(Pixel("RainbowStrobe", 150, 100), Pixel("RainbowStrobe", 130, 140));
		// half the diagonal further out is half a rainbow
		assertFar(Pixel("RainbowStrobe", 80, 100), Pixel("RainbowStrobe", 191, 100));
	}

	@Test
	void spiralHasTwoArmsThatVaryAtOneRadius() {
		// (30, 40) and (-30, -40) from the centre share radius 50 half a turn apart, which two
		// arms make one arm; (-40, 30) is a quarter turn away, half an arm.
		assertNear(Pixel("RainbowSpiral", 130, 140), Pixel("RainbowSpiral", 70, 60));
		assertFar(Pixel("RainbowSpiral", 130, 140), Pixel("RainbowSpiral", 60, 130));
	}

	@Test
	void fractalIsSymmetricAboutTheCentreAndVariesInside() {
		// Offsets (30, 40), (-30, -40) and (40, 30) must give exactly equal colours, a point
		// reflection and a swap of x and y, while the centre itself differs.
		assertEquals(Pixel("CheapRainbowFractal", 130, 140), Pixel("CheapRainbowFractal", 70, 60));
		assertEquals(Pixel("CheapRainbowFractal", 130, 140), Pixel("CheapRainbowFractal", 140, 130));
		assertFar(Pixel("CheapRainbowFractal", 130, 140), Pixel("CheapRainbowFractal", 100, 100));
	}

	@Test
	void exponentiatorsFollowCirclesAndSquircles() {
		// on a square screen the exponentiator's ellipse is a circle, the double one's a squircle
		assertNear(Pixel("RainbowExponentiator", 150, 100), Pixel("RainbowExponentiator", 130, 140));
		// (42, 42) from the centre lies at √(42² + 42²) ≈ 59.4, but 42⁴ + 42⁴ ≈ 6.22 million,
		// close to 50⁴ = 6.25 million; so it matches (50, 0) on the squircle but not on the
		// circle. (30, 40) reverses this, lying at radius 50 on the circle but at a fourth-power
		// distance of about 42.8.
		assertFar(Pixel("RainbowExponentiator", 150, 100), Pixel("RainbowExponentiator", 142, 142));
		assertNear(Pixel("RainbowDoubleExponentiator", 150, 100), Pixel("RainbowDoubleExponentiator", 142, 142));
		assertFar(Pixel("RainbowDoubleExponentiator", 150, 100), Pixel("RainbowDoubleExponentiator", 130, 140));
	}

	@Test
	void aWholeSliderRunBringsEveryPatternBackAndHalfARunDoesNot() {
		// Slider 24 is one whole run and must come back to slider 0; slider 12 is half a run and
		// must not.
		for(String name : Names) {
			Color start = Pixel(new RainbowPostPattern2D(), name, 130, 140, 0, VibrantColors.White);
			assertNear(start, Pixel(new RainbowPostPattern2D(), name, 130, 140, 24, VibrantColors.White));
			assertFar(start, Pixel(new RainbowPostPattern2D(), name, 130, 140, 12, VibrantColors.White));
		}
	}

	// a 3-hand clock with the rainbow turned round, at 30, 40 from the centre; white text and black background overlays
	static Color Clock(Color BrowserColor, Color[][] ColorSet, boolean InvertBoth, boolean TextColorOverlay, boolean BackgroundColorOverlay) {
		// Slider fixed at 6 for both offsets, a run of 24, 3 hands and the point (30, 40) from the
		// centre; only the browser colour, colour set and the three flags vary.
		return new RainbowPostPattern2D().RainbowClock(24, 6, 6, 130, 140, 24, 24, 3, 141.42, 1, 1, false, true, 1, Integer.MAX_VALUE, 1, 1, true,
				BrowserColor, Dim, "FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false, InvertBoth, false, false, true,
				VibrantColors.White, VibrantColors.Black, TextColorOverlay, BackgroundColorOverlay, false, ColorSet);
	}

	@Test
	void invertBothInvertsAndEachOverlayLiesOnItsOwnSide() {
		// With both overlays on, the white page pixel takes the background overlay black, and the
		// magenta text pixel takes the text overlay white.
		assertEquals(Clock(VibrantColors.White, null, false, false, false).invert(), Clock(VibrantColors.White, null, true, false, false));
		assertEquals(VibrantColors.Black, Clock(VibrantColors.White, null, false, true, true));
		assertEquals(VibrantColors.White, Clock(VibrantColors.Magenta, null, false, true, true));
	}

	@Test
	void colourSetRowZeroPaintsThePageAndRowOneTheTextTheRainbowRunsBackOnTheText() {
		Color[][] set = {VibrantColorCombos.FireFXcolors, VibrantColorCombos.RainbowFXcolors};
		// One of three hands, 2π / 3; slider 6 of a 24 run is a quarter, so each offset is hand /
		// 4.
		double hand = 2 * Math.PI / 3;
		for(int row = 0; row <= 1; row++) {
			// Row 0 is taken on a white page pixel and row 1 on a non-white (magenta) text pixel.
			Color browser = row == 0 ? VibrantColors.White : VibrantColors.Magenta;
			RainbowPattern2D custom = new RainbowPattern2D(new double[]{0, 0, 0, 1}), plain = new RainbowPattern2D(new double[]{0, 0, 0, 1});
			custom.RainbowClockGradated(hand, hand / 4, hand / 4, 30, 40, hand, set[row], true, 1, Integer.MAX_VALUE, 1, 1, true);
			// The plain expectation passes Reversed true only on row 0, so the plain rainbow runs
			// opposite ways on page and text; the custom one passes true on both rows.
			plain.RainbowClockGradated(hand, hand / 4, hand / 4, 30, 40, hand, row == 0, 1, Integer.MAX_VALUE, 1, 1, true);
			assertEquals(custom.ToFXColor(), Clock(browser, set, false, false, false), "row " + row);
			assertEquals(plain.ToFXColor(), Clock(browser, null, false, false, false), "plain rainbow on row " + row);
		}
	}

	@Test
	void selectorGivesWhatTheNamedMethodGives() {
		// distinct values, custom colours and a reversed rainbow, so that a swapped argument shows
		Color[][] set = {VibrantColorCombos.FireFXcolors, VibrantColorCombos.RainbowFXcolors};
		Color white = VibrantColors.White, green = VibrantColors.NeonGreen, blue = VibrantColors.SkyBlue, black = VibrantColors.Black;
		// Each pattern gets distinct values in distinct places, so a Selector that routes one
		// argument to the wrong parameter yields a different colour.
		Color[] direct = {
				new RainbowPostPattern2D().RainbowHorizontal(20, 5, 7, 130, 140, 10, 30, 150, 141, 1, 1, false, true, 0.9, 50, 1, 0.8, true, white, Dim,
						"FullDisplay", green, blue, 164, true, false, false, false, false, false, true, white, black, false, false, false, set),
				new RainbowPostPattern2D().RainbowClock(20, 5, 7, 130, 140, 10, 30, 3, 141, 1, 1, false, true, 0.9, 50, 1, 0.8, true, white, Dim,
						"FullDisplay", green, blue, 164, true, false, false, false, false, false, true, white, black, false, false, false, set),
				new RainbowPostPattern2D().RainbowRing(20, 5, 7, 130, 140, 10, 30, 7, 5, 95, 141, 1, 1, false, true, 0.9, 50, 1, 0.8, true, white, Dim,
						"FullDisplay", green, blue, 164, true, false, false, false, false, false, true, white, black, false, false, false, set),
				new RainbowPostPattern2D().RainbowStrobe(20, 5, 7, 130, 140, 10, 30, 141, 1, 1, false, true, 0.9, 50, 1, 0.8, true, white, Dim,
						"FullDisplay", green, blue, 164, true, false, false, false, false, false, true, white, black, false, false, false, set),
				new RainbowPostPattern2D().RainbowSpiral(20, 5, 7, 130, 140, 10, 30, 19, 2, 141, 1, 1, false, true, 0.9, 50, 1, 0.8, true, white, Dim,
						"FullDisplay", green, blue, 164, true, false, false, false, false, false, true, white, black, false, false, false, set),
				new RainbowPostPattern2D().CheapRainbowFractal(20, 5, 7, 130, 140, 10, 30, 1, 1, false, true, 0.9, 50, 1, 0.8, true, white, Dim,
						"FullDisplay", green, blue, 164, true, false, false, false, false, false, true, white, black, false, false, false, set),
				new RainbowPostPattern2D().RainbowExponentiator(20, 5, 7, 30, 130, 140, 10, false, true, 0.9, 50, 1, 0.8, true, white, Dim,
						"FullDisplay", green, blue, 164, true, false, false, false, false, false, true, white, black, false, false, false, set),
				new RainbowPostPattern2D().RainbowDoubleExponentiator(20, 5, 7, 30, 130, 140, 10, false, true, 0.9, 50, 1, 0.8, true, white, Dim,
						"FullDisplay", green, blue, 164, true, false, false, false, false, false, true, white, black, false, false, false, set)};
		// One Selector argument list carries every pattern's own parameters; each name must
		// reproduce its direct call exactly.
		for(int index = 0; index < Names.length; index++) {
			assertEquals(direct[index], new RainbowPostPattern2D().Selector(Names[index], 0, 20, 5, 7, 130, 140, 10, 30, 150, 3, 7, 5, 95, 19, 144, 2, 141,
					4, -1, 1, 1, false, true, 0.9, 50, 1, 0.8, true, white, Dim, "FullDisplay", green, blue, 164, true, false, false, false, false, false,
					true, white, black, false, false, false, set), Names[index]);
		}
	}

	@Test
	void anUnknownNameTakesGlobalSelectorsFireBar() {
		// GlobalSelector's fallback: FireFXcolors along x, lengths and offsets scaled by the width over the slider run
		RainbowPattern2D pattern2D = new RainbowPattern2D(new double[]{0, 0, 0, 1});
		// Width 200, offsets 50 from slider 6 and the run 24 passed through, giving the fire
		// colours along x.
		Color fireBar = pattern2D.SimpleCustomColor(200, 50, 50, 120, 200, 24, 1, Integer.MAX_VALUE, VibrantColorCombos.FireFXcolors, 1, 1, true);
		assertEquals(fireBar, Pixel("NoSuchPattern", 120, 60));
		// A null name takes the same fallback as an unknown one.
		assertEquals(fireBar, Pixel(null, 120, 60));
	}
}
