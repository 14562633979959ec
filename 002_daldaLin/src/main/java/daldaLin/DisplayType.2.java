/*
 * Maps a display-mode string, a basis color and a browser color to the one color to paint, and
 * reports through two public fields how the caller should treat that color. Each call resets both
 * fields, then walks an if/else chain on the mode string, where a browser color exactly equal to
 * VibrantColors.Magenta or VibrantColors.OxylBlue0FF overrides many modes. The five-argument
 * overload follows the same chain but adds modes that return a separate BackgroundBasisColor.
 * Because the results sit in instance fields, callers must read them after a call and before the
 * next call on the same instance.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * Both overloads write the same two fields, so an instance only ever holds the flags of its most
 * recent call.
 */
public final class DisplayType {
    /**
     * False on the fallback branches and on the branches that hand back a basis color together
     * with a meaningful laterReversed; true on every other branch, including some that return
     * BasisColor as a finished color.
     */
    public boolean returnImmediately = false;
    /**
     * Equals the Reversed argument except where the browser color is Magenta and a basis color
     * comes back, where it is inverted; e.g. Reversed = true, mode "FullDisplay", browser Magenta
     * gives laterReversed = false.
     */
    public boolean laterReversed = false;
    
    //Picks the color for the display type; returnImmediately and laterReversed tell the caller how to use it
    public final Color DisplayTypeDeterminer (String TypeOfDisplay, Color BasisColor, Color BrowserColor, boolean Reversed) {
        // Resetting first keeps flags from an earlier call from leaking; branches that only set
        // returnImmediately to true leave laterReversed equal to Reversed.
        returnImmediately = false;
        laterReversed = Reversed;
        
        // Modes are matched with ==, which compares String references, so TypeOfDisplay must be
        // the same instance as these literals, as any literal or interned string is; an equal
        // string built at runtime matches nothing and ends at the fallback.
        if (TypeOfDisplay == "SimplyBrowserShowing") {
            returnImmediately = true;
            return BrowserColor;
        }
        
        else if (TypeOfDisplay == "FullDisplay") {
            // Opacity, red, green and blue are compared as exact doubles, so only a color
            // identical to Magenta in all four takes this branch; a color off by one step in any
            // channel does not.
            if (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue()) {
                returnImmediately = false;
                // Magenta flips the direction: Reversed = false gives laterReversed = true.
                laterReversed = !Reversed;
                
                return BasisColor;
            }
            
            else if (BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue()) {
                // An exact OxylBlue0FF browser color is returned as the constant itself and marked
                // final.
                returnImmediately = true;
                return VibrantColors.OxylBlue0FF;
            }
            
            else if (BrowserColor.getOpacity() > 0 && (BrowserColor.getRed() != VibrantColors.White.getRed() || BrowserColor.getGreen() != VibrantColors.White.getGreen() || BrowserColor.getBlue() != VibrantColors.White.getBlue())) {
                returnImmediately = true;
                return BrowserColor;
            }
                
            else {
                returnImmediately = false;
                laterReversed = Reversed;
                return BasisColor;
            }
        }
        
        else if ((TypeOfDisplay == "FullDisplayBasisBackround" || TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" || TypeOfDisplay == "TextDisplayOnly" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground") && (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue() || BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())) {
            if (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue()) {
                returnImmediately = false;
                laterReversed = !Reversed;
                
                // Under Magenta even the text-only modes return BasisColor with the direction
                // flipped, not a text color.
                return BasisColor;
            }
            
            else {
                returnImmediately = true;
                return VibrantColors.OxylBlue0FF;
            }
        }
        
        else if (TypeOfDisplay == "FullDisplayNoTextShownAtAll") {
            // Ignores the browser color entirely and hands back the basis color with the caller's
            // direction.
            returnImmediately = false;
            laterReversed = Reversed;
            return BasisColor;
        }
        
        else if (TypeOfDisplay == "FullDisplayBasisBackround") {
            // Reached only when the browser color is neither Magenta nor OxylBlue0FF.
            returnImmediately = true;
            return BasisColor;
        }
        
        else if (TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" && BrowserColor.getOpacity() > 0) {
            returnImmediately = true;
            return BrowserColor;
        }
        
        else if (TypeOfDisplay == "TextDisplayOnly" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground" || TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" || TypeOfDisplay == "BlackScreen") {
            returnImmediately = true;
            // White for the white-showing mode; Black for TextDisplayOnly, BlackScreen and a
            // transparent browser color under the BlackShowingBackground mode.
            if (TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground") {
                return VibrantColors.White;
            }
            
            else {
                return VibrantColors.Black;
            }
        }
        
        else if (TypeOfDisplay == "NoDisplay") {
            returnImmediately = true;
            // Fully transparent, so nothing from this layer shows.
            return Color.TRANSPARENT;
        }
        
        else if (TypeOfDisplay == "FullDisplayBasisText" || TypeOfDisplay == "FullDisplayBasisOnly" || TypeOfDisplay == "BasisTextDisplayOnly" || TypeOfDisplay == "BasisTextDisplayOnWhite" || TypeOfDisplay == "BasisTextDisplayOnBlack") {
            // Basis-text modes still honor the two marker browser colors first, returning the
            // marker itself as final; only with any other browser color does the mode choose its
            // own color.
            if (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue() || BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue()) {
                if (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue()) {
                    returnImmediately = true;
                    return VibrantColors.Magenta;
                }
                
                else {
                    returnImmediately = true;
                    return VibrantColors.OxylBlue0FF;
                }
            }
                
            else {
                // Of the basis-text modes only this one returns a color for further handling,
                // keeping the caller's direction.
                if (TypeOfDisplay == "FullDisplayBasisText") {
                    returnImmediately = false;
                    laterReversed = Reversed;
                    return BasisColor;
                }
                
                else if (TypeOfDisplay == "BasisTextDisplayOnBlack") {
                    returnImmediately = true;
                    return VibrantColors.Black;
                }
                
                else if (TypeOfDisplay == "BasisTextDisplayOnWhite") {
                    returnImmediately = true;
                    return VibrantColors.White;
                }
                
                else if (TypeOfDisplay == "BasisTextDisplayOnly") {
                    // Transparent: the basis text is shown with no backdrop of its own.
                    returnImmediately = true;
                    return Color.TRANSPARENT;
                }
                
                else if (TypeOfDisplay == "FullDisplayBasisOnly" || TypeOfDisplay == "BasisBackroundDisplayOnly") {
                    returnImmediately = true;
                    return BasisColor;
                }
                
                else {
                    returnImmediately = false;
                    return VibrantColors.ShitBrown;
                }
            }
        }
        
        else if (TypeOfDisplay == "BasisBackroundDisplayOnly") {
            returnImmediately = true;
            return BasisColor;
        }
        
        // Any mode matched by none of the branches above, including a null TypeOfDisplay, ends
        // here with VibrantColors.ShitBrown and returnImmediately false.
        returnImmediately = false;
        return VibrantColors.ShitBrown;
    }
    
    /**
     * Same chain as the four-argument version, plus modes that return BackgroundBasisColor; unlike
     * that version, a Magenta browser color under "FullDisplay" returns BackgroundBasisColor here
     * rather than BasisColor.
     */
    public Color DisplayTypeDeterminer (String TypeOfDisplay, Color BasisColor, Color BackgroundBasisColor, Color BrowserColor, boolean Reversed) {
        returnImmediately = false;
        laterReversed = Reversed;
        
        if (TypeOfDisplay == "SimplyBrowserShowing") {
            returnImmediately = true;
            return BrowserColor;
        }
        
        else if (TypeOfDisplay == "FullDisplay" || TypeOfDisplay == "BackgroundToBasisFullDisplay") {
            // Both full modes share the marker and browser-color checks; they differ only when
            // falling through to a basis color.
            if (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue()) {
                returnImmediately = false;
                laterReversed = !Reversed;
                return BackgroundBasisColor;
            }
            else if (BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue()) {
                returnImmediately = true;
                return VibrantColors.OxylBlue0FF;
            }
            
            else if (BrowserColor.getOpacity() > 0 && (BrowserColor.getRed() != VibrantColors.White.getRed() || BrowserColor.getGreen() != VibrantColors.White.getGreen() || BrowserColor.getBlue() != VibrantColors.White.getBlue())) {
                returnImmediately = true;
                return BrowserColor;
            }
                
            else {
                laterReversed = Reversed;
                returnImmediately = false;
                // E.g. a White browser color under "BackgroundToBasisFullDisplay" returns
                // BackgroundBasisColor with laterReversed = Reversed.
                if (TypeOfDisplay == "FullDisplay") { return BasisColor; }
                else { return BackgroundBasisColor; }
            }
        }
        
        else if (TypeOfDisplay == "FullDisplayNoTextShownAtAll") {
            returnImmediately = false;
            laterReversed = Reversed;
            return BasisColor;
        }
        
        else if (TypeOfDisplay == "FullDisplayBackgroundToBasisNoTextShownAtAll") {
            returnImmediately = false;
            laterReversed = Reversed;
            return BackgroundBasisColor;
        }
        
        else if ((TypeOfDisplay == "FullDisplayBasisBackround" || TypeOfDisplay == "FullDisplayBackroundToBasis" || TypeOfDisplay == "FullDisplayBackroundToBasisOnly" || TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" || TypeOfDisplay == "TextDisplayOnly" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground") && (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue() || BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue())) {
            if (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue()) {
                returnImmediately = false;
                laterReversed = !Reversed;
                
                // Only "FullDisplayBackroundToBasis" gets BackgroundBasisColor under Magenta;
                // "FullDisplayBackroundToBasisOnly" and the text modes get BasisColor.
                if (TypeOfDisplay == "FullDisplayBackroundToBasis") { return BackgroundBasisColor; }
                else { return BasisColor; }
            }
            
            else {
                returnImmediately = true;
                return VibrantColors.OxylBlue0FF;
            }
        }
        
        else if (TypeOfDisplay == "FullDisplayBasisBackround") {
            returnImmediately = true;
            return BasisColor;
        }
        
        else if (TypeOfDisplay == "FullDisplayBackroundToBasisOnly" || TypeOfDisplay == "FullDisplayBackroundToBasis") {
            // Reached only when the browser color is not a marker, and the background color is
            // then final.
            returnImmediately = true;
            return BackgroundBasisColor;
        }
        
        else if (TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" && BrowserColor.getOpacity() > 0) {
            returnImmediately = true;
            return BrowserColor;
        }
        
        else if (TypeOfDisplay == "TextDisplayOnly" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground" || TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayAndBrowserBlackShowingBackground" || TypeOfDisplay == "BlackScreen") {
            returnImmediately = true;
            if (TypeOfDisplay == "TextDisplayAndBrowser" || TypeOfDisplay == "TextDisplayOnlyWhiteShowingBackground") {
                return VibrantColors.White;
            }
            
            else {
                return VibrantColors.Black;
            }
        }
        
        else if (TypeOfDisplay == "NoDisplay") {
            returnImmediately = true;
            return Color.TRANSPARENT;
        }
        
        else if (TypeOfDisplay == "FullDisplayBasisText" || TypeOfDisplay == "FullDisplayBasisOnly" || TypeOfDisplay == "BackgroundToBasisFullDisplayBasisText" || TypeOfDisplay == "BasisTextDisplayOnly" || TypeOfDisplay == "BasisTextDisplayOnWhite" || TypeOfDisplay == "BasisTextDisplayOnBlack") {
            // Adds "BackgroundToBasisFullDisplayBasisText" to the basis-text group, so it too
            // yields the marker color first when the browser color is Magenta or OxylBlue0FF.
            if (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue() || BrowserColor.getOpacity() == VibrantColors.OxylBlue0FF.getOpacity() && BrowserColor.getRed() == VibrantColors.OxylBlue0FF.getRed() && BrowserColor.getGreen() == VibrantColors.OxylBlue0FF.getGreen() && BrowserColor.getBlue() == VibrantColors.OxylBlue0FF.getBlue()) {
                if (BrowserColor.getOpacity() == VibrantColors.Magenta.getOpacity() && BrowserColor.getRed() == VibrantColors.Magenta.getRed() && BrowserColor.getGreen() == VibrantColors.Magenta.getGreen() && BrowserColor.getBlue() == VibrantColors.Magenta.getBlue()) {
                    returnImmediately = true;
                    return VibrantColors.Magenta;
                }
                
                else {
                    returnImmediately = true;
                    return VibrantColors.OxylBlue0FF;
                }
            }
                
            else {
                if (TypeOfDisplay == "FullDisplayBasisText") {
                    returnImmediately = false;
                    laterReversed = Reversed;
                    return BasisColor;
                }
                
                else if (TypeOfDisplay == "BasisTextDisplayOnBlack") {
                    returnImmediately = true;
                    return VibrantColors.Black;
                }
                
                else if (TypeOfDisplay == "BasisTextDisplayOnWhite") {
                    returnImmediately = true;
                    return VibrantColors.White;
                }
                
                else if (TypeOfDisplay == "BasisTextDisplayOnly") {
                    returnImmediately = true;
                    return Color.TRANSPARENT;
                }
                
                else if (TypeOfDisplay == "FullDisplayBasisOnly" || TypeOfDisplay == "BasisBackroundDisplayOnly") {
                    returnImmediately = true;
                    return BasisColor;
                }
                
                else if (TypeOfDisplay == "BackgroundToBasisFullDisplayBasisText" || TypeOfDisplay == "BackroundToBasisOnly") {
                    // The background-based basis-text mode returns BackgroundBasisColor as final,
                    // not for further handling like "FullDisplayBasisText".
                    returnImmediately = true;
                    return BackgroundBasisColor;
                }
                
                else {
                    returnImmediately = false;
                    return VibrantColors.ShitBrown;
                }
            }
        }
        
        else if (TypeOfDisplay == "BasisBackroundDisplayOnly") {
            returnImmediately = true;
            return BasisColor;
        }
        
        else if (TypeOfDisplay == "BackroundToBasisOnly") {
            // Returned as final for any browser color, since no marker check runs before this
            // branch.
            returnImmediately = true;
            return BackgroundBasisColor;
        }
        
        // Unmatched modes, including null, end here exactly as in the four-argument version.
        returnImmediately = false;
        return VibrantColors.ShitBrown;
    }
}
