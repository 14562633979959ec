/*
 * Decides whether two colors are too close by summing the absolute differences of alpha, red,
 * green and blue on a 0–255 scale and testing the sum against a threshold, 164 unless one is
 * passed. Overloads take packed ARGB ints or JavaFX Colors; each writes its verdict to tooSimilar,
 * and the Color overloads also write the sum to currentColorDifference.
 */
package daldaLin;

import javafx.scene.paint.Color;

public final class ColorTooSimilar {
    public boolean tooSimilar = false;
    public int currentColorDifference = 0;
    
    //Constructor
    public ColorTooSimilar () { tooSimilar = false; }
    public ColorTooSimilar (boolean TooSimilar) { tooSimilar = TooSimilar; }
    
    public Boolean ColorTooSimilarFunction (int Color1, int Color2) {
        tooSimilar = false;
        
        // Alpha sits in the top byte; & 255 strips the sign bits that >> copies in, e.g.
        // 0xFF000000 >> 24 is -1 and & 255 turns it into 255.
        int color1A = (Color1 >> 24) & 255;
        int color1R = (Color1 >> 16) & 255;
        int color1G = (Color1 >> 8) & 255;
        int color1B = Color1 & 255;
        
        int color2A = (Color2 >> 24) & 255;
        int color2R = (Color2 >> 16) & 255;
        int color2G = (Color2 >> 8) & 255;
        int color2B = Color2 & 255;
        
        int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
        // The sum runs from 0 to 1020; e.g. opaque black against 0xFF363636 differs by 54 in three
        // channels, 162, so they count as too similar.
        if (colorDifference <= 164) {
            tooSimilar = true;
        }
        else { tooSimilar = false; }
        
        return tooSimilar;
    }
    
    public Boolean ColorTooSimilarFunction (Color Color1, Color Color2) {
        // Color channels are doubles from 0 to 1; the sum is scaled by 255 and the cast truncates,
        // so a total of 0.644 gives 164.22, stored as 164, which passes.
        currentColorDifference = (int)(255 * (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
        
        if (currentColorDifference <= 164) {
            tooSimilar = true;
        }
        else { tooSimilar = false; }
        
        return tooSimilar;
    }
    
    public Boolean ColorTooSimilarFunction (int Color1, int Color2, double ColorDifference) {
        tooSimilar = false;
        
        int color1A = (Color1 >> 24) & 255;
        int color1R = (Color1 >> 16) & 255;
        int color1G = (Color1 >> 8) & 255;
        int color1B = Color1 & 255;
        
        int color2A = (Color2 >> 24) & 255;
        int color2R = (Color2 >> 16) & 255;
        int color2G = (Color2 >> 8) & 255;
        int color2B = Color2 & 255;
        
        int colorDifference = Math.abs(color1A - color2A) + Math.abs(color1R - color2R) + Math.abs(color1G - color2G) + Math.abs(color1B - color2B);
        // The int sum is widened to double for the comparison, so a threshold of 164.5 behaves
        // like 164.
        if (colorDifference <= ColorDifference) {
            tooSimilar = true;
        }
        else { tooSimilar = false; }
        
        return tooSimilar;
    }
    
    public Boolean ColorTooSimilarFunction (Color Color1, Color Color2, double ColorDifference) {
        currentColorDifference = (int)(255 * (Math.abs(Color1.getOpacity() - Color2.getOpacity()) + Math.abs(Color1.getRed() - Color2.getRed()) + Math.abs(Color1.getGreen() - Color2.getGreen()) + Math.abs(Color1.getBlue() - Color2.getBlue())));
        
        if (currentColorDifference <= ColorDifference) {
            tooSimilar = true;
        }
        else { tooSimilar = false; }
        
        return tooSimilar;
    }
    
    public void set (boolean TooSimilar) { tooSimilar = TooSimilar; }
    /**
     * Returns the last verdict boxed as an Object; callers must cast it back to Boolean.
     */
    public Object get () { return tooSimilar; }
}
