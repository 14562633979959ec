/*
 * Optionally blends a colour with an overlay through one reused TransparencySlider: unreversed
 * uses the background overlay, reversed uses the text overlay.
 */
package daldaLin;

import javafx.scene.paint.Color;

public class IndependentTextBackgroundColorPasser {
	public TransparencySlider  transparencySlider = new TransparencySlider(Color.BLACK);
	public IndependentTextBackgroundColorPasser() {
		transparencySlider = new TransparencySlider(Color.BLACK);
	}
		public Color IndependentTextBackgroundColorPasserFunction(Color CurrentColor, 
			Color TextColorToOverlay, Color BackgroundColorToOverlay, boolean BackgroundColorOverlay,
			boolean TextColorOverlay, boolean IndependentReversed  ) {
		Color passerColor;
		passerColor = CurrentColor;
		// When the flag for the chosen side is off, CurrentColor comes back unchanged.
		if( BackgroundColorOverlay
 				&& !IndependentReversed) {
 			transparencySlider.CombineColors(passerColor, BackgroundColorToOverlay);
			passerColor = transparencySlider.ToFXColor();
 		}
 		else if( TextColorOverlay
 					&& IndependentReversed) {
 			transparencySlider.CombineColors(passerColor, TextColorToOverlay);
			passerColor = transparencySlider.ToFXColor();
		}
		return passerColor;
	}
}
