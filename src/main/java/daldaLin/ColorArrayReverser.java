/*
 * Reverses Color arrays into a new array held in colorArray, then recolors the middle of the
 * result. Each ReverseArray overload copies element i to slot length-1-i. For odd lengths the
 * centre is kept or replaced by a candidate, starting with checks against the color
 * TransparencySlider produces. For even lengths of two or more, both middle slots get the first
 * candidate for which ColorTooSimilarFunction returns false against both middle inputs, or an
 * unchecked fallback. The color-taking overloads try caller colors before the VibrantColors
 * palette, and the boolean overload decides whether to reverse at all; every ReverseArray call
 * replaces colorArray, which get and Length then report.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class ColorArrayReverser {

	/**
	 * Shared checker that decides every recoloring branch; in the candidate chains a false result
	 * from ColorTooSimilarFunction lets that candidate be written.
	 */
	ColorTooSimilar colorTooSimilar = new ColorTooSimilar();
	/**
	 * Used only for the odd-length centre: TransparencySliderFunction is called first and
	 * ToFXColor() is then read in each candidate check, so that call must stay ahead of the
	 * checks.
	 */
	TransparencySlider transparencySlider = new TransparencySlider();
	
	/**
	 * Holds the latest ReverseArray result, or the array given to set or a constructor; get
	 * returns this same reference, so changes made through it show up here.
	 */
	public Color[] colorArray;

	/**
	 * Target slot for the current loop step, always length-1-index; as a field it keeps the value
	 * from the last step of the last call.
	 */
	int mirrorIndex = 0;
	
	/**
	 * Length divided by 2 as a double, so an odd length keeps a .5 fraction (5 gives 2.5) that the
	 * even/odd test detects with Math.floor.
	 */
	double halfLength = 0;

	/**
	 * Starts empty, so Length() returns 0 before any reversal.
	 */
	public ColorArrayReverser() {
		 colorArray = new Color[0];
	}
	
	/**
	 * Slots stay null until set or a ReverseArray call replaces the array.
	 */
	public ColorArrayReverser(int Length) {
		colorArray = new Color[Length];
	}

	/**
	 * Keeps the given array by reference; ReverseArray later replaces the field but never writes
	 * into this array.
	 */
	public ColorArrayReverser(Color[] ColorArray) {
		colorArray = ColorArray;
	}
	
	/**
	 * Mirrors ColorArray into a fresh array and recolors the middle using only VibrantColors. For
	 * an odd length n, every slot but the centre is a plain mirror copy, and the centre is copied
	 * or replaced. For an even n of two or more, the output slots n/2 and n/2-1 are always palette
	 * colors, never copies. An empty input returns an empty array, since halfLength 0.0 takes the
	 * even branch and the loop never runs; a null ColorArray throws NullPointerException at
	 * .length.
	 */
	public Color[] ReverseArray(Color[] ColorArray) {
		// A new array each call, so an array returned earlier is not changed by later calls.
		colorArray = new Color[ColorArray.length];
		// Dividing by 2d keeps the fraction: length 5 gives 2.5 (odd branch), length 4 gives 2.0
		// (even branch).
		halfLength = ColorArray.length / 2d;
		// Check if the given array has even or odd length
		if (Math.floor(halfLength) != halfLength) {
			for (int index = 0; index < ColorArray.length; index++) {
				// For n = 5 the indices 0..4 map to 4..0, and only index 2 maps to itself.
				mirrorIndex = (ColorArray.length - 1) - index;
				// If there's no problem with mirrorIndex
				if (mirrorIndex != index) {
					colorArray[mirrorIndex] = ColorArray[index];
				}
				// If there's a problem i.e (index == mirrorIndex)
				else if (colorTooSimilar
						.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex])) {
					// Reached only at the centre, where index equals mirrorIndex, so both
					// arguments of the test above and of this call are the same element. This call
					// comes before the checks below, each of which reads ToFXColor().
					transparencySlider.TransparencySliderFunction(2.0, 1.0,
							ColorArray[index],
							ColorArray[mirrorIndex]);
					// Pink is written if ColorTooSimilarFunction returns false for it against the
					// slider color, else NeonGreen by the same test; OxylBlue is written unchecked
					// as the last resort.
					if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), VibrantColors.Pink))
						colorArray[mirrorIndex] = VibrantColors.Pink;
					else if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), VibrantColors.NeonGreen))
						colorArray[mirrorIndex] = VibrantColors.NeonGreen;
					else colorArray[mirrorIndex] = VibrantColors.OxylBlue;
				}
				// Else (when there's no error)
				else {
					// The centre is not judged too similar, so the original color stays in place.
					colorArray[mirrorIndex] = ColorArray[index];
				}
			}
		} else {
			for (int index = 0; index < ColorArray.length; index++) {
				// With h = n/2, the middle test below holds only for index h-1 and h; for n = 4
				// that is index 1 (written to slot 2) and index 2 (written to slot 1), and for n =
				// 2 both elements.
				mirrorIndex = (ColorArray.length - 1) - index;
				// If index and mirror index either equals halfLength or (halfLength - 1) in places
				if (index <= halfLength && index >= halfLength - 1) {
					// If there's no problem
					if (index != halfLength) {
						// Index h-1, written to slot h. A candidate is used only when both checks,
						// against the two middle inputs, return false; the order is NeonGreen,
						// OxylBlue, Pink, with Brown written unchecked.
						if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen))
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.OxylBlue))
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Pink)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.Pink))
							colorArray[mirrorIndex] = VibrantColors.Pink;
						else
							colorArray[mirrorIndex] = VibrantColors.Brown;
					}
					// If there's a problem
					else {
						// Index h, written to slot h-1, tests the same two middle inputs in
						// another order: OxylBlue, NeonGreen, Brown, then Pink unchecked. If
						// NeonGreen and OxylBlue both pass, slot h gets NeonGreen and slot h-1
						// gets OxylBlue; if only NeonGreen passes, both slots get NeonGreen.
						if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.OxylBlue))
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen))
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Brown)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.Brown))
							colorArray[mirrorIndex] = VibrantColors.Brown;
						else
							colorArray[mirrorIndex] = VibrantColors.Pink;
					}						
				}
				// If there isn't any problem
				else {
					// Outside the middle pair, a plain mirror copy.
					colorArray[mirrorIndex] = ColorArray[index];
				}
			}
		}
		// The returned array is also the colorArray field, so get() yields it until the next call
		// replaces it.
		return colorArray;
	}
	
	/**
	 * Same mirroring as ReverseArray(Color[]), but ReplacementColor is the first candidate at the
	 * odd centre and in both even middle slots. Fallbacks are NeonGreen, OxylBlue, then Pink at
	 * the centre; NeonGreen, OxylBlue, Pink, then Brown in slot h; OxylBlue, NeonGreen, Brown,
	 * then Pink in slot h-1.
	 */
	public Color[] ReverseArray(Color[] ColorArray, Color ReplacementColor) {
		colorArray = new Color[ColorArray.length];
		halfLength = ColorArray.length / 2d;
		// Check if the given array has even or odd length
		if (Math.floor(halfLength) != halfLength) {
			for (int index = 0; index < ColorArray.length; index++) {
				mirrorIndex = (ColorArray.length - 1) - index;
				// If there's no problem with mirrorIndex
				if (mirrorIndex != index) {
					colorArray[mirrorIndex] = ColorArray[index];
				}
				// If there's a problem i.e (index == mirrorIndex)
				else if (colorTooSimilar
						.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex])) {
					transparencySlider.TransparencySliderFunction(2.0, 1.0,
							ColorArray[index],
							ColorArray[mirrorIndex]);
					// ReplacementColor is written when ColorTooSimilarFunction returns false for
					// it against the slider color; otherwise NeonGreen and OxylBlue are tried the
					// same way and Pink is written unchecked.
					if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), ReplacementColor))
						colorArray[mirrorIndex] = ReplacementColor;
					else if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), VibrantColors.NeonGreen))
						colorArray[mirrorIndex] = VibrantColors.NeonGreen;
					else if(!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), VibrantColors.OxylBlue))
						colorArray[mirrorIndex] = VibrantColors.OxylBlue;
					else colorArray[mirrorIndex] = VibrantColors.Pink;
				}
				// Else (when there's no error)
				else {
					colorArray[mirrorIndex] = ColorArray[index];
				}
			}
		} else {
			for (int index = 0; index < ColorArray.length; index++) {
				mirrorIndex = (ColorArray.length - 1) - index;
				// If index and mirror index either equals halfLength or (halfLength - 1) in places
				if (index <= halfLength && index >= halfLength - 1) {
					// If there's no problem
					if (index != halfLength) {
						// Each candidate must pass against both middle inputs, the same pair that
						// index h checks below.
						if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], ReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], ReplacementColor))
							colorArray[mirrorIndex] = ReplacementColor;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen))
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.OxylBlue))
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Pink)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.Pink))
							colorArray[mirrorIndex] = VibrantColors.Pink;
						else
							colorArray[mirrorIndex] = VibrantColors.Brown;
					}
					// If there's a problem
					else {
						// Slot h-1 also tries ReplacementColor first, so, unlike the one-argument
						// overload, both middle slots get the same color whenever ReplacementColor
						// passes.
						if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], ReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], ReplacementColor))
							colorArray[mirrorIndex] = ReplacementColor;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index],  VibrantColors.OxylBlue))
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen))
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Brown)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.Brown))
							colorArray[mirrorIndex] = VibrantColors.Brown;
						else
							colorArray[mirrorIndex] = VibrantColors.Pink;
					}						
				}
				// If there isn't any problem
				else {
					colorArray[mirrorIndex] = ColorArray[index];
				}
			}
		}
		return colorArray;
	}
	
	/**
	 * Two caller colors come ahead of the palette. At the odd centre the order is First, Second,
	 * NeonGreen, OxylBlue, then Pink unchecked, each tested against the slider color. In the even
	 * case slot h tries First then Second and slot h-1 tries Second then First, so when both pass,
	 * slot h gets First and slot h-1 gets Second; the palette then follows in the orders of the
	 * one-argument overload.
	 */
	public Color[] ReverseArray(Color[] ColorArray, Color FirstReplacementColor, Color SecondReplacementColor) {
		colorArray = new Color[ColorArray.length];
		halfLength = ColorArray.length / 2d;
		// Check if the given array has even or odd length
		if (Math.floor(halfLength) != halfLength) {
			for (int index = 0; index < ColorArray.length; index++) {
				mirrorIndex = (ColorArray.length - 1) - index;
				// If there's no problem with mirrorIndex
				if (mirrorIndex != index) {
					colorArray[mirrorIndex] = ColorArray[index];
				}
				// If there's a problem i.e (index == mirrorIndex)
				else if (colorTooSimilar
						.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex])) {
					transparencySlider.TransparencySliderFunction(2.0, 1.0,
							ColorArray[index],
							ColorArray[mirrorIndex]);
					// SecondReplacementColor is tried only when FirstReplacementColor is judged
					// too similar to the slider color.
					if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), FirstReplacementColor))
						colorArray[mirrorIndex] = FirstReplacementColor;
					else if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), SecondReplacementColor))
						colorArray[mirrorIndex] = SecondReplacementColor;
					else if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), VibrantColors.NeonGreen))
						colorArray[mirrorIndex] = VibrantColors.NeonGreen;
					else if(!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), VibrantColors.OxylBlue))
						colorArray[mirrorIndex] = VibrantColors.OxylBlue;
					else colorArray[mirrorIndex] = VibrantColors.Pink;
				}
				// Else (when there's no error)
				else {
					colorArray[mirrorIndex] = ColorArray[index];
				}
			}
		} else {
			for (int index = 0; index < ColorArray.length; index++) {
				mirrorIndex = (ColorArray.length - 1) - index;
				// If index and mirror index either equals halfLength or (halfLength - 1) in places
				if (index <= halfLength && index >= halfLength - 1) {
					// If there's no problem
					if (index != halfLength) {
						// Passing the same color as First and Second makes both middle slots get
						// it whenever it passes.
						if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], FirstReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], FirstReplacementColor))
							colorArray[mirrorIndex] = FirstReplacementColor;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], SecondReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], SecondReplacementColor)) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						}
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen))
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.OxylBlue))
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Pink)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.Pink))
							colorArray[mirrorIndex] = VibrantColors.Pink;
						else
							colorArray[mirrorIndex] = VibrantColors.Brown;
					}
					// If there's a problem
					else {
						// Swapping First and Second here lets the two middle slots differ when
						// both caller colors pass.
						if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], SecondReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], SecondReplacementColor)) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						}
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], FirstReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index],  FirstReplacementColor))
							colorArray[mirrorIndex] = FirstReplacementColor;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.OxylBlue))
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen)) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						}
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Brown)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.Brown))
							colorArray[mirrorIndex] = VibrantColors.Brown;
						else
							colorArray[mirrorIndex] = VibrantColors.Pink;
					}						
				}
				// If there isn't any problem
				else {
					colorArray[mirrorIndex] = ColorArray[index];
				}
			}
		}
		return colorArray;
	}
	
	/**
	 * Three caller colors come ahead of the palette. At the odd centre, First, Second and Third
	 * are tested against the slider color, but the NeonGreen, OxylBlue and Pink fallbacks are
	 * tested against the centre input itself, with Brown unchecked. In the even case slot h tries
	 * First, Second, Third, slot h-1 rotates them to Second, Third, First, and the palette follows
	 * in the one-argument orders.
	 */
	public Color[] ReverseArray(Color[] ColorArray, Color FirstReplacementColor, Color SecondReplacementColor,
			Color ThirdReplacementColor) {
		colorArray = new Color[ColorArray.length];
		halfLength = ColorArray.length / 2d;
		// Check if the given array has even or odd length
		if (Math.floor(halfLength) != halfLength) {
			for (int index = 0; index < ColorArray.length; index++) {
				mirrorIndex = (ColorArray.length - 1) - index;
				// If there's no problem with mirrorIndex
				if (mirrorIndex != index) {
					colorArray[mirrorIndex] = ColorArray[index];
				}
				// If there's a problem i.e (index == mirrorIndex)
				else if (colorTooSimilar
						.ColorTooSimilarFunction(ColorArray[index], ColorArray[mirrorIndex])) {
					transparencySlider.TransparencySliderFunction(2.0, 1.0,
							ColorArray[index],
							ColorArray[mirrorIndex]);
					// The first three candidates read ToFXColor(); from NeonGreen on, the checks
					// use ColorArray[index] and ColorArray[mirrorIndex], which here are the same
					// centre element.
					if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), FirstReplacementColor))
						colorArray[mirrorIndex] = FirstReplacementColor;
					else if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), SecondReplacementColor))
						colorArray[mirrorIndex] = SecondReplacementColor;
					else if (!colorTooSimilar
							.ColorTooSimilarFunction(transparencySlider.ToFXColor(), ThirdReplacementColor))
						colorArray[mirrorIndex] = ThirdReplacementColor;
					else if (!colorTooSimilar
							.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
							&& !colorTooSimilar
									.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen))
						colorArray[mirrorIndex] = VibrantColors.NeonGreen;
					else if(!colorTooSimilar
							.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
							&& !colorTooSimilar
									.ColorTooSimilarFunction(ColorArray[index], VibrantColors.OxylBlue))
						colorArray[mirrorIndex] = VibrantColors.OxylBlue;
					else if (!colorTooSimilar
							.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Pink)
							&& !colorTooSimilar
									.ColorTooSimilarFunction(ColorArray[index],  VibrantColors.Pink))
						colorArray[mirrorIndex] = VibrantColors.Pink;
					else colorArray[mirrorIndex] = VibrantColors.Brown;
				}
				// Else (when there's no error)
				else {
					colorArray[mirrorIndex] = ColorArray[index];
				}
			}
		} else {
			for (int index = 0; index < ColorArray.length; index++) {
				mirrorIndex = (ColorArray.length - 1) - index;
				// If index and mirror index either equals halfLength or (halfLength - 1) in places
				if (index <= halfLength && index >= halfLength - 1) {
					// If there's no problem
					if (index != halfLength) {
						// If all three caller colors pass, slot h gets First and slot h-1 gets
						// Second; if only Third passes, both slots get Third.
						if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], FirstReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], FirstReplacementColor))
							colorArray[mirrorIndex] = FirstReplacementColor;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], SecondReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], SecondReplacementColor)) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						}
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], ThirdReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], ThirdReplacementColor))
							colorArray[mirrorIndex] = ThirdReplacementColor;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen))
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.OxylBlue))
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Pink)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.Pink))
							colorArray[mirrorIndex] = VibrantColors.Pink;
						else
							colorArray[mirrorIndex] = VibrantColors.Brown;
					}
					// If there's a problem
					else {
						if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], SecondReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], SecondReplacementColor)) {
							colorArray[mirrorIndex] = SecondReplacementColor;
						}
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], ThirdReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], ThirdReplacementColor))
							colorArray[mirrorIndex] = ThirdReplacementColor;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], FirstReplacementColor)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], FirstReplacementColor))
							colorArray[mirrorIndex] = FirstReplacementColor;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.OxylBlue)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index],  VibrantColors.OxylBlue))
							colorArray[mirrorIndex] = VibrantColors.OxylBlue;
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.NeonGreen)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index], VibrantColors.NeonGreen)) {
							colorArray[mirrorIndex] = VibrantColors.NeonGreen;
						}
						else if (!colorTooSimilar
								.ColorTooSimilarFunction(ColorArray[mirrorIndex], VibrantColors.Brown)
								&& !colorTooSimilar
										.ColorTooSimilarFunction(ColorArray[index],  VibrantColors.Brown))
							colorArray[mirrorIndex] = VibrantColors.Brown;
						else
							colorArray[mirrorIndex] = VibrantColors.Pink;
					}						
				}
				// If there isn't any problem
				else {
					colorArray[mirrorIndex] = ColorArray[index];
				}
			}
		}
		return colorArray;
	}

	/**
	 * Reverses ColorArray when Reverse differs from Reversed, since a rainbow that already runs the
	 * other way is put back by reversing it. RecolorCentre picks the centre recoloring of
	 * ReverseArray(Color[]) over a plain mirror copy. Without reversal the colors keep their order
	 * in a new array.
	 */
	public Color[] ReverseArray(Color[] ColorArray, boolean Reverse, boolean RecolorCentre, boolean Reversed) {
		// The flags are compared, not combined: (true, true) and (false, false) keep the order,
		// while (true, false) and (false, true) reverse it.
		if (Reverse == Reversed) {
			// clone() gives a new array with the same Color references, so writes into the array
			// returned by get() do not reach ColorArray.
			colorArray = ColorArray.clone();
		} else if (RecolorCentre) {
			// The return value is dropped because ReverseArray(Color[]) stores its result in
			// colorArray, which the return below hands back; this path also updates mirrorIndex
			// and halfLength.
			ReverseArray(ColorArray);
		} else {
			// Plain mirror with no similarity checks, so the middle elements keep their colors and
			// mirrorIndex and halfLength are left as they were.
			colorArray = new Color[ColorArray.length];
			for (int index = 0; index < ColorArray.length; index++) {
				colorArray[(ColorArray.length - 1) - index] = ColorArray[index];
			}
		}
		// Each of the three paths has left its result in colorArray by this point.
		return colorArray;
	}

	/**
	 * Length of the last result or set array; throws NullPointerException after set(null).
	 */
	public int Length() {
		return colorArray.length;
	}

	/**
	 * Stores the reference without copying; the next ReverseArray call replaces it.
	 */
	public void set(Color[] ColorArray) {
		colorArray = ColorArray;
	}
	
	public Color[] get() {
		return colorArray;
	}

}
