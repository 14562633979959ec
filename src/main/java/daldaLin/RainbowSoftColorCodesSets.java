/*
 * Static factories that build a new TransparencySlider on each call from fixed RGBA arrays. The
 * colour channels are on a 0–255 scale and the last element is the alpha. Each colour has a
 * no-argument version with alpha 1.0 and an overload that takes the alpha from the caller.
 * MagiEliteSchemeSet holds near-white and near-black greys. BuddhismSchemeSet holds gold shades
 * that differ only slightly in the blue channel, an indexed palette, and one-channel dark ramps.
 */
package daldaLin;

public final class RainbowSoftColorCodesSets {

	public static MagiEliteSchemeSet magiEliteSchemeSet;

	public static BuddhismSchemeSet buddhismSchemeSet;
	/**
	 * The greys step down by one unit per channel from 254 to 251, plus 6 for black, so each stays
	 * exactly distinguishable from pure 255 white, from 0 black and from each other.
	 */
	public static final class MagiEliteSchemeSet {

		/**
		 * Opaque variant; every no-argument factory in this file uses alpha 1.0.
		 */
		public  final static TransparencySlider white1() {
			return new TransparencySlider(new double[]{254.0, 254.0, 254.0, 1.0});
		}

		/**
		 * The caller's alpha goes into the array unchanged; no clamping happens here.
		 */
		public  final static TransparencySlider white1(double TransparencyLevel) {
			return new TransparencySlider(new double[]{254.0, 254.0, 254.0, TransparencyLevel});
		}

		public  final static TransparencySlider white2() {
			return new TransparencySlider(new double[]{253.0, 253.0, 253.0, 1.0});
		}

		public  final static TransparencySlider white2(double TransparencyLevel) {
			return new TransparencySlider(new double[]{253.0, 253.0, 253.0, TransparencyLevel});
		}

		public  final static TransparencySlider white3() {
			return new TransparencySlider(new double[]{252.0, 252.0, 252.0, 1.0});
		}

		public  final static TransparencySlider white3(double TransparencyLevel) {
			return new TransparencySlider(new double[]{252.0, 252.0, 252.0, TransparencyLevel});
		}

		public  final static TransparencySlider white4() {
			return new TransparencySlider(new double[]{251.0, 251.0, 251.0, 1.0});
		}

		public  final static TransparencySlider white4(double TransparencyLevel) {
			return new TransparencySlider(new double[]{251.0, 251.0, 251.0, TransparencyLevel});
		}

		public  final static TransparencySlider black6() {
			return new TransparencySlider(new double[]{6.0, 6.0, 6.0, 1.0});
		}

		public  final static TransparencySlider black6(double TransparencyLevel) {
			return new TransparencySlider(new double[]{6.0, 6.0, 6.0, TransparencyLevel});
		}

	}

	/**
	 * Outer ring, middle ring, rods, ends, tips and diamonds all share red 255 and green 204 and
	 * differ only in blue (3, 1, 2, 4, 5, 6). The inner ring is 212,170,1. These shades look
	 * alike, yet each has a unique exact value.
	 */
	public static final class BuddhismSchemeSet {

		public  final static TransparencySlider wheelOuterRing() {
			return new TransparencySlider(new double[]{255.0, 204.0, 3.0, 1.0});
		}

		public  final static TransparencySlider wheelOuterRing(double TransparencyLevel) {
			return new TransparencySlider(new double[]{255.0, 204.0, 3.0, TransparencyLevel});
		}

		public  final static TransparencySlider wheelMiddleRing() {
			return new TransparencySlider(new double[]{255.0, 204.0, 1.0, 1.0});
		}

		public  final static TransparencySlider wheelMiddleRing(double TransparencyLevel) {
			return new TransparencySlider(new double[]{255.0, 204.0, 1.0, TransparencyLevel});
		}

		public  final static TransparencySlider wheelInnerRing() {
			return new TransparencySlider(new double[]{212.0, 170.0, 1.0, 1.0});
		}

		public  final static TransparencySlider wheelInnerRing(double TransparencyLevel) {
			return new TransparencySlider(new double[]{212.0, 170.0, 1.0, TransparencyLevel});
		}

		public  final static TransparencySlider wheelRods() {
			return new TransparencySlider(new double[]{255.0, 204.0, 2.0, 1.0});
		}

		public  final static TransparencySlider wheelRods(double TransparencyLevel) {
			return new TransparencySlider(new double[]{255.0, 204.0, 2.0, TransparencyLevel});
		}

		public  final static TransparencySlider wheelEnds() {
			return new TransparencySlider(new double[]{255.0, 204.0, 4.0, 1.0});
		}

		public  final static TransparencySlider wheelEnds(double TransparencyLevel) {
			return new TransparencySlider(new double[]{255.0, 204.0, 4.0, TransparencyLevel});
		}

		public  final static TransparencySlider wheelTips() {
			return new TransparencySlider(new double[]{255.0, 204.0, 5.0, 1.0});
		}

		public  final static TransparencySlider wheelTips(double TransparencyLevel) {
			return new TransparencySlider(new double[]{255.0, 204.0, 5.0, TransparencyLevel});
		}

		public  final static TransparencySlider wheelDiamonds() {
			return new TransparencySlider(new double[]{255.0, 204.0, 6.0, 1.0});
		}

		public  final static TransparencySlider wheelDiamonds(double TransparencyLevel) {
			return new TransparencySlider(new double[]{255.0, 204.0, 6.0, TransparencyLevel});
		}

		/**
		 * Indices 0 to 7 map to White, Red, Orange, Yellow, Teal, Green, Blue and Purple. Any
		 * other index, including a negative one, gives Black. The VibrantColors value itself is
		 * passed to a different TransparencySlider constructor than the array form.
		 */
		public  final static TransparencySlider wheelDiamondsArray(int WheelDiamondsArrayIndex) {
			switch (WheelDiamondsArrayIndex) {
			case 0:  return new TransparencySlider(VibrantColors.White); 
			case 1:  return new TransparencySlider(VibrantColors.Red); 
			case 2:  return new TransparencySlider(VibrantColors.Orange); 
			case 3:  return new TransparencySlider(VibrantColors.Yellow); 
			case 4:  return new TransparencySlider(VibrantColors.Teal); 
			case 5:  return new TransparencySlider(VibrantColors.Green); 
			case 6:  return new TransparencySlider(VibrantColors.Blue); 
			case 7:  return new TransparencySlider(VibrantColors.Purple); 
			default: return new TransparencySlider(VibrantColors.Black); 
			}

		}

		/**
		 * The getRed/getGreen/getBlue values, which are on a 0–1 scale, are multiplied by 255
		 * without rounding, so a 0.5 channel becomes 127.5. The caller's alpha replaces the
		 * constant's own opacity.
		 */
		public  final static TransparencySlider wheelDiamondsArray(int WheelDiamondsArrayIndex, double TransparencyLevel) {
			switch (WheelDiamondsArrayIndex) {
			case 0:  return new TransparencySlider(new double[]{255.0*VibrantColors.White.getRed(),255.0*VibrantColors.White.getGreen(),255.0*VibrantColors.White.getBlue(), TransparencyLevel}); 
			case 1:  return new TransparencySlider(new double[]{255.0*VibrantColors.Red.getRed(),255.0*VibrantColors.Red.getGreen(),255.0*VibrantColors.Red.getBlue(), TransparencyLevel}); 
			case 2:  return new TransparencySlider(new double[]{255.0*VibrantColors.Orange.getRed(),255.0*VibrantColors.Orange.getGreen(),255.0*VibrantColors.Orange.getBlue(), TransparencyLevel}); 
			case 3:  return new TransparencySlider(new double[]{255.0*VibrantColors.Yellow.getRed(),255.0*VibrantColors.Yellow.getGreen(),255.0*VibrantColors.Yellow.getBlue(), TransparencyLevel}); 
			case 4:  return new TransparencySlider(new double[]{255.0*VibrantColors.Teal.getRed(),255.0*VibrantColors.Teal.getGreen(),255.0*VibrantColors.Teal.getBlue(), TransparencyLevel}); 
			case 5:  return new TransparencySlider(new double[]{255.0*VibrantColors.Green.getRed(),255.0*VibrantColors.Green.getGreen(),255.0*VibrantColors.Green.getBlue(), TransparencyLevel}); 
			case 6:  return new TransparencySlider(new double[]{255.0*VibrantColors.Blue.getRed(),255.0*VibrantColors.Blue.getGreen(),255.0*VibrantColors.Blue.getBlue(), TransparencyLevel}); 
			case 7:  return new TransparencySlider(new double[]{255.0*VibrantColors.Purple.getRed(),255.0*VibrantColors.Purple.getGreen(),255.0*VibrantColors.Purple.getBlue(), TransparencyLevel}); 
			default: return new TransparencySlider(new double[]{255.0*VibrantColors.Black.getRed(),255.0*VibrantColors.Black.getGreen(),255.0*VibrantColors.Black.getBlue(), TransparencyLevel}); 
			}

		}

		/**
		 * The +1 offset means blackNum 0 gives a red of 1, so non-negative inputs never produce a
		 * pure 0 channel. For example, blackRed(4) gives {5,0,0,1}. Nothing limits the range:
		 * blackNum 255 gives 256.
		 */
		public  final static TransparencySlider blackRed(int blackNum) {
			return new TransparencySlider(new double[]{blackNum+1.0, 0.0, 0.0, 1.0});
		}

		public  final static TransparencySlider blackRed(int blackNum, double TransparencyLevel) {
			return new TransparencySlider(new double[]{blackNum+1.0, 0.0, 0.0, TransparencyLevel});
		}

		/**
		 * Same offset rule as blackRed, applied to the blue channel only.
		 */
		public  final static TransparencySlider blackBlue(int blackNum) {
			return new TransparencySlider(new double[]{0.0, 0.0, blackNum+1.0, 1.0});
		}

		public  final static TransparencySlider blackBlue(int blackNum, double TransparencyLevel) {
			return new TransparencySlider(new double[]{0.0, 0.0, blackNum+1.0, TransparencyLevel});
		}

		/**
		 * Same offset rule, applied to the green channel only.
		 */
		public  final static TransparencySlider blackGreen(int blackNum) {
			return new TransparencySlider(new double[]{0.0, blackNum+1.0, 0.0, 1.0});
		}

		public  final static TransparencySlider blackGreen(int blackNum, double TransparencyLevel) {
			return new TransparencySlider(new double[]{0.0, blackNum+1.0, 0.0, TransparencyLevel});
		}

		/**
		 * Both red and blue get blackNum+1, so blackPurple(2) gives {3,0,3,1}.
		 */
		public  final static TransparencySlider blackPurple(int blackNum) {
			return new TransparencySlider(new double[]{blackNum+1.0, 0.0, blackNum+1.0, 1.0});
		}

		public  final static TransparencySlider blackPurple(int blackNum, double TransparencyLevel) {
			return new TransparencySlider(new double[]{blackNum+1.0, 0.0, blackNum+1.0, TransparencyLevel});
		}

	}
	
}
