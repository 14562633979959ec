package daldaLin;

public class TrueArcTan {
    public TrueArcTan() {
    }

    // Angle of (X, Y) measured from the positive Y axis, with fixed results on the axes.
    public static double ArcTan(double X, double Y) {
        // Off the axes this is plain atan2 with X first, so the angle turns from +Y toward +X.
        if (X != 0 && Y != 0) {
            return Math.atan2(X, Y);
        }
        else if (Y == 0) {
            // The origin also lands here and returns π/2.
            if (X >= 0) {
                return Math.PI / 2;
            } else {
                return -Math.PI / 2;
            }
        }
        else {
            if (Y > 0){
                return 0;
            }
            else {
                // On the negative Y axis this gives -π, where atan2 would give π.
                return -Math.PI;
            }
        }
    }
}
