/*
 * Chooses the next color from several candidates by flags and a similarity threshold. Every return
 * path rebuilds the rainbowSoftColor field from the chosen color and copies it into fxColor, so
 * callers can read either field afterwards.
 */
package daldaLin;

import javafx.scene.paint.Color;

public final class ColorDecide {
	public Color fxColor = Color.BEIGE;
	public RainbowSoftColor rainbowSoftColor = new RainbowSoftColor(new double[] {0, 0, 0, 1});
	public ColorTooSimilar colorTooSimilarFunction = new ColorTooSimilar();
	public ColorDecide() {}
	
	// Picks the next color from the basis, pattern and contrast colors, checked in order of priority
	public final Color NextColorDecide(Color BasisColor, Color BackgroundBasisColor, Color PatternColor, Color BrowserColor, Color InitialColorContrastingChoice, Color ColorTooSimilarReplacementColor, double ColorDifference, boolean SomeTargetColorHit, boolean FinalNotReversed, boolean NextStepColorTooSimilarEffect, boolean InvertBasisFromBackground) {
		// Channels and opacity must match exactly as doubles, so a background that differs from
		// the basis in any channel, however slightly, skips this branch.
		if (SomeTargetColorHit == true && (BasisColor.getOpacity() == BackgroundBasisColor.getOpacity() && BasisColor.getRed() == BackgroundBasisColor.getRed() && BasisColor.getGreen() == BackgroundBasisColor.getGreen() && BasisColor.getBlue() == BackgroundBasisColor.getBlue())) {
			rainbowSoftColor = new RainbowSoftColor(PatternColor);
			fxColor = rainbowSoftColor.ToFXColor();
			return PatternColor;
		} else if (FinalNotReversed == true) {
			rainbowSoftColor = new RainbowSoftColor(BasisColor);
			fxColor = rainbowSoftColor.ToFXColor();
			return BasisColor;
		} else if (NextStepColorTooSimilarEffect != true) {
			rainbowSoftColor = new RainbowSoftColor(PatternColor);
			fxColor = rainbowSoftColor.ToFXColor();
			return PatternColor;
		} else if (!(rainbowSoftColor.ColorTooSimilarFunction(BasisColor, PatternColor, ColorDifference) == true)) {
			rainbowSoftColor = new RainbowSoftColor(PatternColor);
			fxColor = rainbowSoftColor.ToFXColor();
			return PatternColor;
		} else if (InvertBasisFromBackground == true) {
			rainbowSoftColor = new RainbowSoftColor(PatternColor);
			fxColor = rainbowSoftColor.ToFXColor();
			fxColor = fxColor.invert();
			// Channels are scaled back to 0 to 255 with opacity left on 0 to 1, the layout the
			// field's initial value uses.
			rainbowSoftColor = new RainbowSoftColor(new double[] {(255 * fxColor.getRed()), (255 * fxColor.getGreen()), (255 * fxColor.getBlue()), fxColor.getOpacity()});
			fxColor = rainbowSoftColor.ToFXColor();
			return fxColor;
		} else {
			// This runs on the existing rainbowSoftColor instead of a new one, so its result can
			// depend on earlier calls; that result is what the contrasting choice is compared with
			// next.
			rainbowSoftColor.RainbowSoftColorFunction(2, 1, BasisColor, PatternColor);
			if (!(colorTooSimilarFunction.ColorTooSimilarFunction(InitialColorContrastingChoice, rainbowSoftColor.ToFXColor(), ColorDifference) == true)) {
				rainbowSoftColor = new RainbowSoftColor(InitialColorContrastingChoice);
				fxColor = rainbowSoftColor.ToFXColor();
				return InitialColorContrastingChoice;
			} else {
				rainbowSoftColor = new RainbowSoftColor(ColorTooSimilarReplacementColor);
				fxColor = rainbowSoftColor.ToFXColor();
				return ColorTooSimilarReplacementColor;
			}
		}
	}
}
