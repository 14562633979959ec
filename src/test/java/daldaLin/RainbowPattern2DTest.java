/*
 * Checks RainbowPattern2D by calling its pattern methods on one shared instance and reading the
 * result straight back through ToFXColor, so each helper must read the colour before the next call
 * overwrites it. Colours are compared by a summed four-channel distance: assertAlike needs under
 * 0.02 and assertUnlike over 0.1, and a gap between them satisfies neither. The nested groups test
 * where each form varies, how offsets, sign and Reversed move it, and which colours it can
 * produce. The last test matches FullSelector against a direct call. JUnit builds a fresh test
 * instance per test, so every test starts from {0, 0, 0, 1}.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/**
 * The pattern forms: where their colours vary, how the offsets, the direction and the colour
 * arrays act, what Gradations = Integer.MAX_VALUE gives, and the selector.
 */
class RainbowPattern2DTest {

	/**
	 * Passed wherever a Gradated form takes its gradation count;
	 * smoothGradationsGiveTheRainbowAcrossAWholeRow checks that this matches the plain forms pixel
	 * by pixel.
	 */
	static final int SMOOTH = Integer.MAX_VALUE;
	/**
	 * The strobe tests place pixels relative to x 960, half of DIM's width, with DIM and HALF
	 * passed side by side.
	 */
	static final Dimension DIM = new Dimension(1920, 1080), HALF = new Dimension(960, 540);
	static final Color[] RED_BLUE = {Color.RED, Color.BLUE};

	/**
	 * Every helper writes into this one instance, so tests needing two colours at once build a
	 * second RainbowPattern2D.
	 */
	final RainbowPattern2D pattern = new RainbowPattern2D(new double[] {0, 0, 0, 1});

	/**
	 * Sums the absolute gaps of red, green, blue and opacity, so the result ranges from 0 to 4;
	 * pure red against pure blue gives 1 + 0 + 1 + 0 = 2.
	 */
	static double difference(Color Expected, Color Actual) {
		return Math.abs(Expected.getRed() - Actual.getRed()) + Math.abs(Expected.getGreen() - Actual.getGreen())
				+ Math.abs(Expected.getBlue() - Actual.getBlue()) + Math.abs(Expected.getOpacity() - Actual.getOpacity());
	}

	static void assertAlike(Color Expected, Color Actual) {
		assertTrue(difference(Expected, Actual) < 0.02, Expected + " vs " + Actual);
	}

	static void assertUnlike(Color Expected, Color Actual) {
		assertTrue(difference(Expected, Actual) > 0.1, Expected + " vs " + Actual);
	}

	/**
	 * The last argument is the absolute length, so bar(-1920, ...) passes -1920 first but 1920
	 * last; only the first argument carries the sign.
	 */
	Color bar(double ColorsFactor, double Still, double Moving, double x) {
		pattern.SimpleRainbow(ColorsFactor, Still, Moving, x, Math.abs(ColorsFactor));
		return pattern.ToFXColor();
	}

	/**
	 * The test points (30, -40) and (90, -120) lie on one ray from the origin, at radii 50 and
	 * 150, so only the angle is shared.
	 */
	Color clock(double x, double y) {
		pattern.RainbowClockGradated(2 * Math.PI, 0, 0, x, y, 2 * Math.PI, false, 1, SMOOTH, 1, 1, true);
		return pattern.ToFXColor();
	}

	/**
	 * A length of 600 in both places; the reversed tests pair radius 1 with radius 599 because 1 +
	 * 599 = 600.
	 */
	Color disk(double x, double y, boolean Reversed) {
		pattern.RainbowDiskGradated(600, 0, 0, x, y, 600, Reversed, 1, SMOOTH, 1, 1, true);
		return pattern.ToFXColor();
	}

	Color spiral(double x, double y) {
		pattern.RainbowSpiralGradated(600, 0, 0, x, y, 600, 24.6, 1, 1101, false, 1, SMOOTH, 1, 1, true);
		return pattern.ToFXColor();
	}

	@Nested
	class Geometry {

		@Test
		void simpleBarsVaryAlongXOnly() {
			// Pixels 100 and 700 are 600 apart on a 1920-long band, far enough to need distinct
			// colours.
			assertUnlike(bar(1920, 0, 0, 100), bar(1920, 0, 0, 700));
			// The selector hands y on too; the bars leave it out.
			assertEquals(select("SimpleRainbow", 100, -300), select("SimpleRainbow", 100, 300));
		}

		@Test
		void clockFollowsTheAngleNotTheRadius() {
			assertAlike(clock(30, -40), clock(90, -120));
			// (50, 0) and (0, 50) share radius 50 but lie a quarter turn apart.
			assertUnlike(clock(50, 0), clock(0, 50));
		}

		@Test
		void diskFollowsTheRadiusNotTheAngle() {
			// (100, 0) and (-60, 80) both sit at radius 100; 200 doubles it.
			assertAlike(disk(100, 0, false), disk(-60, 80, false));
			assertUnlike(disk(100, 0, false), disk(200, 0, false));
		}

		@Test
		void ringKeepsTheColourSetBeforeOutsideItsCutOffs() {
			// Opacity 0.4 makes any overwrite visible, since a pattern colour would carry its own
			// opacity.
			Color before = Color.rgb(10, 20, 30, 0.4);
			// Radii 50 and 400 fall outside the cut-offs 100 and 300; radius 200 below falls
			// inside and must change the colour. The Varyated call puts the radius on y, the
			// Gradated one on x.
			for (double radius : new double[] {50, 400}) {
				pattern.set(before);
				pattern.RainbowRingGradated(600, 0, 0, radius, 0, 600, 100, 300, false, 1, SMOOTH, 1, 1, true);
				assertEquals(before, pattern.ToFXColor());
				pattern.RainbowRingVaryated(600, 0, 0, 0, radius, 600, 100, 300, false);
				assertEquals(before, pattern.ToFXColor());
			}
			pattern.RainbowRingGradated(600, 0, 0, 200, 0, 600, 100, 300, false, 1, SMOOTH, 1, 1, true);
			assertUnlike(before, pattern.ToFXColor());
		}

		@Test
		void spiralFollowsBothAngleAndRadius() {
			assertUnlike(spiral(100, 0), spiral(0, 100));
			assertUnlike(spiral(100, 0), spiral(200, 0));
		}

		@Test
		void strobeExponentiatorAndFractalFollowThePixel() {
			// Pixels 100 and 500 to the right of the centre x 960.
			pattern.RainbowStrobeGradated(600, 0, 0, 1060, 540, 600, DIM, HALF, 1101, false, 1, SMOOTH, 1, 1, true);
			Color near = pattern.ToFXColor();
			pattern.RainbowStrobeGradated(600, 0, 0, 1460, 540, 600, DIM, HALF, 1101, false, 1, SMOOTH, 1, 1, true);
			assertUnlike(near, pattern.ToFXColor());

			// Pixels 200 and 600 to the right of the centre, with both calls at the same y.
			pattern.RainbowDoubleExponentiator(100, 0, 0, 1160, 540, 100, DIM, 4, 1, false, 1, SMOOTH, 1, 1, true);
			near = pattern.ToFXColor();
			pattern.RainbowDoubleExponentiator(100, 0, 0, 1560, 540, 100, DIM, 4, 1, false, 1, SMOOTH, 1, 1, true);
			assertUnlike(near, pattern.ToFXColor());

			// Pixels 100 and 700 on the same row, 600 apart.
			pattern.RainbowCheapFractalGradated(600, 0, 0, 100, 30, 600, 1920, false, 1, SMOOTH, 1, 1, true);
			near = pattern.ToFXColor();
			pattern.RainbowCheapFractalGradated(600, 0, 0, 700, 30, 600, 1920, false, 1, SMOOTH, 1, 1, true);
			assertUnlike(near, pattern.ToFXColor());
		}
	}

	@Nested
	class Direction {

		@Test
		void movementOffsetsMoveThePattern() {
			Color still = bar(1920, 0, 0, 500);
			assertUnlike(still, bar(1920, 300, 300, 500));
			// With both offsets 300 the pattern shifts by (300 + 300) / 2 = 300, so pixel 800
			// shows what pixel 500 showed with no offsets.
			assertAlike(still, bar(1920, 300, 300, 800));
			// Each offset counts for half.
			assertAlike(still, bar(1920, 600, 0, 800));
			assertAlike(still, bar(1920, 0, 600, 800));
		}

		@Test
		void negativeLengthReadsTheBandBackwards() {
			assertUnlike(bar(1920, 0, 0, 500), bar(-1920, 0, 0, 500));
			// A negative length mirrors the position within the band: 1920 - 500 = 1420.
			assertAlike(bar(1920, 0, 0, 1420), bar(-1920, 0, 0, 500));
		}

		@Test
		void reversedRunsTheColoursTheOtherWay() {
			assertUnlike(disk(1, 0, false), disk(1, 0, true));
			// Reversed maps radius r to 600 - r, so reversed radius 1 matches forward radius 599.
			assertAlike(disk(599, 0, false), disk(1, 0, true));

			// At (1, -100), the same point, the plain order gives red and the reversed order gives
			// blue.
			pattern.RainbowClockVaryated(2 * Math.PI, 0, 0, 1, -100, 2 * Math.PI, RED_BLUE, false);
			assertAlike(Color.RED, pattern.ToFXColor());
			pattern.RainbowClockVaryated(2 * Math.PI, 0, 0, 1, -100, 2 * Math.PI, RED_BLUE, true);
			assertAlike(Color.BLUE, pattern.ToFXColor());
		}
	}

	@Nested
	class Colours {

		/**
		 * Green must be exactly 0 and red plus blue must sum to 1, so only blends along the line
		 * from red to blue pass; any third colour fails.
		 */
		void assertBetweenRedAndBlue() {
			Color color = pattern.ToFXColor();
			assertEquals(0, color.getGreen(), 1e-9, color.toString());
			assertEquals(1, color.getRed() + color.getBlue(), 0.01, color.toString());
		}

		@Test
		void customColourFormsUseOnlyTheGivenColours() {
			// Thirty-three positions from -400 to 400, reaching past the length 300 on both sides,
			// so wrapped positions are covered too.
			for (int x = -400; x <= 400; x += 25) {
				pattern.SimpleCustomColor(300, 0, 0, x, 300, RED_BLUE);
				assertBetweenRedAndBlue();
				pattern.SimpleCustomColor(300, 0, 0, x, 300, 1, SMOOTH, RED_BLUE, 1, 1, true);
				assertBetweenRedAndBlue();
				pattern.RainbowClockGradated(2 * Math.PI, 0, 0, x, 70, 2 * Math.PI, RED_BLUE, true, 1, SMOOTH, 1, 1, false);
				assertBetweenRedAndBlue();
				pattern.RainbowClockVaryated(2 * Math.PI, 0, 0, x, 70, 2 * Math.PI, RED_BLUE, true);
				assertBetweenRedAndBlue();
				pattern.RainbowSpiralVaryated(300, 0, 0, x, 70, 300, 24.6, 1, 1101, RED_BLUE, false);
				assertBetweenRedAndBlue();
				pattern.RainbowStrobeVaryated(300, 0, 0, 960 + x, 600, 300, DIM, HALF, 1101, RED_BLUE, false);
				assertBetweenRedAndBlue();
			}
		}

		@Test
		void smoothGradationsGiveTheRainbowAcrossAWholeRow() {
			// Kept apart from the shared pattern so the two results can be compared side by side.
			RainbowPattern2D plain = new RainbowPattern2D(new double[] {0, 0, 0, 1});
			for (boolean adjusted : new boolean[] {true, false}) {
				// Every pixel of a 1920-wide row, centred on zero.
				for (int x = -960; x < 960; x++) {
					pattern.SimpleRainbow(1920, 0, 0, x, 1920, 1, SMOOTH, 1, 1, adjusted);
					plain.SimpleRainbow(1920, 0, 0, x, 1920);
					assertAlike(plain.ToFXColor(), pattern.ToFXColor());
					pattern.SimpleRainbowReverse(1920, 0, 0, x, 1920, 1, SMOOTH, 1, 1, adjusted);
					plain.SimpleRainbowReverse(1920, 0, 0, x, 1920);
					assertAlike(plain.ToFXColor(), pattern.ToFXColor());
					pattern.SimpleCustomColor(1920, 0, 0, x, 1920, 1, SMOOTH, VibrantColorCombos.RainbowFXcolors, 1, 1, adjusted);
					plain.SimpleCustomColor(1920, 0, 0, x, 1920, VibrantColorCombos.RainbowFXcolors);
					assertAlike(plain.ToFXColor(), pattern.ToFXColor());
				}
			}
		}

		@Test
		void theColourKeepsItsOpacity() {
			pattern.set(Color.rgb(10, 20, 30, 0.4));
			assertEquals(0.4, pattern.ToFXColor().getOpacity(), 1e-6);
			// After this call with 0.5 in the two arguments that follow the gradation count, the
			// opacity reads 0.5 rather than the 0.4 set before.
			pattern.RainbowDiskGradated(600, 0, 0, 100, 0, 600, false, 1, SMOOTH, 0.5, 0.5, true);
			assertEquals(0.5, pattern.ToFXColor().getOpacity(), 1e-6);
		}
	}

	/**
	 * Passes a run of 24 and offsets 5 and 7; scaled by the width 1920 these become 1920 * 5 / 24
	 * = 400 and 1920 * 7 / 24 = 560, the values the direct call uses.
	 */
	Color select(String Selection, int x, int y) {
		return pattern.FullSelector(Selection, 0, 24, 5, 7, x, y, 24, 24, DIM, HALF, new Color[][] {RED_BLUE},
				90, 540, 24.6, 1, 1101, 4, 1, false, 1, SMOOTH, 1, 1, true);
	}

	@Test
	void fullSelectorGivesTheColourOfTheMethodItNames() {
		RainbowPattern2D direct = new RainbowPattern2D(new double[] {0, 0, 0, 1});
		direct.SimpleRainbow(1920, 1920 * 5 / 24.0, 1920 * 7 / 24.0, 300, 1920, 1, SMOOTH, 1, 1, true);
		assertEquals(direct.ToFXColor(), select("SimpleRainbow", 300, 200));
		// An unknown name (GlobalSelector passes its own "FullSelector") falls back to it.
		assertEquals(direct.ToFXColor(), select("FullSelector", 300, 200));
	}
}
