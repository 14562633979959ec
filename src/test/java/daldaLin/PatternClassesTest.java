/*
 * Checks the pattern classes pixel by pixel on a small synthetic screen. Each test paints basis
 * and background readers as a solid fill with one square block of a key colour, then asks a
 * pattern for a few chosen pixels at two slider values. Key pixels must change with the slider,
 * and other pixels must keep a fixed colour. The helper methods freeze the long argument lists, so
 * each test varies only the readers, the pixel and the slider. Classes that may build a Stage are
 * created and run inside OnFx on the FX application thread, which StartToolkit brings up once for
 * the class.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.DoubleFunction;

import javafx.application.Platform;
import javafx.geometry.Rectangle2D;
import javafx.scene.image.PixelReader;
import javafx.scene.image.WritableImage;
import javafx.scene.paint.Color;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The template patterns on a 120 by 120 screen over a white page on FullDisplay, with the
 * program's settings (slider run 24, background basis overlay on): a basis pixel of a key colour
 * gets its pattern, which moves with the slider, and any other pixel takes the branch its class
 * gives it. The basis and background basis differ only outside the key-colour block.
 */
class PatternClassesTest {
	static final int Size = 120;
	static final Dimension Dim = new Dimension(Size, Size);
	/**
	 * Integer Size / 2 is 60, so Diagonal is hypot(60, 60), about 84.85, the distance from the
	 * centre to a corner.
	 */
	static final double Run = 24, Diagonal = Math.hypot(Size / 2, Size / 2);
	/**
	 * The forward and reversed palette pair, passed last to every pattern call.
	 */
	static final Color[][] ColorSet = {VibrantColorCombos.InterfaceDesignationFXcolors, VibrantColorCombos.InterfaceDesignationFXcolorsReverse};
	/**
	 * Distinct fills show which image a result came from: BasisFill from the basis, BackgroundFill
	 * from the background basis and Text from the page.
	 */
	static final Color BasisFill = Color.rgb(90, 60, 30), BackgroundFill = Color.rgb(30, 60, 90), Text = Color.rgb(20, 30, 40);
	// the white page with a block of text in its top left corner
	static PixelReader Page;

	@BeforeAll
	static void StartToolkit() {
		// Platform.startup throws IllegalStateException when the toolkit is already running in
		// this JVM, so that case is ignored.
		try {
			Platform.startup(() -> {});
		} catch (IllegalStateException alreadyStarted) {
		}
		// Otherwise JavaFX could shut down when its last window closes, for instance when
		// ColorFader hides its stage, and later runLater jobs would not run.
		Platform.setImplicitExit(false);
		// Page is white, with a 10 by 10 text block covering x and y from 0 to 9.
		Page = Image(VibrantColors.White, 0, 0, 10, Text);
	}

	// ColorFader makes a Stage, so the classes that hold one are built and run on the FX thread
	static <T> T OnFx(Callable<T> Job) throws Exception {
		// FutureTask.get rethrows whatever the job throws, assertion failures included, wrapped in
		// ExecutionException, so a failed check on the FX thread still fails the test. The
		// 60-second limit turns a stuck FX thread into a TimeoutException.
		FutureTask<T> task = new FutureTask<>(Job);
		Platform.runLater(task);
		return task.get(60, TimeUnit.SECONDS);
	}

	// Fill everywhere but a Width by Width block of Block at X, Y
	static PixelReader Image(Color Fill, int X, int Y, int Width, Color Block) {
		// Each call paints a fresh 120 by 120 image. The block covers X up to X + Width - 1, so
		// Image(f, 50, 50, 20, c) colours 50 to 69.
		WritableImage image = new WritableImage(Size, Size);
		for(int x = 0; x < Size; x++) {
			for(int y = 0; y < Size; y++) {
				image.getPixelWriter().setColor(x, y, x >= X && x < X + Width && y >= Y && y < Y + Width ? Block : Fill);
			}
		}
		return image.getPixelReader();
	}

	static void assertPattern(Color Key, Color First, Color Second) {
		// Both results must differ from the key and from each other, so a pattern that copies the
		// key or ignores the slider fails.
		assertNotEquals(Key, First);
		assertNotEquals(Key, Second);
		assertNotEquals(First, Second, "the pattern stands still when the slider moves");
	}

	static Color Buddhism(Buddhism Pattern, PixelReader Basis, PixelReader Background, int x, int y, double Slider) {
		// Passes InvertBoth false, as every Buddhism call but one does.
		return Buddhism(Pattern, Basis, Background, x, y, Slider, false);
	}

	static Color Buddhism(Buddhism Pattern, PixelReader Basis, PixelReader Background, int x, int y, double Slider, boolean InvertBoth) {
		// Buddhism gets the background as a whole reader but the basis only as the colour at x, y,
		// and the slider is passed twice. Size * 29 / 1080 is integer arithmetic: 3480 / 1080 = 3.
		return Pattern.BuddhismForRaster(Run, Slider, Slider, Run / 6, Run, x, y, Run, Size, 4, 5.682472480942556, Size / 12.0, Size / 2.0, 24.6, 144, 1,
				Diagonal, 4, 1, 1, 1, 1.014, 1, Size * 29 / 1080, false, false, 1, Integer.MAX_VALUE, 1, 1, true, Basis.getColor(x, y), Background,
				VibrantColors.White, Dim, "FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false, InvertBoth, false, false, true,
				false, VibrantColors.White, VibrantColors.Black, VibrantColors.LightGrey, VibrantColors.DarkGrey, false, false, false, true, false, false,
				false, ColorSet);
	}

	static Color MagiElite(MagiElite Pattern, PixelReader Basis, PixelReader Background, int x, int y, double Slider) {
		// Unlike Buddhism, MagiElite receives the background basis as the colour at x, y rather
		// than as the reader.
		return Pattern.MagiEliteForRaster(Run, Slider, Slider, Run, x, y, Run, Size, 4, 5.682472480942556, Size / 12.0, Size / 2.0, 24.6, 144, 1, Diagonal,
				4, 1, 1, 1, 1.014, 1, Size * 29 / 1080, false, false, 1, Integer.MAX_VALUE, 1, 1, true, Basis.getColor(x, y), Background.getColor(x, y),
				VibrantColors.White, Dim, "FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false, false, false, false, true,
				false, VibrantColors.White, VibrantColors.Black, VibrantColors.LightGrey, VibrantColors.DarkGrey, false, false, false, true, false, false,
				false, ColorSet);
	}

	// the program passes the run as ColorsFactor to FwaLogoSplash and its negative to FwaFlagLogoSplash
	static Color FwaLogo(FwaSplashLogo Pattern, PixelReader Basis, PixelReader Background, int x, int y, double Slider) {
		return Pattern.FwaLogoSplash(Run, Slider, Slider, Run, x, y, Run, Size, 4, 5.682472480942556, Size / 12.0, Size / 2.0, 24.6, 144, 1, Diagonal, 4,
				1, 1, 1, 1.014, 1, Size * 29 / 1080, false, false, 1, Integer.MAX_VALUE, 1, 1, true, Basis.getColor(x, y), Background.getColor(x, y),
				VibrantColors.White, Dim, "FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false, false, false, false, true,
				false, VibrantColors.White, VibrantColors.Black, VibrantColors.LightGrey, VibrantColors.DarkGrey, false, false, false, true, false, false,
				false, ColorSet);
	}

	static Color FwaFlag(FwaSplashLogo Pattern, PixelReader Basis, PixelReader Background, int x, int y, double Slider) {
		return Pattern.FwaFlagLogoSplash(-Run, Slider, Slider, Run, x, y, Run, Size, 4, 5.682472480942556, Size / 12.0, Size / 2.0, 24.6, 144, 1, Diagonal,
				4, 1, 1, 1, 1.014, 1, Size * 29 / 1080, false, false, 1, Integer.MAX_VALUE, 1, 1, true, Basis.getColor(x, y), Background.getColor(x, y),
				VibrantColors.White, Dim, "FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false, false, false, false, true,
				false, VibrantColors.White, VibrantColors.Black, VibrantColors.LightGrey, VibrantColors.DarkGrey, false, false, false, true, false, false,
				false, ColorSet);
	}

	static Color FwaFlagStatic(PixelReader Basis, PixelReader Background, int x, int y, double Slider) {
		// The static version takes the basis, background and page readers themselves.
		return FwaFlagSplashLogo.FwaFlagLogoSplash(-Run, Slider, Slider, Run, x, y, Run, Diagonal, 1, 1, false, 1, Integer.MAX_VALUE, 1, 1, true, Basis,
				Background, Page, Dim, "FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false, false, false, true);
	}

	static Color Clock(RainbowClock Pattern, int x, int y, double Slider) {
		// The clock reads only the page; it gets no basis or background image.
		return Pattern.RainbowClockFunction(Run, Slider, Slider, x, y, Run, Run, Diagonal, 1, 1, false, 1, Integer.MAX_VALUE, 1, 1, true, Page, Dim,
				"FullDisplay", VibrantColors.NeonGreen, VibrantColors.SkyBlue, 164, true, false, false, false, false, true, VibrantColors.White,
				VibrantColors.Black, false, false);
	}

	@Test
	void buddhismPaintsKeyColoursAndBarsToTheEdgeAndGivesOtherPixelsTheSpiralOrTheBasis() throws Exception {
		// The key block spans 10 to 29, so pixel 15, 15 lies on it.
		PixelReader basis = Image(BasisFill, 10, 10, 20, VibrantColors.OxylBlue), background = Image(BackgroundFill, 10, 10, 20, VibrantColors.OxylBlue);
		OnFx(() -> {
			Buddhism buddhism = new Buddhism();
			assertPattern(VibrantColors.OxylBlue, Buddhism(buddhism, basis, background, 15, 15, 3), Buddhism(buddhism, basis, background, 15, 15, 9));
			// a bar that runs to the right and bottom edges of the screen
			for(TransparencySlider bar : new TransparencySlider[]{RainbowSoftColorCodesSets.BuddhismSchemeSet.blackBlue(0),
					RainbowSoftColorCodesSets.BuddhismSchemeSet.blackRed(0), RainbowSoftColorCodesSets.BuddhismSchemeSet.blackGreen(0),
					RainbowSoftColorCodesSets.BuddhismSchemeSet.blackPurple(0)}) {
				// Blocks from 100 to 119 reach the last row and column of the 120-pixel screen.
				PixelReader bars = Image(BasisFill, 100, 100, 20, bar.ToFXColor());
				assertPattern(bar.ToFXColor(), Buddhism(buddhism, bars, bars, 110, 110, 3), Buddhism(buddhism, bars, bars, 110, 110, 9));
			}
			// the wheel's diamonds follow the inversion rule like the other key colours
			Color diamond = RainbowSoftColorCodesSets.BuddhismSchemeSet.wheelDiamonds().ToFXColor();
			PixelReader diamonds = Image(BasisFill, 50, 10, 20, diamond);
			// The call with InvertBoth true must give exactly the inverse of the plain result at
			// the same pixel and slider.
			assertEquals(Buddhism(buddhism, diamonds, diamonds, 60, 20, 3).invert(), Buddhism(buddhism, diamonds, diamonds, 60, 20, 3, true));
			// within 47 pixels of the centre the spiral, further out the basis
			assertPattern(BasisFill, Buddhism(buddhism, basis, background, 70, 70, 3), Buddhism(buddhism, basis, background, 70, 70, 9));
			assertEquals(BasisFill, Buddhism(buddhism, basis, background, 110, 5, 3));
			return null;
		});
	}

	@Test
	void magiEliteDrawsItsCircleAndScreenPatternsGoldInTheCircleAndTheBasisOutside() throws Exception {
		Color black6 = RainbowSoftColorCodesSets.MagiEliteSchemeSet.black6().ToFXColor();
		// the circle has radius 6.7 around 60, 57.2
		PixelReader ring = Image(BasisFill, 50, 50, 20, black6), oxylBlue = Image(BasisFill, 50, 50, 20, VibrantColors.OxylBlue),
				oxylBlueBackground = Image(BackgroundFill, 50, 50, 20, VibrantColors.OxylBlue);
		OnFx(() -> {
			MagiElite magiElite = new MagiElite();
			// 60, 57 lies inside the circle on a black6 block, so the circle pattern is drawn
			// there and moves with the slider.
			assertPattern(black6, MagiElite(magiElite, ring, ring, 60, 57, 3), MagiElite(magiElite, ring, ring, 60, 57, 9));
			// 52, 52 lies hypot(8, 5.2), about 9.5, from the circle's centre, outside radius 6.7,
			// so the screen pattern for OxylBlue applies.
			assertPattern(VibrantColors.OxylBlue, MagiElite(magiElite, oxylBlue, oxylBlueBackground, 52, 52, 3), MagiElite(magiElite, oxylBlue, oxylBlueBackground, 52, 52, 9));
			// The same OxylBlue block inside the circle gives plain gold instead.
			assertEquals(VibrantColors.Gold, MagiElite(magiElite, oxylBlue, oxylBlueBackground, 60, 57, 3));
			assertEquals(BasisFill, MagiElite(magiElite, oxylBlue, oxylBlueBackground, 5, 5, 3));
			return null;
		});
	}

	@Test
	void fwaLogoSplashSlidesTealAndKeepsTheBasisElsewhere() throws Exception {
		PixelReader basis = Image(BasisFill, 50, 50, 20, VibrantColors.Teal), background = Image(BackgroundFill, 50, 50, 20, VibrantColors.Teal);
		OnFx(() -> {
			FwaSplashLogo fwaSplashLogo = new FwaSplashLogo();
			// 55, 55 lies on the block from 50 to 69, while 5, 5 lies on the fill.
			assertPattern(VibrantColors.Teal, FwaLogo(fwaSplashLogo, basis, background, 55, 55, 3), FwaLogo(fwaSplashLogo, basis, background, 55, 55, 9));
			assertEquals(BasisFill, FwaLogo(fwaSplashLogo, basis, background, 5, 5, 3));
			return null;
		});
	}

	@Test
	void fwaFlagLogoSplashDrawsNonHotPinkAndKeepsTheBasisElsewhere() throws Exception {
		PixelReader basis = Image(BasisFill, 50, 50, 20, VibrantColors.NonHotPink), background = Image(BackgroundFill, 50, 50, 20, VibrantColors.NonHotPink);
		OnFx(() -> {
			FwaSplashLogo fwaSplashLogo = new FwaSplashLogo();
			assertPattern(VibrantColors.NonHotPink, FwaFlag(fwaSplashLogo, basis, background, 55, 55, 3), FwaFlag(fwaSplashLogo, basis, background, 55, 55, 9));
			assertEquals(BasisFill, FwaFlag(fwaSplashLogo, basis, background, 5, 5, 3));
			return null;
		});
	}

	@Test
	void staticFwaFlagLogoSplashDrawsMaroonAndGivesOtherPixelsTheBackgroundBasis() throws Exception {
		PixelReader basis = Image(BasisFill, 50, 50, 20, VibrantColors.Maroon), background = Image(BackgroundFill, 50, 50, 20, VibrantColors.Maroon);
		OnFx(() -> {
			assertPattern(VibrantColors.Maroon, FwaFlagStatic(basis, background, 55, 55, 3), FwaFlagStatic(basis, background, 55, 55, 9));
			// Off the block, the static version returns BackgroundFill, where the instance
			// versions return BasisFill.
			assertEquals(BackgroundFill, FwaFlagStatic(basis, background, 15, 15, 3));
			return null;
		});
	}

	@Test
	void rainbowClockSpiralsOnThePageAndKeepsItsText() throws Exception {
		OnFx(() -> {
			RainbowClock rainbowClock = new RainbowClock();
			// the page pixel hands on the black basis the clock passes
			Color first = Clock(rainbowClock, 80, 30, 3);
			// 80, 30 lies on the white page outside the text block, yet the result is not black.
			assertNotEquals(VibrantColors.Black, first);
			assertPattern(VibrantColors.White, first, Clock(rainbowClock, 80, 30, 6));
			// 5, 5 lies in the text block, and the text colour passes through unchanged.
			assertEquals(Text, Clock(rainbowClock, 5, 5, 3));
			return null;
		});
	}

	@Test
	void diagnosticsCellsFollowTheSliderOrKeepTheirFixedColour() {
		Diagnostics diagnostics = new Diagnostics(new Rectangle2D(0, 0, 300, 300));
		// grids of 3 by 3, 3 by 5, 4 by 6 and 2 by 17 cells: a blending cell of each, then a cell that sets one colour
		List<DoubleFunction<Color>> blending = List.of(Slider -> diagnostics.ColorTooSimilar(250, 250, Slider),
				Slider -> diagnostics.ColorSlider(50, 90, Slider, 1, Integer.MAX_VALUE),
				Slider -> diagnostics.TransparencySlider(30, 75, Slider, 1, Integer.MAX_VALUE, 0.5, 1),
				Slider -> diagnostics.RainbowSoftColor(50, 60, Slider, 1, Integer.MAX_VALUE, VibrantColorCombos.ImperialFXcolors, VibrantColorCombos.ImperialColorsNum, 0, 1));
		for(DoubleFunction<Color> cell : blending) {
			// Each blending cell must give a different colour at slider 0 and at 60.
			assertNotEquals(cell.apply(0), cell.apply(60));
		}
		for(double slider : new double[]{0, 60}) {
			// Each fixed cell must give the same named colour at both slider values.
			assertEquals(Color.rgb(246, 252, 15), diagnostics.ColorTooSimilar(50, 50, slider));
			assertEquals(Color.AQUAMARINE, diagnostics.ColorSlider(50, 270, slider, 1, Integer.MAX_VALUE));
			assertEquals(Color.DEEPSKYBLUE, diagnostics.TransparencySlider(30, 210, slider, 1, Integer.MAX_VALUE, 0.5, 1));
			assertEquals(Color.AQUAMARINE, diagnostics.RainbowSoftColor(250, 270, slider, 1, Integer.MAX_VALUE, VibrantColorCombos.ImperialFXcolors, VibrantColorCombos.ImperialColorsNum, 0, 1));
		}
	}

	@Test
	void colorFaderShowsItsGradientForAMomentOnEveryCall() throws Exception {
		// ColorFader is built on the FX thread and reused for both calls.
		ColorFader colorFader = OnFx(ColorFader::new);
		for(int call = 0; call < 2; call++) {
			// Each call must leave pixelStage showing when it returns, the second call included.
			assertTrue(OnFx(() -> {
				colorFader.ColorFaderFunction(1, 0, Color.RED, Color.BLUE);
				return colorFader.pixelStage.isShowing();
			}));
		}
		// A snapshot with null arguments renders the canvas with default settings into a new
		// image. Red at x 0 and blue at x 1151 show a left-to-right gradient at least 1152 pixels
		// wide.
		PixelReader gradient = OnFx(() -> colorFader.pixelCanvas.snapshot(null, null)).getPixelReader();
		ColorClassesTest.assertRgb(255, 0, 0, gradient.getColor(0, 200));
		ColorClassesTest.assertRgb(0, 0, 255, gradient.getColor(1151, 200));
		// After one second with no further call, the stage must have hidden itself.
		Thread.sleep(1000);
		assertFalse(OnFx(colorFader.pixelStage::isShowing));
	}
}
