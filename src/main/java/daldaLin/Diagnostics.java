/*
 * Maps a point inside a rectangle to a color: the point picks a grid cell, the cell picks which
 * ColorSlider, TransparencySlider or RainbowSoftColor call to make, and the point's horizontal
 * offset inside the cell feeds that call. The four grid methods share one pattern: find the column
 * and row, wrap the offset into one cell width, switch on the cell, then copy the working object's
 * color into fxColor. The working objects color, colorTransparency and rainbowSoftColor persist
 * between calls, so cells that only call a method on them, rather than constructing a new one, act
 * on whatever earlier calls left behind. The selector method reuses xSlid from the most recent
 * grid call, while the two similarity checks and two fitters are helpers that also record their
 * last result in fields.
 */
package daldaLin;

import javafx.geometry.Rectangle2D;
import javafx.scene.paint.Color;

/**
 * Each grid method divides bounds into cells, runs the slider operation tied to the cell under (x,
 * y), leaves the result in fxColor and returns it. Every call also overwrites shared fields such as xSlid,
 * xRectangleNum and yRectangleNum.
 */
public class Diagnostics {

	// bounds being used for various needs
	public Rectangle2D bounds = new Rectangle2D (0, 0, 1920, 1080);
	
	/**
	 * Replaced by a fresh instance in the ColorTooSimilar grid's top-left and top-middle cells;
	 * every other cell that uses it works on whichever instance was stored last, so its state
	 * carries over between calls.
	 */
	public ColorTooSimilar colorTooSimilar = new ColorTooSimilar(false); // contains whether two colors are too similar
	/**
	 * Scratch slot for a color packed into one int, with the alpha byte on top and then red, green
	 * and blue, so it can be compared with oxylblue0FFNum.
	 */
	int tempColorNum;
	/**
	 * After each ColorSlider grid call this is the same array object as color.rgb, not a copy;
	 * set() replaces it with the caller's array or a new one.
	 */
	public double[] rgb = new double[] {0, 0, 0};	
	/**
	 * Channels 0 to 2 are refitted after each ColorSlider grid call and slot 3 is reset to 1; the
	 * RainbowSoftColor grid's row 2 in column 0 swaps in a new array.
	 */
	public double[] argb = new double[] {0, 0, 0, 1};
	/**
	 * Null until a grid method or set() runs; each grid method ends by overwriting it with its
	 * working object's color.
	 */
	public Color fxColor;
	
	// major colors for color scheme
	ColorSlider black = new ColorSlider(new double[] {0, 0, 0}),
				white = new ColorSlider(new double[] {255, 255, 255}),
				skyblue = new ColorSlider(new double[] {134, 206, 249}),
				oxylblue = new ColorSlider(new double[] {0, 255, 255}),
				pink = new ColorSlider(new double[] {255, 64, 143}),
				blue= new ColorSlider(new double[] {0, 0, 192}),
				red = new ColorSlider(new double[] {193, 0, 0}),
				purple= new ColorSlider(new double[] {122, 0, 178}),
				orange = new ColorSlider(new double[] {255, 134, 0}),
				green = new ColorSlider(new double[] {0, 133, 50}),
				yellow = new ColorSlider(new double[] {246, 252, 15}),
				teal = new ColorSlider(new double[] {3, 224, 149}),
				bronze = new ColorSlider(new double[] {152, 123, 46}),
				silver = new ColorSlider(new double[] {193, 192, 192}),
				gold = new ColorSlider(new double[] {205, 191, 44}),
				lime = new ColorSlider(new double[] {126, 193, 33}),
				brown = new ColorSlider(new double[] {131, 103, 71}),
				neongreen = new ColorSlider(new double[] {0, 255, 0}),
				oxylblue0FF = new ColorSlider(new double[] {0, 255, 255});
				
	
	/**
	 * Same channels as oxylblue0FF, packed with the byte layout the grid methods build in
	 * tempColorNum, so packed colors can be compared with it directly.
	 */
	int oxylblue0FFNum = 0xff00ffff;
				
	/**
	 * Transparency counterparts of the sliders above with the same channel values; greenT alone is
	 * given a fourth value, 0.5.
	 */
	TransparencySlider blackT = new TransparencySlider(new double[] {0, 0, 0}),
			whiteT = new TransparencySlider(new double[] {255, 255, 255}),
			skyblueT = new TransparencySlider(new double[] {134, 206, 249}),
			oxylblueT = new TransparencySlider(new double[] {0, 255, 255}),
			pinkT = new TransparencySlider(new double[] {255, 64, 143}),
			blueT= new TransparencySlider(new double[] {0, 0, 192}),
			redT = new TransparencySlider(new double[] {193, 0, 0}),
			purpleT= new TransparencySlider(new double[] {122, 0, 178}),
			orangeT = new TransparencySlider(new double[] {255, 134, 0}),
			greenT = new TransparencySlider(new double[] {0, 133, 50, 0.5}),
			yellowT = new TransparencySlider(new double[] {246, 252, 15}),
			tealT = new TransparencySlider(new double[] {3, 224, 149}),
			bronzeT = new TransparencySlider(new double[] {152, 123, 46}),
			silverT = new TransparencySlider(new double[] {193, 192, 192}),
			goldT = new TransparencySlider(new double[] {205, 191, 44}),
			limeT = new TransparencySlider(new double[] {126, 193, 33}),
			brownT = new TransparencySlider(new double[] {131, 103, 71}),
			neongreenT = new TransparencySlider(new double[] {0, 255, 0}),
			oxylblue0FFT = new TransparencySlider(new double[] {0, 255, 255});
			
	
	// colorArrays for use with gradients and other functions that can feed on them
	Color[] imperialFXcolors = {green.ToFXColor(), blue.ToFXColor(), purple.ToFXColor(), blue.ToFXColor(), green.ToFXColor()};
	/**
	 * Six entries referencing the sliders' own rgb arrays, with purple repeated in the middle,
	 * while the Color array above has five entries with purple once; because these are references,
	 * a slider whose rgb changes in place shows through here.
	 */
	double[][] imperialColorsNum = {green.rgb, blue.rgb, purple.rgb, purple.rgb, blue.rgb, green.rgb};
	
	/**
	 * Warm counterpart of imperialFXcolors, running red, orange, gold and back.
	 */
	Color[] imperialFXcolorsReverse = {red.ToFXColor(), orange.ToFXColor(), gold.ToFXColor(), orange.ToFXColor(), red.ToFXColor()};
	/**
	 * Six-entry numeric form of the warm sequence, repeating gold in the middle as
	 * imperialColorsNum repeats purple.
	 */
	double[][] imperialColorsReverseNum = {red.rgb, orange.rgb, gold.rgb, gold.rgb, orange.rgb, red.rgb};
			
	/**
	 * Two identical stops.
	 */
	Color[] doubleBlack = {black.ToFXColor(), black.ToFXColor()};
	
	// derivative colorSliders
	
	ColorSlider color = new ColorSlider(black.ToFXColor());
	/**
	 * Working object of the TransparencySlider grid; cells either build a new one or call methods
	 * on the one left by earlier calls.
	 */
	TransparencySlider colorTransparency = new TransparencySlider(new double[] {0, 0, 0, 1});
	/**
	 * Working object of the RainbowSoftColor grid, and the object the global selector delegates
	 * to.
	 */
	RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] {0, 0, 0, 1});
		
	// Control variables
	
	boolean tooSimilar = false;
	
	// Rectangle being pressed
	int xRectangleNum = 0,
		yRectangleNum = 0;
	
	/**
	 * Last value produced by ColorValueFitter, kept after the call returns.
	 */
	public double colorBeingChecked = 0;
	/**
	 * Last value produced by OpacityValueFitter.
	 */
	public double opacityBeingChecked = 1;
	/**
	 * Offset of the point within its cell from the latest grid call, wrapped into one cell width
	 * and stretched further by the RainbowSoftColor grid; the global selector reads it.
	 */
	public double xSlid = 0;

	/**
	 * Returns the color from the last grid call or set(); null before either runs.
	 */
	public Color ToFXColor () {
		return fxColor;
	}

	
	/**
	 * Every grid method splits this rectangle into its cells, so replacing the default 1920 by
	 * 1080 area changes which cell a point falls in.
	 */
	public Diagnostics (Rectangle2D Bounds) {
		bounds = Bounds;
	}
	
	/**
	 * Three by three grid. The slider first runs across one cell width from purple to oxylblue0FF,
	 * then each cell except the bottom-right tests a similarity condition and may replace that
	 * result; the bottom-right cell and any point outside bounds return the slider result as is.
	 */
	public Color ColorTooSimilar (double x, double y, double xSlider) {
		// With the default bounds each cell is 640 wide and 360 tall.
		int xRectangleQuantity = 3, yRectangleQuantity = 3;
		
		// Scans columns left to right until x lies within one; edges are inclusive on both sides,
		// so x exactly 640 lands in column 0. A point left or right of bounds ends the loop at 3,
		// which no case below matches.
		xRectangleNum = 0;
		while (xRectangleNum < xRectangleQuantity && !(x >= bounds.getMinX() + ((bounds.getWidth() * xRectangleNum) / xRectangleQuantity) && x <= bounds.getMinX() + ((bounds.getWidth() * (xRectangleNum + 1)) / xRectangleQuantity))) {
			xRectangleNum++;
		}
		// Rows are found the same way from y; y = 400 with default bounds fails row 0 (0 to 360)
		// and matches row 1 (360 to 720).
		yRectangleNum = 0;
		while (yRectangleNum < yRectangleQuantity && !(y >= bounds.getMinY() + ((bounds.getHeight() * yRectangleNum) / yRectangleQuantity) && y <= bounds.getMinY() + ((bounds.getHeight() * (yRectangleNum + 1)) / yRectangleQuantity))) {
			yRectangleNum++;
		}
		
		// The full width is a whole number of cells, so subtracting whole widths leaves the value
		// unchanged modulo one cell width, and the loops then wrap it into place. Worked: x = 700,
		// xSlider = 0 gives 700 - 1920 = -1220, plus 640 twice is 60, the offset into column 1. A
		// nonzero xSlider shifts that by a third of its value.
		xSlid = (x - bounds.getMinX()) - ((xRectangleNum) * bounds.getWidth()) - (xSlider / xRectangleQuantity);
		// Each step is one cell width, so bounds must have positive width for these loops to
		// finish; a value exactly equal to the cell width is kept, since the next loop only
		// subtracts above it.
		while (xSlid < 0) {
			xSlid = xSlid + ((bounds.getWidth())/ xRectangleQuantity);
		}
		while (xSlid > ((bounds.getWidth())/ xRectangleQuantity)) {
			xSlid = xSlid - ((bounds.getWidth())/ xRectangleQuantity);
		}
		// Runs before the switch so every cell starts from this result; the packing and
		// comparisons below read it back through color.ToFXColor().
		color.ColorSliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, purple.ToFXColor(), oxylblue0FF.ToFXColor());
		
		switch (yRectangleNum) {
		  case 0:
			switch (xRectangleNum) {
				case 0:
					// A freshly constructed checker replaces the stored one, and its tooSimilar
					// flag as constructed picks orange or yellow.
					colorTooSimilar = new ColorTooSimilar();
					if (colorTooSimilar.tooSimilar) {
						color.set(orange.ToFXColor());
					} else {
						color.set(yellow.ToFXColor());
					}
					break;
				case 1:
					// Like the previous cell but the checker is built with true; both branches
					// replace the slider result.
					colorTooSimilar = new ColorTooSimilar(true);
					if (colorTooSimilar.tooSimilar) {
						color.set(lime.ToFXColor());
					} else {
						color.set(orange.ToFXColor());
					}
					break;
				case 2:
					// Packs the slider color into an int: the constant supplies the alpha byte,
					// and red times 65536 and green times 256 move them into their bytes. Worked:
					// red 0, green 1, blue 1 adds 255 * 256 + 255 to the constant, giving exactly
					// oxylblue0FFNum.
					tempColorNum = -16777216;
					tempColorNum = tempColorNum + (int)((color.ToFXColor().getRed() * 255) * 65536);
					tempColorNum = tempColorNum + (int)((color.ToFXColor().getGreen() * 255) * 256);
					tempColorNum = (int) (tempColorNum + color.ToFXColor().getBlue() * 255);
					// Packed comparison through the stored checker with no third argument; the
					// cells below pass 111.0 and 82.0.
					if (colorTooSimilar.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum)) {
						color.set(silver.ToFXColor());
					} else {
						color.set(neongreen.ToFXColor());
					}
					break;
			}
			break;
		  case 1:
			switch (xRectangleNum) {
				case 0:
					// Compares the two Color objects directly and replaces the slider color with
					// green only on a true result; otherwise the slider color is kept.
					if (colorTooSimilar.ColorTooSimilarFunction(color.ToFXColor(), oxylblue0FF.ToFXColor())) {
						color.set(green.ToFXColor());
					}
					break;
				case 1:
					// Calls set(true) on whichever checker an earlier call left stored before
					// reading its tooSimilar flag to choose pink or orange.
					colorTooSimilar.set(true);
					if (colorTooSimilar.tooSimilar) {
						color.set(pink.ToFXColor());
					} else {
						color.set(orange.ToFXColor());
					}
					break;
				case 2:
					// Same packing as the top-right cell, checked with a third argument of 111.0;
					// both branches replace the slider result.
					tempColorNum = -16777216;
					tempColorNum = tempColorNum + (int)((color.ToFXColor().getRed() * 255) * 65536);
					tempColorNum = tempColorNum + (int)((color.ToFXColor().getGreen() * 255) * 256);
					tempColorNum = (int) (tempColorNum + color.ToFXColor().getBlue() * 255);
					if (colorTooSimilar.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum, 111.0)) {
						color.set(skyblue.ToFXColor());
					} else {
						color.set(bronze.ToFXColor());
					}
					break;
			}
			break;
		  case 2:
			switch (xRectangleNum) {
				case 0:
					// Same packing, checked with 82.0; neongreen replaces the slider color only on
					// a true result.
					tempColorNum = -16777216;
					tempColorNum = tempColorNum + (int)((color.ToFXColor().getRed() * 255) * 65536);
					tempColorNum = tempColorNum + (int)((color.ToFXColor().getGreen() * 255) * 256);
					tempColorNum = (int) (tempColorNum + color.ToFXColor().getBlue() * 255);
					if (colorTooSimilar.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum, 82.0)) {
						color.set(neongreen.ToFXColor());
					}
					break;
				case 1:
					// Color-object form of the check with 82.0 and gold on a true result; the
					// bottom-right cell has no case and keeps the slider color.
					if (colorTooSimilar.ColorTooSimilarFunction(color.ToFXColor(), oxylblue0FF.ToFXColor(), 82.0)) {
						color.set(gold.ToFXColor());
					}
					break;
			}
			break;
		}
		
		// Copies the final color into the shared field before returning it.
		fxColor = color.ToFXColor();
		return fxColor;
	}
	
	/**
	 * Three columns by five rows. The top row builds a new working slider, rows 1 and 2 apply
	 * ColorSliderFunction overloads adding BrightnessMultiplyer, Gradations or both, and the lower
	 * rows copy, compare or set fixed colors; afterwards every channel is refitted into 0 to 255
	 * and mirrored into argb.
	 */
	public Color ColorSlider (double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations) {
		// With the default bounds each cell is 640 by 216.
		int xRectangleQuantity = 3, yRectangleQuantity = 5;
		
		xRectangleNum = 0;
		while (xRectangleNum < xRectangleQuantity && !(x >= bounds.getMinX() + ((bounds.getWidth() * xRectangleNum) / xRectangleQuantity) && x <= bounds.getMinX() + ((bounds.getWidth() * (xRectangleNum + 1)) / xRectangleQuantity))) {
			xRectangleNum++;
		}
		yRectangleNum = 0;
		while (yRectangleNum < yRectangleQuantity && !(y >= bounds.getMinY() + ((bounds.getHeight() * yRectangleNum) / yRectangleQuantity) && y <= bounds.getMinY() + ((bounds.getHeight() * (yRectangleNum + 1)) / yRectangleQuantity))) {
			yRectangleNum++;
		}
		
		// Same offset wrap as the ColorTooSimilar grid, with a third of xSlider subtracted before
		// wrapping.
		xSlid = (x - bounds.getMinX()) - ((xRectangleNum) * bounds.getWidth()) - (xSlider / xRectangleQuantity);
		while (xSlid < 0) {
			xSlid = xSlid + ((bounds.getWidth())/ xRectangleQuantity);
		}
		while (xSlid > ((bounds.getWidth())/ xRectangleQuantity)) {
			xSlid = xSlid - ((bounds.getWidth())/ xRectangleQuantity);
		}
		
		switch (yRectangleNum) {
		case 0:
			switch (xRectangleNum) {
				case 0:
					// Replaces the working slider, so cells that only call methods on color
					// afterwards start from this new object.
					color = new ColorSlider();
					break;
				case 1:
					color = new ColorSlider(white.fxColor );
					break;
				case 2:
					color = new ColorSlider(green.ToRGB());
					break;
			}
			break;
		case 1:
			switch (xRectangleNum) {
				case 0:		
					// Unlike the ColorTooSimilar grid, the slider runs only in the cells that call
					// it, across one cell width, here from green to purple.
					color.ColorSliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, green.ToFXColor(), purple.ToFXColor());
					break;
				case 1:
					// Adds BrightnessMultiplyer before the end colors; column 2 instead appends
					// Gradations after them, and row 2 column 0 passes both.
					color.ColorSliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, blue.ToFXColor(), green.ToFXColor());
					break;
				case 2:
					color.ColorSliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, purple.ToFXColor(), green.ToFXColor(), Gradations);
					break;
			}
			break;
		case 2:
			switch (xRectangleNum) {
				case 0:
					color.ColorSliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, purple.ToFXColor(), green.ToFXColor(), Gradations);
					break;
				case 1:
					// Replaces color with a new slider built from the current slider's Color.
					color = new ColorSlider(color.ToFXColor());
					break;
				case 2:
					// The pink rgb goes to ToFXColor on the current slider and the returned Color
					// seeds a new slider.
					color = new ColorSlider(color.ToFXColor(pink.rgb));
					break;
			}
			break;	
		case 3:
			switch (xRectangleNum) {
				case 0: {
					color.ColorSliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, blue.ToFXColor(), oxylblue0FF.ToFXColor());
					// This local int shadows the tempColorNum field, so the packing here leaves
					// the field's value untouched; it uses the same byte layout as the
					// ColorTooSimilar grid.
					int tempColorNum = -16777216;
					tempColorNum = tempColorNum + (int)((color.ToFXColor().getRed() * 255) * 65536);
					tempColorNum = tempColorNum + (int)((color.ToFXColor().getGreen() * 255) * 256);
					tempColorNum = (int) (tempColorNum + color.ToFXColor().getBlue() * 255);
					// The comparison runs on the working slider's own method, not on this class's
					// or the stored checker's, with neongreen replacing the color on a true
					// result.
					if (color.ColorTooSimilarFunction(tempColorNum, oxylblue0FFNum)) {
						color.set(neongreen.ToFXColor());
					}
					break;
				}
				case 1:
					color.ColorSliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, purple.ToFXColor(), oxylblue0FF.ToFXColor());
					// Color-object comparison on the slider itself; MEDIUMSEAGREEN replaces the
					// color on a true result.
					if (color.ColorTooSimilarFunction(color.ToFXColor(), oxylblue0FF.ToFXColor())) {
						color.set(Color.MEDIUMSEAGREEN);
					}
					break;
				case 2:
					// White is chosen only when the working slider's ColorValueFitter brings both
					// 5000.0 and -5000.0 into 0 to 255; otherwise black.
					if ((0 <= color.ColorValueFitter(5000.0) && color.ColorValueFitter(5000.0) <= 255) && (0 <= color.ColorValueFitter(-5000.0) && color.ColorValueFitter(-5000.0) <= 255)) {
						// Assigns a copy of the white or black slider, so later in-place changes
						// to color and the normalization after the switch leave that slider alone.
						color = new ColorSlider(white.ToFXColor());
					} else {
						color = new ColorSlider(black.ToFXColor());
					}
					break;
			}
			break;		
		case 4:
			switch (xRectangleNum) {
				case 0:
					// Sets the working slider in place; column 1 does the same from a raw rgb
					// array, while column 2 builds a new slider from gold's array.
					color.set(Color.AQUAMARINE);
					break;
				case 1:
					color.set(new double[] {255, 134, 0});
					break;
				case 2:
					color = new ColorSlider(gold.rgb);
					break;
			}
			break;
		}
		
		
		
		// Assigning the array makes rgb and color.rgb one object, so the loop writes the fitted
		// channels straight back into the working slider, while argb receives the values into its
		// own slots. Worked: a channel of 300 becomes 45 and one of -10 becomes 245.
		rgb = color.rgb;		
		for (int z = 0; z <= 2; z++) {
			rgb[z] = ColorValueFitter(color.rgb[z]);
			argb[z] = ColorValueFitter(rgb[z]);
		}
		// Slot 3 is forced to 1 on every call, whichever cell was chosen.
		argb[3] = 1;
		// Read from the slider after the loop has rewritten its rgb array.
		fxColor = color.ToFXColor();
		return fxColor;
	}
	
	/**
	 * Four columns by six rows with opacity inputs; the pattern follows the ColorSlider grid but
	 * acts on colorTransparency with the transparency sliders as ends, passing OpacityBefore,
	 * OpacityAfter, BrightnessMultiplyer and Gradations in differing positions per overload. No
	 * refit step follows the switch.
	 */
	public Color TransparencySlider (double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, double OpacityBefore, double OpacityAfter) {
		// With the default bounds each cell is 480 by 180.
		int xRectangleQuantity = 4, yRectangleQuantity = 6;
		
		xRectangleNum = 0;
		while (xRectangleNum < xRectangleQuantity && !(x >= bounds.getMinX() + ((bounds.getWidth() * xRectangleNum) / xRectangleQuantity) && x <= bounds.getMinX() + ((bounds.getWidth() * (xRectangleNum + 1)) / xRectangleQuantity))) {
			xRectangleNum++;
		}
		yRectangleNum = 0;
		while (yRectangleNum < yRectangleQuantity && !(y >= bounds.getMinY() + ((bounds.getHeight() * yRectangleNum) / yRectangleQuantity) && y <= bounds.getMinY() + ((bounds.getHeight() * (yRectangleNum + 1)) / yRectangleQuantity))) {
			yRectangleNum++;
		}
		
		// Worked: x = 1000, xSlider = 0 falls in column 2 (960 to 1440), 1000 - 3840 = -2840, and
		// adding 480 six times gives 40, the offset into that column.
		xSlid = (x - bounds.getMinX()) - ((xRectangleNum) * bounds.getWidth()) - (xSlider / xRectangleQuantity);
		while (xSlid < 0) {
			xSlid = xSlid + ((bounds.getWidth())/ xRectangleQuantity);
		}
		while (xSlid > ((bounds.getWidth())/ xRectangleQuantity)) {
			xSlid = xSlid - ((bounds.getWidth())/ xRectangleQuantity);
		}
		
		switch (yRectangleNum) {
		case 0:
			switch (xRectangleNum) {
				case 0:
					// Replaces the working object; column 3 seeds it from greenT's argb, the one
					// transparency end built with a fourth value.
					colorTransparency = new TransparencySlider();
					break;
				case 1:
					colorTransparency = new TransparencySlider(white.fxColor);
					break;
				case 2:
					colorTransparency = new TransparencySlider(green.rgb);
					break;
				case 3:
					colorTransparency = new TransparencySlider(greenT.argb);
					break;
			}
			break;
		case 1:
			switch (xRectangleNum) {
				case 0:		
					// Row 1 adds opacity arguments column by column: none, OpacityBefore, both,
					// then BrightnessMultiplyer placed between the two ends.
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, greenT.ToFXColor(), purpleT.ToFXColor());
					break;
				case 1:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, blueT.ToFXColor(), greenT.ToFXColor(), OpacityBefore);
					break;
				case 2:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, blueT.ToFXColor(), redT.ToFXColor(), OpacityBefore, OpacityAfter);
					break;
				case 3:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, redT.ToFXColor(), BrightnessMultiplyer, purpleT.ToFXColor());
					break;
			}
			break;
		case 2:
			switch (xRectangleNum) {
				case 0:
					// Row 2 columns 0 and 1 keep BrightnessMultiplyer between the ends with one or
					// two opacities; columns 2 and 3 lead with Gradations instead.
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, blueT.ToFXColor(), BrightnessMultiplyer, brownT.ToFXColor(), OpacityBefore);
					break;
				case 1:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, yellowT.ToFXColor(), BrightnessMultiplyer, redT.ToFXColor(), OpacityBefore, OpacityAfter);
					break;
				case 2:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, Gradations, bronzeT.ToFXColor(), silverT.ToFXColor());
					break;
				case 3:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, Gradations, silverT.ToFXColor(), goldT.ToFXColor(), OpacityBefore);
					break;
			}
			break;	
		case 3:
			switch (xRectangleNum) {
				case 0:		
					// Row 3 combines them: column 0 uses Gradations with both opacities, and
					// columns 1 to 3 pass BrightnessMultiplyer then Gradations with zero, one or
					// two opacities.
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, Gradations, bronzeT.ToFXColor(), goldT.ToFXColor(), OpacityBefore, OpacityAfter);
					break;
				case 1:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, yellowT.ToFXColor(), blueT.ToFXColor());
					break;
				case 2:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, orangeT.ToFXColor(), blueT.ToFXColor(), OpacityBefore);
					break;	
				case 3:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, greenT.ToFXColor(), goldT.ToFXColor(), OpacityBefore, OpacityAfter);
					break;
			}
			break;
		case 4:
			switch (xRectangleNum) {
				case 0:
					// Row 4 begins with a fixed DEEPSKYBLUE and, in column 1, a new object seeded
					// through pinkT's argb.
					colorTransparency = new TransparencySlider(Color.DEEPSKYBLUE);
					break;
				case 1:
					colorTransparency = new TransparencySlider(colorTransparency.ToFXColor(pinkT.argb));
					break;
				case 2:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, blueT.ToFXColor(), oxylblue0FFT.ToFXColor());
					// fxColor is written early so the comparison can read it; the end of the
					// method overwrites it with the possibly replaced color.
					fxColor = colorTransparency.ToFXColor();
					if (colorTransparency.ColorTooSimilarFunction(fxColor, oxylblue0FFT.ToFXColor())) {
						colorTransparency.set(neongreenT.ToFXColor());
					}
					break;
				case 3:
					colorTransparency.TransparencySliderFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, purpleT.ToFXColor(), oxylblue0FFT.ToFXColor());		
					// Same check with a third argument of 111.0, applied to a
					// purple-to-oxylblue0FF slide instead of blue-to-oxylblue0FF.
					if (colorTransparency.ColorTooSimilarFunction(colorTransparency.ToFXColor(), oxylblue0FFT.ToFXColor(), 111.0)) {
						colorTransparency.set(neongreenT.ToFXColor());
					}
					break;
			}
			break;		
		case 5:
			switch (xRectangleNum) {
				case 0:
					if ((0 <= colorTransparency.ColorValueFitter(5000.0) && colorTransparency.ColorValueFitter(5000.0) <= 255) && (0 <= colorTransparency.ColorValueFitter(-5000.0) && colorTransparency.ColorValueFitter(-5000.0) <= 255) && (0 <= colorTransparency.OpacityValueFitter(100.0) && colorTransparency.OpacityValueFitter(100.0) <= 1) && (0 <= colorTransparency.OpacityValueFitter(-100.0) && colorTransparency.OpacityValueFitter(-100.0) <= 1)) {
						// colorTransparency becomes a copy of whiteT or blackT, so later in-place
						// calls leave that slider alone.
						colorTransparency = new TransparencySlider(whiteT.ToFXColor());
					} else {
						colorTransparency = new TransparencySlider(blackT.ToFXColor());
					}
					break;
				case 1:
					// Row 5 columns 1 to 3 use fixed values: AQUAMARINE and an orange rgb array
					// set in place, and gold's argb as a new object.
					colorTransparency.set(Color.AQUAMARINE);
					break;
				case 2:
					colorTransparency.set(new double[] {255, 134, 0});
					break;
				case 3:
					colorTransparency = new TransparencySlider(goldT.argb);
					break;
			}
			break;
		}
		// No refit runs here, so the returned color is whatever colorTransparency reports.
		fxColor = colorTransparency.ToFXColor();
		return fxColor;
	}
	
	/**
	 * Two columns by seventeen rows, switching on the column first. Column 0 covers construction
	 * and the rainbow, reverse, custom-array and transparency variants; column 1 holds the
	 * adjusted custom and transparency variants, then copies, similarity checks, fitter checks and
	 * fixed colors. Several rows come in pairs, one passing ARGBcolorArray and the next
	 * FXcolorArray.
	 */
	public Color RainbowSoftColor (double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, Color[] FXcolorArray, double[][] ARGBcolorArray, double OpacityBefore, double OpacityAfter) {
		// With the default bounds each cell is 960 wide and about 63.5 tall.
		int xRectangleQuantity = 2, yRectangleQuantity = 17;
		
		xRectangleNum = 0;
		while (xRectangleNum < xRectangleQuantity && !(x >= bounds.getMinX() + ((bounds.getWidth() * xRectangleNum) / xRectangleQuantity) && x <= bounds.getMinX() + ((bounds.getWidth() * (xRectangleNum + 1)) / xRectangleQuantity))) {
			xRectangleNum++;
		}
		yRectangleNum = 0;
		while (yRectangleNum < yRectangleQuantity && !(y >= bounds.getMinY() + ((bounds.getHeight() * yRectangleNum) / yRectangleQuantity) && y <= bounds.getMinY() + ((bounds.getHeight() * (yRectangleNum + 1)) / yRectangleQuantity))) {
			yRectangleNum++;
		}
		
		xSlid = (x - bounds.getMinX()) - ((xRectangleNum) * bounds.getWidth()) - (xSlider / xRectangleQuantity);
		while (xSlid < 0) {
			xSlid = xSlid + ((bounds.getWidth())/ xRectangleQuantity);
		}
		while (xSlid > ((bounds.getWidth())/ xRectangleQuantity)) {
			xSlid = xSlid - ((bounds.getWidth())/ xRectangleQuantity);
		}
		// stretch and shift the slid value for the rainbowSoft functions
		xSlid = ((4 * xSlid)/3) - ((bounds.getWidth())/ (6 * xRectangleQuantity));
		
		// A point outside bounds leaves xRectangleNum at 2 or yRectangleNum at 17, so no case runs
		// and the previous rainbowSoftColor is returned.
		switch (xRectangleNum) {
		case 0:
			switch (yRectangleNum) {
				case 0:
					rainbowSoftColor = new RainbowSoftColor();
					break;
				case 1:
					rainbowSoftColor = new RainbowSoftColor(white.fxColor );
					break;
				case 2:
					// Reassigns the argb field to a new opaque green array rather than filling the
					// existing one, so later writes by the ColorSlider grid go into this new
					// array.
					argb = new double[] {green.rgb[0], green.rgb[1], green.rgb[2], 1};
					rainbowSoftColor = new RainbowSoftColor(argb);
					break;
				case 3:
					// Rainbow variants here take only cell width and the stretched offset; rows 9
					// to 14 add BrightnessMultiplyer and Gradations, and rows 13 and 14 add both
					// opacities.
					rainbowSoftColor.RainbowSoftColorRainbowFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid);
					break;
				case 4:
					rainbowSoftColor.RainbowSoftColorFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, green.ToFXColor(), purple.ToFXColor());
					break;
				case 5:
					rainbowSoftColor.RainbowSoftColorFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, blue.ToFXColor(), green.ToFXColor(), true, OpacityBefore, OpacityAfter);
					break;
				case 6:
					rainbowSoftColor.RainbowSoftColorRainbowFunctionReverse(((bounds.getWidth())/ xRectangleQuantity), xSlid);
					break;
				case 7:
					// The caller's arrays feed the custom functions; rows 7 and 8 take the numeric
					// and the Color form in turn.
					rainbowSoftColor.RainbowSoftCustomColorFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, ARGBcolorArray);
					break;
				case 8:
					rainbowSoftColor.RainbowSoftCustomColorFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, FXcolorArray);
					break;
				case 9:
					rainbowSoftColor.RainbowSoftColorRainbowFunctionUnAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations);
					break;
				case 10:
					rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseUnAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations);
					break;
				case 11:
					rainbowSoftColor.RainbowSoftColorRainbowFunctionAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations);
					break;
				case 12:
					rainbowSoftColor.RainbowSoftColorRainbowFunctionReverseAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations);
					break;
				case 13:
					rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionUnAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
					break;
				case 14:
					rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionReverseUnAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
					break;
				case 15:
					rainbowSoftColor.RainbowSoftCustomColorFunctionUnAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray);
					break;
				case 16:
					rainbowSoftColor.RainbowSoftCustomColorFunctionUnAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, FXcolorArray);
					break;
			}
			break;
		case 1:
			switch (yRectangleNum) {
				case 0:		
					rainbowSoftColor.RainbowSoftCustomColorFunctionAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray);
					break;
				case 1:		
					rainbowSoftColor.RainbowSoftCustomColorFunctionAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, FXcolorArray);
					break;
				case 2:
					rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray, OpacityBefore, OpacityAfter);
					break;
				case 3:
					rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionUnAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
					break;
				case 4:
					rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
					break;
				case 5:
					rainbowSoftColor.RainbowSoftColorRainbowTransparencyFunctionReverseAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, OpacityBefore, OpacityAfter);
					break;
				case 6:
					rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, ARGBcolorArray, OpacityBefore, OpacityAfter);
					break;
				case 7:
					rainbowSoftColor.RainbowSoftCustomColorTransparencyFunctionAdjusted(((bounds.getWidth())/ xRectangleQuantity), xSlid, BrightnessMultiplyer, Gradations, FXcolorArray, OpacityBefore, OpacityAfter);
					break;		
				case 8:
					// The first object only produces the Color that seeds the second.
					rainbowSoftColor = new RainbowSoftColor(bronzeT.argb);
					rainbowSoftColor = new RainbowSoftColor(rainbowSoftColor.ToFXColor());
					break;
				case 9:
					rainbowSoftColor = new RainbowSoftColor(rainbowSoftColor.ToFXColor(silverT.argb));
					break;
				case 10:
					rainbowSoftColor.RainbowSoftColorFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, blue.ToFXColor(), oxylblue.ToFXColor());
					// Written early for the comparison and overwritten at the end. This cell alone
					// uses oxylblue with a third argument of 100.0; the next cell uses oxylblue0FF
					// with none.
					fxColor = rainbowSoftColor.ToFXColor();
					if (rainbowSoftColor.ColorTooSimilarFunction(fxColor, oxylblue.ToFXColor(), 100.0)) {
						rainbowSoftColor = new RainbowSoftColor(neongreen.ToFXColor());
					}
					break;
				case 11:
					rainbowSoftColor.RainbowSoftColorFunction(((bounds.getWidth())/ xRectangleQuantity), xSlid, purple.ToFXColor(), oxylblue0FF.ToFXColor());	
					if (rainbowSoftColor.ColorTooSimilarFunction(rainbowSoftColor.ToFXColor(), oxylblue0FF.ToFXColor())) {
						rainbowSoftColor = new RainbowSoftColor(neongreen.ToFXColor());
					}
					break;
				case 12:
					// White only when the working object's ColorValueFitter brings both 5000.0 and
					// -5000.0 into 0 to 255; row 13 applies the same test to OpacityValueFitter
					// with 100.0 and -100.0 and the range 0 to 1.
					if ((0 <= rainbowSoftColor.ColorValueFitter(5000.0) && rainbowSoftColor.ColorValueFitter(5000.0) <= 255) && (0 <= rainbowSoftColor.ColorValueFitter(-5000.0) && rainbowSoftColor.ColorValueFitter(-5000.0) <= 255)) {
						rainbowSoftColor = new RainbowSoftColor(white.ToFXColor());
					} else {
						rainbowSoftColor = new RainbowSoftColor(black.ToFXColor());
					}
					break;		
				case 13:
					if ((0 <= rainbowSoftColor.OpacityValueFitter(100.0) && rainbowSoftColor.OpacityValueFitter(100.0) <= 1) && (0 <= rainbowSoftColor.OpacityValueFitter(-100.0) && rainbowSoftColor.OpacityValueFitter(-100.0) <= 1)) {
						rainbowSoftColor = new RainbowSoftColor(white.ToFXColor());
					} else {
						rainbowSoftColor = new RainbowSoftColor(black.ToFXColor());
					}
					break;
				case 14:
					// Fixed orange with a fourth value of 1, set in place.
					rainbowSoftColor.set(new double[] {255, 134, 0, 1});
					break;
				case 15:
					rainbowSoftColor.set(Color.AQUAMARINE);
					break;
				case 16:
					// Builds a new object from gold, then sets it to its own Color.
					rainbowSoftColor = new RainbowSoftColor(gold.ToFXColor());
					rainbowSoftColor.set(rainbowSoftColor.ToFXColor());
					break;
			}
			break;
		}
		
		// The returned value also becomes fxColor, overwriting any early write made inside the
		// switch.
		fxColor = rainbowSoftColor.ToFXColor();
		return fxColor;
	}
	
	/**
	 * Delegates to the working rainbowSoftColor with xSlider and the xSlid stored by the last grid
	 * call, so a grid method should run first; xSlid is 0 before that.
	 */
	public Object RainbowSoftColorGlobalRainbowSoftSelector (double x, double y, double xSlider, double BrightnessMultiplyer, int Gradations, boolean Adjusted, Color[] FXcolorArray, double OpacityBefore, double OpacityAfter, boolean Reversed, boolean IsColorNum) {
		return rainbowSoftColor.GlobalRainbowSoftSelectorFunction(xSlider, xSlid, BrightnessMultiplyer, Gradations, Adjusted, FXcolorArray, OpacityBefore, OpacityAfter, Reversed, IsColorNum);
	}
	
	/**
	 * Sums the absolute differences of opacity and the three channels, each in 0 to 1, scales by
	 * 255 and truncates; totals run 0 to 1020 and 164 or less counts as too similar. Worked:
	 * opaque (0, 1, 1) against opaque (0, 0.8, 1) gives 0.2 * 255 = 51, so true. The result is
	 * also stored in tooSimilar.
	 */
	public Boolean ColorTooSimilarFunction (Color Color1, Color Color2) {
		int currentColorDifference = (int) (255 * (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue()))); 
		if (currentColorDifference <= 164) {
			tooSimilar = true;
		} else {
			tooSimilar = false;
		}
		
		return tooSimilar;
	}
	
	/**
	 * Works on the sliders' rgb arrays, already on a 0 to 255 scale, and ignores opacity, with the
	 * same 164 cut-off. Worked: skyblue (134, 206, 249) against oxylblue (0, 255, 255) gives 134 +
	 * 49 + 6 = 189, so false.
	 */
	public Boolean ColorTooSimilarFunction (ColorSlider Color1, ColorSlider Color2) {
		tooSimilar = false;
		int colorDifference = (int) (Math.abs(Color1.rgb[0] - Color2.rgb[0]) + Math.abs(Color1.rgb[1] - Color2.rgb[1]) + Math.abs(Color1.rgb[2] - Color2.rgb[2])); 
		if (colorDifference <= 164) {
			tooSimilar = true;
		} else {
			tooSimilar = false;
		}
			
		return tooSimilar;
	}
	
	/**
	 * Wraps a channel into 0 to 255 in steps of 255, not 256, so 256 becomes 1 and 255 is kept.
	 * Negative inputs step up with truncation to int: -10 gives 245 and -0.5 gives 254. 5000 comes
	 * down to 155 and -5000 rises to 100. Each call overwrites colorBeingChecked.
	 */
	public double ColorValueFitter (double ColorToBeChecked) {
		colorBeingChecked = ColorToBeChecked;
		while (colorBeingChecked < 0) {
			colorBeingChecked = (int) (colorBeingChecked +255);
		}
		while (colorBeingChecked > 255) {
			colorBeingChecked = colorBeingChecked - 255;
		}
		
		return colorBeingChecked;
	}
	
	/**
	 * Inputs above 1 drop by whole steps of 1, so 1.3 becomes about 0.3 and 100 becomes 1.
	 * Negative inputs first rise by 255 with truncation: -0.2 turns into 254, which the second
	 * loop then steps down to 1. Each call overwrites opacityBeingChecked.
	 */
	public double OpacityValueFitter (double OpacityToBeChecked) {
		opacityBeingChecked = OpacityToBeChecked;
		while (opacityBeingChecked < 0) {
			opacityBeingChecked = (int) (opacityBeingChecked +255);
		}
		while (opacityBeingChecked > 1) {
			opacityBeingChecked = opacityBeingChecked - 1;
		}
		
		return opacityBeingChecked;
	}
	
	/**
	 * Keeps the caller's array itself as rgb, so later changes to it show through get(); rgb holds
	 * the raw values while the Color uses fitted, truncated channels, e.g. {300, 12.9, -10} gives
	 * 45, 12 and 245.
	 */
	public void set (double[] RGB) {
		rgb = RGB;
		fxColor = Color.rgb((int) ColorValueFitter(rgb[0]), (int) ColorValueFitter(rgb[1]), (int) ColorValueFitter(rgb[2]));
	}
	
	/**
	 * Channels in 0 to 1 scale to 0 to 255, which the fitter leaves unchanged; rgb gets a new
	 * array, unlike the array overload.
	 */
	public void set (Color FXColor) {
		fxColor = FXColor;
		rgb = new double[] {ColorValueFitter(fxColor.getRed() * 255), ColorValueFitter(fxColor.getGreen() * 255), ColorValueFitter(fxColor.getBlue() * 255)};
	}
	
	/**
	 * Returns the live rgb array typed as Object, not a copy; callers cast it to double[] to read
	 * channels.
	 */
	public Object get () {
		return rgb;
	}
}
