package daldaLin;

/**
 * Named only by a field of RainbowSystem that nothing assigns or reads.
 */
public class RainbowPattern2Ddiagnostics {
	
}
