/*
 * Pins down the colour helpers by feeding them fixed RGB inputs and checking exact outputs, so a
 * change to any blend or decision rule shows up as a mismatched channel. Each test builds its own
 * helper objects, so no state carries over from one test to the next. Within a test, one
 * DisplayType, slider or RainbowSoftColor is reused, and its accessors are read right after the
 * call that set them. assertRgb is the common channel check and PatternClassesTest calls it too.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.scene.paint.Color;

import org.junit.jupiter.api.Test;

/**
 * The colour rules the rendering rests on: display types, the next-colour decision, the
 * similarity threshold, the blends, the rainbow functions, overlays and array reversal.
 */
class ColorClassesTest {

	/**
	 * Compares channels on the 0 to 255 scale by rounding each 0.0 to 1.0 value times 255, so tiny
	 * floating-point drift in a blend does not fail the check. Opacity is not compared here.
	 */
	static void assertRgb(int Red, int Green, int Blue, Color Actual) {
		assertEquals(Red, (int) Math.round(Actual.getRed() * 255), "red of " + Actual);
		assertEquals(Green, (int) Math.round(Actual.getGreen() * 255), "green of " + Actual);
		assertEquals(Blue, (int) Math.round(Actual.getBlue() * 255), "blue of " + Actual);
	}

	@Test
	void fullDisplayShowsPageAndHandsWhiteOnToTheBasis() {
		// The accessor checks after each call read the state left by the call just above them.
		DisplayType displayType = new DisplayType();
		Color basis = Color.rgb(10, 20, 30), background = Color.rgb(40, 50, 60), text = Color.rgb(20, 20, 20);

		// On FullDisplay a pixel that is neither white nor the marker colour is text: it comes
		// back unchanged and the caller is told to return at once.
		assertEquals(text, displayType.DisplayTypeDeterminer("FullDisplay", basis, background, text, false));
		assertTrue(displayType.AccessReturnImmediately());

		// A white page pixel with the last flag true yields the basis colour, sets the
		// later-reversed flag and does not return at once.
		assertEquals(basis, displayType.DisplayTypeDeterminer("FullDisplay", basis, background, VibrantColors.White, true));
		assertFalse(displayType.AccessReturnImmediately());
		assertTrue(displayType.AccessLaterReversed());

		// The text marker shows the background basis with the direction flipped.
		assertEquals(background, displayType.DisplayTypeDeterminer("FullDisplay", basis, background, VibrantColors.Magenta, false));
		assertFalse(displayType.AccessReturnImmediately());
		assertTrue(displayType.AccessLaterReversed());

		// NoDisplay blanks the pixel to transparent and also asks for an immediate return.
		assertEquals(Color.TRANSPARENT, displayType.DisplayTypeDeterminer("NoDisplay", basis, background, text, false));
		assertTrue(displayType.AccessReturnImmediately());
	}

	@Test
	void textTransitionFactorAndTargetHitFollowTheBrowserPixel() {
		DisplayType displayType = new DisplayType();
		Color basis = Color.rgb(10, 20, 30);

		// Pure white counts as fully page, with factor 1, and as a target hit.
		displayType.DisplayTypeDeterminer("FullDisplay", basis, basis, VibrantColors.White, false, false, true);
		assertEquals(1.0, displayType.AccessTextTransitionFactor(), 1e-9);
		assertTrue(displayType.AccessSomeTargetColorHit());

		// An anti-aliased edge between magenta text and the white page.
		displayType.DisplayTypeDeterminer("FullDisplay", basis, basis, Color.rgb(255, 153, 255), false, true, true);
		// The expected 0.6 is the green channel 153 / 255, so the factor tracks how far the pixel
		// lies from magenta's 0 towards white's 255.
		assertEquals(0.6, displayType.AccessTextTransitionFactor(), 1e-6);
		assertFalse(displayType.AccessSomeTargetColorHit());

		// Pure magenta gives factor 0. Whether it counts as a target hit turns on the sixth and
		// seventh arguments: no hit with (false, true), a hit with (false, true) swapped to (true,
		// false).
		displayType.DisplayTypeDeterminer("FullDisplay", basis, basis, VibrantColors.Magenta, false, false, true);
		assertEquals(0.0, displayType.AccessTextTransitionFactor(), 1e-9);
		assertFalse(displayType.AccessSomeTargetColorHit());
		displayType.DisplayTypeDeterminer("FullDisplay", basis, basis, VibrantColors.Magenta, false, true, false);
		assertTrue(displayType.AccessSomeTargetColorHit());
	}

	@Test
	void nextColorDecideTakesTheFirstBranchThatHolds() {
		// near differs from basis by only 5 red steps, inside the threshold of 100 passed to every
		// call, while pattern and contrast lie far from basis.
		Color basis = Color.rgb(200, 0, 0), pattern = Color.rgb(0, 0, 200), near = Color.rgb(205, 0, 0);
		Color contrast = Color.rgb(0, 255, 0), replacement = Color.rgb(255, 255, 0);
		ColorDecide colorDecide = new ColorDecide();

		// When the second colour equals the basis the pattern is returned, whatever the flags.
		assertEquals(pattern, colorDecide.NextColorDecide(basis, basis, pattern, Color.WHITE, contrast, replacement, 100, true, true, true, false));
		// With the three middle flags true, a second colour other than the basis gives the basis
		// back.
		assertEquals(basis, colorDecide.NextColorDecide(basis, pattern, pattern, Color.WHITE, contrast, replacement, 100, true, true, true, false));
		assertEquals(pattern, colorDecide.NextColorDecide(basis, pattern, pattern, Color.WHITE, contrast, replacement, 100, false, false, false, false));
		assertEquals(pattern, colorDecide.NextColorDecide(basis, pattern, pattern, Color.WHITE, contrast, replacement, 100, false, false, true, false));
		// The last flag returns the inverse of near: 255 - 205 = 50 for red, 255 - 0 = 255 for
		// green and blue.
		assertRgb(50, 255, 255, colorDecide.NextColorDecide(basis, pattern, near, Color.WHITE, contrast, replacement, 100, false, false, true, true));
		// near is too similar to the basis, so the contrast colour is used instead.
		assertEquals(contrast, colorDecide.NextColorDecide(basis, pattern, near, Color.WHITE, contrast, replacement, 100, false, false, true, false));
		// When the contrast also lies within the threshold of the basis, 202 against 200, the
		// replacement wins.
		assertEquals(replacement, colorDecide.NextColorDecide(basis, pattern, near, Color.WHITE, Color.rgb(202, 0, 0), replacement, 100, false, false, true, false));
	}

	@Test
	void colorTooSimilarThresholdIsInclusive() {
		ColorTooSimilar colorTooSimilar = new ColorTooSimilar();
		// Only red differs, by 0x64 = 100, so the pair sits exactly on a threshold of 100: it
		// counts as similar there but not at 99.
		assertTrue(colorTooSimilar.ColorTooSimilarFunction(0xFF000000, 0xFF640000, 100.0));
		assertFalse(colorTooSimilar.ColorTooSimilarFunction(0xFF000000, 0xFF640000, 99.0));
		// The two-argument form uses its own default threshold. These two pairs differ by one blue
		// step, 0x54 against 0x55, and fall on either side of it.
		assertTrue(colorTooSimilar.ColorTooSimilarFunction(0xFF000000, 0xFF500054));
		assertFalse(colorTooSimilar.ColorTooSimilarFunction(0xFF000000, 0xFF500055));
	}

	@Test
	void slidersBlendFromTheFirstColourToTheSecond() {
		Color before = Color.rgb(200, 0, 100), after = Color.rgb(0, 100, 200);
		ColorSlider colorSlider = new ColorSlider(new double[] {0, 0, 0});
		TransparencySlider transparencySlider = new TransparencySlider();

		assertRgb(200, 0, 100, colorSlider.ColorSliderFunction(10, 0, before, after));
		// Halfway, each channel is the mean: (200 + 0) / 2 = 100, (0 + 100) / 2 = 50 and (100 +
		// 200) / 2 = 150.
		assertRgb(100, 50, 150, colorSlider.ColorSliderFunction(10, 5, before, after));
		assertRgb(0, 100, 200, colorSlider.ColorSliderFunction(10, 10, before, after));

		// The last two arguments are the start and end opacities, so opacity falls linearly
		// through 1.0, 0.5 and 0.0 along with the colour.
		transparencySlider.TransparencySliderFunction(10, 0, before, after, 1.0, 0.0);
		assertRgb(200, 0, 100, transparencySlider.ToFXColor());
		assertEquals(1.0, transparencySlider.getOpacity(), 1e-9);
		transparencySlider.TransparencySliderFunction(10, 5, before, after, 1.0, 0.0);
		assertRgb(100, 50, 150, transparencySlider.ToFXColor());
		assertEquals(0.5, transparencySlider.getOpacity(), 1e-9);
		transparencySlider.TransparencySliderFunction(10, 10, before, after, 1.0, 0.0);
		assertRgb(0, 100, 200, transparencySlider.ToFXColor());
		assertEquals(0.0, transparencySlider.getOpacity(), 1e-9);
		// Full channels and opacity stay full all the way; the blend's rounding error does not wrap them to 0.
		for(double loc = 0; loc <= 10; loc += 0.1) {
			assertRgb(255, 255, 255, colorSlider.ColorSliderFunction(10, loc, Color.WHITE, Color.WHITE));
			transparencySlider.TransparencySliderFunction(10, loc, Color.WHITE, Color.WHITE, 1.0, 1.0);
			assertRgb(255, 255, 255, transparencySlider.ToFXColor());
			assertEquals(1.0, transparencySlider.getOpacity(), 1e-9);
		}
	}

	@Test
	void steppedSlidersStartAndEndOnTheirColours() {
		Color before = Color.rgb(200, 0, 100), after = Color.rgb(0, 100, 200);
		ColorSlider colorSlider = new ColorSlider(new double[] {0, 0, 0});
		TransparencySlider transparencySlider = new TransparencySlider();

		// With 3 gradations the blend is stepped, yet the start, the midpoint and the end still
		// land exactly on their colours.
		assertRgb(200, 0, 100, colorSlider.ColorSliderFunction(10, 0, before, after, 3));
		assertRgb(100, 50, 150, colorSlider.ColorSliderFunction(10, 5, before, after, 3));
		assertRgb(0, 100, 200, colorSlider.ColorSliderFunction(10, 10, before, after, 3));
		assertRgb(200, 0, 100, colorSlider.ColorSliderFunction(10, 0, 1.0, before, after, 3));
		// One colour on both sides stays that colour, also on a step's edge.
		assertRgb(200, 0, 100, colorSlider.ColorSliderFunction(10, 4, 1.0, before, before, 3));
		// Integer.MAX_VALUE gradations blend smoothly.
		assertRgb(100, 50, 150, colorSlider.ColorSliderFunction(10, 5, before, after, Integer.MAX_VALUE));

		// The stepped transparency overload takes the gradation count before the colours, and the
		// ends still give opacities 1.0 and 0.0.
		transparencySlider.TransparencySliderFunction(10, 0, 3, before, after, 1.0, 0.0);
		assertRgb(200, 0, 100, transparencySlider.ToFXColor());
		assertEquals(1.0, transparencySlider.getOpacity(), 1e-9);
		transparencySlider.TransparencySliderFunction(10, 10, 3, before, after, 1.0, 0.0);
		assertRgb(0, 100, 200, transparencySlider.ToFXColor());
		assertEquals(0.0, transparencySlider.getOpacity(), 1e-9);

		// GlobalSelector returns the Color directly rather than holding it for ToFXColor, with the
		// same results at the ends.
		GlobalSelector globalSelector = new GlobalSelector();
		assertRgb(200, 0, 100, globalSelector.TransparencySliderFunction(10, 0, 1.0, 3, before, after, 1.0, 0.0));
		assertRgb(0, 100, 200, globalSelector.TransparencySliderFunction(10, 10, 1.0, 3, before, after, 1.0, 0.0));
	}

	@Test
	void brightnessScalesTheRainbowColourAtItsPosition() {
		RainbowSoftColor rainbowSoftColor = new RainbowSoftColor();

		// 193 + 197 * 0.5 is capped at 255, 0 becomes 2.
		rainbowSoftColor.RainbowSoftColorRainbowFunctionUnAdjusted(60, -1, 1.5, 3);
		assertRgb(255, 2, 2, rainbowSoftColor.ToFXColor());
		rainbowSoftColor.RainbowSoftColorRainbowFunctionUnAdjusted(60, 60, 1.5, 3);
		assertRgb(185, 2, 255, rainbowSoftColor.ToFXColor());
		// Half brightness halves the end colour (122, 0, 178) that the next test expects at 60:
		// 122 * 0.5 = 61 and 178 * 0.5 = 89.
		rainbowSoftColor.RainbowSoftColorRainbowFunctionUnAdjusted(60, 60, 0.5, 3);
		assertRgb(61, 0, 89, rainbowSoftColor.ToFXColor());
	}

	@Test
	void rainbowAndCustomColourFunctionsFollowTheirBands() {
		RainbowSoftColor rainbowSoftColor = new RainbowSoftColor();

		// A position of -1, before the span starts, gives the first band's red (193, 0, 0).
		rainbowSoftColor.RainbowSoftColorRainbowFunction(60, -1);
		assertRgb(193, 0, 0, rainbowSoftColor.ToFXColor());
		rainbowSoftColor.RainbowSoftColorRainbowFunction(60, 25);
		assertRgb(123, 193, 33, rainbowSoftColor.ToFXColor());
		rainbowSoftColor.RainbowSoftColorRainbowFunction(60, 60);
		assertRgb(122, 0, 178, rainbowSoftColor.ToFXColor());
		// The reverse function at 0 matches the forward one at the full span of 60, so it runs the
		// same bands from the other end.
		rainbowSoftColor.RainbowSoftColorRainbowFunctionReverse(60, 0);
		assertRgb(122, 0, 178, rainbowSoftColor.ToFXColor());

		Color[] colors = {Color.rgb(0, 0, 0), Color.rgb(200, 100, 0), Color.rgb(0, 0, 200)};
		// Three colours over a span of 10 make two bands of 5. Position 2.5 is halfway from black
		// to (200, 100, 0), giving (100, 50, 0), and 7.5 is halfway through the second band,
		// giving (100, 50, 100).
		rainbowSoftColor.RainbowSoftCustomColorFunction(10, 2.5, colors);
		assertRgb(100, 50, 0, rainbowSoftColor.ToFXColor());
		rainbowSoftColor.RainbowSoftCustomColorFunction(10, 7.5, colors);
		assertRgb(100, 50, 100, rainbowSoftColor.ToFXColor());
		// At the end of the span, and past it at 11, the last colour holds, so positions are
		// clamped rather than wrapped.
		rainbowSoftColor.RainbowSoftCustomColorFunction(10, 10, colors);
		assertRgb(0, 0, 200, rainbowSoftColor.ToFXColor());
		rainbowSoftColor.RainbowSoftCustomColorFunction(10, 11, colors);
		assertRgb(0, 0, 200, rainbowSoftColor.ToFXColor());
	}

	@Test
	void overlayLaysTheSecondColourOverTheFirst() {
		IndependentTextBackgroundColorPasser passer = new IndependentTextBackgroundColorPasser();
		Color halfWhite = Color.rgb(255, 255, 255, 0.5), red = Color.rgb(200, 0, 0);

		// Half-opaque white over black gives mid grey at full opacity.
		Color overBackground = passer.IndependentTextBackgroundColorPasserFunction(Color.BLACK, red, halfWhite, true, true, false);
		assertRgb(127, 127, 127, overBackground);
		assertEquals(1.0, overBackground.getOpacity(), 1e-9);
		// With the sixth argument true the red second colour comes back instead of the overlay.
		// With the fourth false, on the next line, the first colour comes back unchanged.
		assertRgb(200, 0, 0, passer.IndependentTextBackgroundColorPasserFunction(Color.BLACK, red, halfWhite, true, true, true));
		assertEquals(Color.BLACK, passer.IndependentTextBackgroundColorPasserFunction(Color.BLACK, red, halfWhite, false, true, false));
	}

	@Test
	void reverseArrayFlagsPickOrderAndCentre() {
		Color[] colors = {Color.RED, Color.GREEN, Color.BLUE};
		ColorArrayReverser colorArrayReverser = new ColorArrayReverser();

		// With only the first flag true the order is reversed.
		assertArrayEquals(new Color[] {Color.BLUE, Color.GREEN, Color.RED}, colorArrayReverser.ReverseArray(colors, true, false, false));
		// Setting the third flag as well leaves the order as given.
		assertArrayEquals(colors, colorArrayReverser.ReverseArray(colors, true, false, true));
		// The second flag makes the result match the one-argument ReverseArray.
		assertArrayEquals(new ColorArrayReverser().ReverseArray(colors), colorArrayReverser.ReverseArray(colors, true, true, false));
		// The input is still in its first order, so none of the calls reorders the array passed
		// in.
		assertArrayEquals(new Color[] {Color.RED, Color.GREEN, Color.BLUE}, colors);
	}
}
