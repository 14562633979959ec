/*
 * Maps one browser pixel to an output color under a named display type. All three overloads of
 * DisplayTypeDeterminer write their result flags into this object's public fields. Each call
 * resets returnImmediately and sets laterReversed from Reversed. It then picks a branch by the
 * type string and by whether the browser pixel exactly matches the VibrantColors Magenta or
 * OxylBlue0FF marker in opacity and every channel. The seven-argument overload computes
 * textTransitionFactor and someTargetColorHit, then delegates to the five-argument one, which adds
 * a background basis color. Unmatched types yield VibrantColors.ShitBrown.
 */
package daldaLin;

import javafx.scene.paint.Color;

/**
 * Holds the flags set by the last DisplayTypeDeterminer call. Callers must read them before
 * calling again on the same instance, because every call overwrites them.
 */
public final class DisplayType{
 /**
  * True when the returned color is final for the pixel; false when the caller is to go on with the
  * returned basis color, as for the Magenta marker or a white or transparent browser pixel in full
  * display.
  */
 public boolean returnImmediately=false;
 /**
  * Starts each call equal to the Reversed argument; only the Magenta marker branches invert it, so
  * it tells the caller whether reversal toggles at this pixel.
  */
 public boolean laterReversed=false;
 /**
  * Written only by the seven-argument overload; the other overloads leave whatever an earlier call
  * stored.
  */
 public boolean someTargetColorHit=false;
 /**
  * Runs from 0 for an opaque pixel whose darkest channel is 0 up to 1 for a transparent or pure
  * white pixel; also written only by the seven-argument overload.
  */
 public double textTransitionFactor=1.0;
 public boolean AccessReturnImmediately() {return returnImmediately;}
 public boolean AccessLaterReversed() {return laterReversed;}
 public boolean AccessSomeTargetColorHit() {return someTargetColorHit;}
 public double AccessTextTransitionFactor() {return textTransitionFactor;}
		//Picks the color for a pixel according to the display type; returnImmediately and laterReversed tell the caller how to go on.
		public final Color DisplayTypeDeterminer(String TypeOfDisplay,Color BasisColor, Color BrowserColor,boolean Reversed) {
			// Both flags are reset first, so branches that set only returnImmediately still leave
			// laterReversed equal to Reversed rather than the previous call's value.
			returnImmediately=false;
			laterReversed=Reversed;
			
		 // Tested before any marker check, so Magenta and OxylBlue0FF browser pixels also pass
		 // through unchanged here.
		 if(TypeOfDisplay=="SimplyBrowserShowing") {//Show the browser at all times.
			 returnImmediately=true;
			 return BrowserColor;}
		 else if(TypeOfDisplay=="FullDisplay") {
			 
			 /*
			  The magenta thing is a "fake pixel color".
			  */
		 if(BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
				 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
					 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
						 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue()) {
				 
		           // A Magenta browser pixel yields the basis color and inverts reversal; with
		           // Reversed true, laterReversed becomes false.
		           returnImmediately=false;
		           laterReversed=!Reversed;
		           return BasisColor;}

			 else if(BrowserColor.getOpacity()==VibrantColors.OxylBlue0FF.getOpacity()&&
					 BrowserColor.getRed()==VibrantColors.OxylBlue0FF.getRed()&&
						 BrowserColor.getGreen()==VibrantColors.OxylBlue0FF.getGreen()&&
							 BrowserColor.getBlue()==VibrantColors.OxylBlue0FF.getBlue()) {
				 // The OxylBlue0FF marker comes back as the constant itself and ends the pixel.
				 returnImmediately=true;
				 return VibrantColors.OxylBlue0FF;}
			 
			 else if(BrowserColor.getOpacity()>0.0
                			&&(BrowserColor.getRed()!=VibrantColors.White.getRed()||
                			BrowserColor.getGreen()!=VibrantColors.White.getGreen()||
                				BrowserColor.getBlue()!=VibrantColors.White.getBlue())) {
		           // A visible pixel differing from White in at least one channel is shown as is;
		           // a half-opaque pure white pixel still drops to the basis branch.
		           returnImmediately=true;
			 return BrowserColor;}
		 else {
		           // Reached for fully transparent pixels and for pure white ones at any opacity,
		           // where the basis color shows instead.
		           returnImmediately=false;
		           laterReversed=Reversed;
			 return BasisColor;}}
	
		 else if((TypeOfDisplay=="FullDisplayBasisBackround"||
				 TypeOfDisplay=="TextDisplayAndBrowser"||
				 TypeOfDisplay=="TextDisplayAndBrowserBlackShowingBackground"||
				 TypeOfDisplay=="TextDisplayOnly"||
				 TypeOfDisplay=="TextDisplayOnlyWhiteShowingBackground")&&
				 ((BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
						 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
							 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
								 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue())||
				 (BrowserColor.getOpacity()==VibrantColors.OxylBlue0FF.getOpacity()&&
						 BrowserColor.getRed()==VibrantColors.OxylBlue0FF.getRed()&&
							 BrowserColor.getGreen()==VibrantColors.OxylBlue0FF.getGreen()&&
								 BrowserColor.getBlue()==VibrantColors.OxylBlue0FF.getBlue()))) {
        		 // Inside this marker branch, Magenta gives the basis color with reversal
        		 // inverted; otherwise the pixel must be OxylBlue0FF and is returned as that
        		 // marker.
        		 if(BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
        				 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
        					 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
        						 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue()) {
        		 laterReversed=!Reversed;
        		 returnImmediately=false;
        		 return BasisColor;}
                 else {
                 returnImmediately=true;
                 return VibrantColors.OxylBlue0FF;}}
    
		 else if(TypeOfDisplay=="FullDisplayNoTextShownAtAll") {
			 // No marker or browser test: every pixel gets the basis color and reversal stays as
			 // passed.
			 returnImmediately=false;
			 laterReversed=Reversed;
    		return BasisColor;}
    	 else if(TypeOfDisplay=="FullDisplayBasisBackround") {
             // Reached only for non-marker pixels, because the combined marker branch above takes
             // those first.
             returnImmediately=true;
    		return BasisColor;}
    	 else if(TypeOfDisplay=="TextDisplayAndBrowser"||
    			 (TypeOfDisplay=="TextDisplayAndBrowserBlackShowingBackground"&&BrowserColor.getOpacity()>0.0)) {
             // TextDisplayAndBrowserBlackShowingBackground shows the browser pixel only when its
             // opacity is above 0; a fully transparent one falls to the next branch and becomes
             // Black.
             returnImmediately=true;
    		return 	BrowserColor;}
     	 else if(TypeOfDisplay=="TextDisplayOnly"||
     			 TypeOfDisplay=="TextDisplayOnlyWhiteShowingBackground"||
     			 TypeOfDisplay=="TextDisplayAndBrowser"||
     			 TypeOfDisplay=="TextDisplayAndBrowserBlackShowingBackground"||
     			 TypeOfDisplay=="BlackScreen") {
             // TextDisplayOnlyWhiteShowingBackground gives White; TextDisplayOnly, BlackScreen and
             // the transparent case above give Black.
             returnImmediately=true;
     		if(TypeOfDisplay=="TextDisplayAndBrowser"||
     				TypeOfDisplay=="TextDisplayOnlyWhiteShowingBackground") {return VibrantColors.White;}
    		return VibrantColors.Black;}
         else if(TypeOfDisplay=="NoDisplay") {
             returnImmediately=true;
        	 return Color.TRANSPARENT;}
         else if((TypeOfDisplay=="FullDisplayBasisText"||
        		 TypeOfDisplay=="FullDisplayBasisOnly"||
        		 TypeOfDisplay=="BasisTextDisplayOnly"||
        		 TypeOfDisplay=="BasisTextDisplayOnWhite"||
        		 TypeOfDisplay=="BasisTextDisplayOnBlack")&&
        		 ((BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
        				 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
        					 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
        						 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue())||
						(BrowserColor.getOpacity()==VibrantColors.OxylBlue0FF.getOpacity()&&
						BrowserColor.getRed()==VibrantColors.OxylBlue0FF.getRed()&&
						BrowserColor.getGreen()==VibrantColors.OxylBlue0FF.getGreen()&&
						BrowserColor.getBlue()==VibrantColors.OxylBlue0FF.getBlue()))) {
        		 // In these basis-text types a Magenta pixel is returned as Magenta and ends the
        		 // pixel, unlike the full-display types, which swap it for the basis color.
        		 if(BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
        				 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
        					 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
        						 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue()) {
        		 returnImmediately=true;
        		 return VibrantColors.Magenta;}
        	 
        	 else {
				 returnImmediately=true;
				 return VibrantColors.OxylBlue0FF;}}
        else if(TypeOfDisplay=="FullDisplayBasisText") {
        	 // A non-marker pixel under FullDisplayBasisText hands on the basis color without
        	 // ending the pixel.
        	 returnImmediately=false;
        	 laterReversed=Reversed;
        	return BasisColor;}
        else if(TypeOfDisplay=="BasisTextDisplayOnBlack") {
             returnImmediately=true;
            return VibrantColors.Black;}
        else if(TypeOfDisplay=="BasisTextDisplayOnWhite") { 
        	returnImmediately=true;
            return VibrantColors.White;}
        else if(TypeOfDisplay=="BasisTextDisplayOnly") { 
        	returnImmediately=true;
            return Color.TRANSPARENT;}
        else if(TypeOfDisplay=="FullDisplayBasisOnly"||
        		TypeOfDisplay=="BasisBackroundDisplayOnly") {
        	 returnImmediately=true;
        	return BasisColor;}
  // Any unmatched type string ends here, with returnImmediately false and laterReversed still
  // equal to Reversed.
  returnImmediately=false;
  return VibrantColors.ShitBrown;}
	
	//Same as below, and also sets textTransitionFactor, where the browser pixel sits between the page's text (0) and its white
	//background (1), and someTargetColorHit, whether the pixel is background or text that the basis overlay is shown on.
	public Color DisplayTypeDeterminer(String TypeOfDisplay,Color BasisColor,Color BackgroundBasisColor,Color BrowserColor,boolean Reversed,boolean ShowBasisOverlayForText,boolean ShowBasisOverlayForBackground) {
		// The darkest channel, weighted by opacity, sets the factor: opaque black gives
		// 1-1*(1-0)=0, opaque white gives 1-1*(1-1)=1, and an opaque pixel with 0.5 in every
		// channel at opacity 0.5 gives 1-0.5*(1-0.5)=0.75.
		textTransitionFactor=1.0-BrowserColor.getOpacity()*(1.0-Math.min(BrowserColor.getRed(),Math.min(BrowserColor.getGreen(),BrowserColor.getBlue())));
		// Only pixels within 0.01 of either end count: near 1 when the background overlay is on,
		// near 0 when the text overlay is on, so a 0.75 pixel never hits.
		someTargetColorHit=(ShowBasisOverlayForBackground&&textTransitionFactor>=0.99)||(ShowBasisOverlayForText&&textTransitionFactor<=0.01);
		// The overlay flags change only someTargetColorHit; the color comes entirely from the
		// five-argument overload.
		return DisplayTypeDeterminer(TypeOfDisplay,BasisColor,BackgroundBasisColor,BrowserColor,Reversed);}
	
	//Same as above, with a separate basis color for the background display types.
	public Color DisplayTypeDeterminer(String TypeOfDisplay,Color BasisColor,Color BackgroundBasisColor,Color BrowserColor,boolean Reversed) {
		// Reset first for the same reason as in the three-argument overload, since branches below
		// set only returnImmediately.
		returnImmediately=false;
		laterReversed=Reversed;
				
	 if(TypeOfDisplay=="SimplyBrowserShowing") {//Show the browser at all times.
		 returnImmediately=true;
		 return BrowserColor;}
	 else if(TypeOfDisplay=="FullDisplay"||TypeOfDisplay=="BackgroundToBasisFullDisplay") {
		 	/*
			  The magenta thing is a "fake pixel color".
			  */
		 if(BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
				 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
					 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
						 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue()) {
	           // In both full-display variants Magenta yields BackgroundBasisColor, even for
	           // FullDisplay, which falls back to BasisColor below.
	           returnImmediately=false;
	           laterReversed=!Reversed;
	           return BackgroundBasisColor;}
		 else if(BrowserColor.getOpacity()==VibrantColors.OxylBlue0FF.getOpacity()&&
				 BrowserColor.getRed()==VibrantColors.OxylBlue0FF.getRed()&&
					 BrowserColor.getGreen()==VibrantColors.OxylBlue0FF.getGreen()&&
						 BrowserColor.getBlue()==VibrantColors.OxylBlue0FF.getBlue()) {
			 returnImmediately=true;
			 return VibrantColors.OxylBlue0FF;}
		 else if(BrowserColor.getOpacity()>0.0
            			&&(BrowserColor.getRed()!=VibrantColors.White.getRed()||
            			BrowserColor.getGreen()!=VibrantColors.White.getGreen()||
            				BrowserColor.getBlue()!=VibrantColors.White.getBlue())) {
		           returnImmediately=true;
		 return BrowserColor;}
		 else {
	           // For white or transparent pixels, FullDisplay returns BasisColor and
	           // BackgroundToBasisFullDisplay returns BackgroundBasisColor.
	           laterReversed=Reversed;
           returnImmediately=false;
	 if(TypeOfDisplay=="FullDisplay") {return BasisColor;}
	  else {return BackgroundBasisColor;}}}
	else if(TypeOfDisplay=="FullDisplayNoTextShownAtAll") {
        returnImmediately=false;
        laterReversed=Reversed;
	return BasisColor;}
	else if(TypeOfDisplay=="FullDisplayBackgroundToBasisNoTextShownAtAll") {
        // Like the branch above, but every pixel gets BackgroundBasisColor instead.
        returnImmediately=false;
        laterReversed=Reversed;
	return BackgroundBasisColor;}
	 else if((TypeOfDisplay=="FullDisplayBasisBackround"||
			 TypeOfDisplay=="FullDisplayBackroundToBasis"||
			 TypeOfDisplay=="FullDisplayBackroundToBasisOnly"||
			 TypeOfDisplay=="TextDisplayAndBrowser"||
			 TypeOfDisplay=="TextDisplayAndBrowserBlackShowingBackground"||
			 TypeOfDisplay=="TextDisplayOnly"||
			 TypeOfDisplay=="TextDisplayOnlyWhiteShowingBackground")&&
			((BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
			 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
				 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
					 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue())||
			(BrowserColor.getOpacity()==VibrantColors.OxylBlue0FF.getOpacity()&&
			BrowserColor.getRed()==VibrantColors.OxylBlue0FF.getRed()&&
			BrowserColor.getGreen()==VibrantColors.OxylBlue0FF.getGreen()&&
			BrowserColor.getBlue()==VibrantColors.OxylBlue0FF.getBlue()))) {
		 
        if(BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
				 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
					 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
						 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue()) {
		 returnImmediately=false;
		 laterReversed=!Reversed;
		 // Only FullDisplayBackroundToBasis maps Magenta to BackgroundBasisColor;
		 // FullDisplayBackroundToBasisOnly and the text types get BasisColor.
		 if(TypeOfDisplay=="FullDisplayBackroundToBasis") {return BackgroundBasisColor;}
         return BasisColor;}
        else {
		 returnImmediately=true;
		 return VibrantColors.OxylBlue0FF;}}
     else if(TypeOfDisplay=="FullDisplayBasisBackround") {
		 returnImmediately=true;
		return BasisColor;} 
     else if(TypeOfDisplay=="FullDisplayBackroundToBasisOnly"||
    		 TypeOfDisplay=="FullDisplayBackroundToBasis") {
		 // Non-marker pixels under both background-to-basis types end at once with
		 // BackgroundBasisColor.
		 returnImmediately=true;
		return  BackgroundBasisColor;}
	 else if(TypeOfDisplay=="TextDisplayAndBrowser"||
			 (TypeOfDisplay=="TextDisplayAndBrowserBlackShowingBackground"&&BrowserColor.getOpacity()>0.0)) {
		returnImmediately=true;
		return BrowserColor;}
 	 else if(TypeOfDisplay=="TextDisplayOnly"||
 			 TypeOfDisplay=="TextDisplayOnlyWhiteShowingBackground"||
 			 TypeOfDisplay=="TextDisplayAndBrowser"||
 			 TypeOfDisplay=="TextDisplayAndBrowserBlackShowingBackground"||
 			 TypeOfDisplay=="BlackScreen") {
		// TextDisplayOnlyWhiteShowingBackground gives White; TextDisplayOnly, BlackScreen and a
		// transparent pixel under TextDisplayAndBrowserBlackShowingBackground give Black.
		returnImmediately=true;
		if(TypeOfDisplay=="TextDisplayAndBrowser"||
				TypeOfDisplay=="TextDisplayOnlyWhiteShowingBackground") {return VibrantColors.White;}
		else {return VibrantColors.Black;}}
     else if(TypeOfDisplay=="NoDisplay") {
		returnImmediately=true;
		return Color.TRANSPARENT;}
     else if((TypeOfDisplay=="FullDisplayBasisText"||
    		 TypeOfDisplay=="FullDisplayBasisOnly"||
    		 TypeOfDisplay=="BackgroundToBasisFullDisplayBasisText"||
    		 TypeOfDisplay=="BasisTextDisplayOnly"||
    		 TypeOfDisplay=="BasisTextDisplayOnWhite"||
    		 TypeOfDisplay=="BasisTextDisplayOnBlack")&&
    		 ((BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
    				 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
    					 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
    						 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue())||
    				(BrowserColor.getOpacity()==VibrantColors.OxylBlue0FF.getOpacity()&&
    				BrowserColor.getRed()==VibrantColors.OxylBlue0FF.getRed()&&
    				BrowserColor.getGreen()==VibrantColors.OxylBlue0FF.getGreen()&&
    				BrowserColor.getBlue()==VibrantColors.OxylBlue0FF.getBlue()))) {
    		 // As in the three-argument overload, Magenta is returned as itself here, now also for
    		 // BackgroundToBasisFullDisplayBasisText.
    		 if(BrowserColor.getOpacity()==VibrantColors.Magenta.getOpacity()&&
    				 BrowserColor.getRed()==VibrantColors.Magenta.getRed()&&
    					 BrowserColor.getGreen()==VibrantColors.Magenta.getGreen()&&
    						 BrowserColor.getBlue()==VibrantColors.Magenta.getBlue()) {
    		 returnImmediately=true;
    		 return VibrantColors.Magenta;}
    		 else {
    		 returnImmediately=true;
    		 return VibrantColors.OxylBlue0FF;}}
    else if(TypeOfDisplay=="FullDisplayBasisText") {
		// Non-marker pixels under FullDisplayBasisText continue with BasisColor and reversal as
		// passed.
		returnImmediately=false;
		laterReversed=Reversed;
		return BasisColor;}
    else if(TypeOfDisplay=="BasisTextDisplayOnBlack") {
		returnImmediately=true;
        return VibrantColors.Black;
        }
    else if(TypeOfDisplay=="BasisTextDisplayOnWhite") {
		returnImmediately=true;
        return VibrantColors.White;}
    else if(TypeOfDisplay=="BasisTextDisplayOnly") {
		returnImmediately=true;
        return Color.TRANSPARENT;}
    else if(TypeOfDisplay=="FullDisplayBasisOnly"||
    		TypeOfDisplay=="BasisBackroundDisplayOnly") {
  		returnImmediately=true;
    	return BasisColor;}
    else if(TypeOfDisplay=="BackgroundToBasisFullDisplayBasisText"||
    		TypeOfDisplay=="BackroundToBasisOnly") {
 		// Non-marker pixels under BackgroundToBasisFullDisplayBasisText end at once with
 		// BackgroundBasisColor, whereas FullDisplayBasisText above continues with BasisColor.
 		returnImmediately=true;
   	return BackgroundBasisColor;}
	// Unmatched types fall through to ShitBrown with returnImmediately false, as in the
	// three-argument overload.
	returnImmediately=false;
return VibrantColors.ShitBrown;}
}
