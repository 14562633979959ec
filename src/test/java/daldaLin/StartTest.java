/*
 * Runs the program as its users do, each in a child process, and checks what it leaves on disk.
 * Run starts a command in a given directory, sends all its output to a log file, and returns the
 * exit code, or fails the test after ten minutes. One test runs start.sh and compares the page
 * capture with the rendered frame pixel by pixel. The other runs RainbowSystemRun and reads the
 * resulting MP4's track metadata.
 */
package daldaLin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.jcodec.common.DemuxerTrackMeta;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.jupiter.api.Test;

/**
 * The whole program in processes of its own, as its users start it: the README's start.sh on the
 * stand-ins, and RainbowSystem.System writing a video. Both need root (port 80), a display with a
 * window manager, and firefox-esr, as .ci/run provides.
 */
class StartTest {

	static final File Root = new File(System.getProperty("user.dir"));

	static int Run(File Directory, File Log, String... Command) throws Exception {
		// Sending both streams to a file means the child can never block on an unread pipe.
		Process process = new ProcessBuilder(Command).directory(Directory).redirectErrorStream(true).redirectOutput(Log).start();
		// waitFor returns false on timeout. The process is then killed before failing, so no run
		// outlives the test.
		if (!process.waitFor(10, TimeUnit.MINUTES)) {
			process.destroyForcibly();
			throw new AssertionError("still running after 10 minutes, see " + Log);
		}
		return process.exitValue();
	}

	@Test
	void startShowsThePageWithPatternsWhereItIsWhite() throws Exception {
		File run = new File(Root, "run");
		// Where the separator is /, the backslashes stay part of the file name, so this file lies
		// in run itself. The layers' "C:/" names a subdirectory.
		File screenShot = new File(run, "C:\\\\chromeScreenShot.png");
		String[] layers = {"BackgroundBasis-1.png", "Basis-1.png", "BackUpWorkAroundImage-1.png", "TestImage00.png"};
		// Deleting earlier outputs lets the isFile checks below prove that this run wrote them.
		Files.deleteIfExists(screenShot.toPath());
		for (String layer : layers) {
			Files.deleteIfExists(new File(run, "C:/" + layer).toPath());
		}

		assertEquals(0, Run(Root, new File(Root, "target/start.log"), "bash", "start.sh"), "see target/start.log");

		assertTrue(screenShot.isFile(), "page screenshot");
		for (String layer : layers) {
			assertTrue(new File(run, "C:/" + layer).isFile(), layer);
		}
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		BufferedImage page = ImageIO.read(new File(run, "C:/BackUpWorkAroundImage-1.png"));
		BufferedImage frame = ImageIO.read(new File(run, "C:/TestImage00.png"));
		assertEquals(screen.width, frame.getWidth());
		assertEquals(screen.height, frame.getHeight());
		int textPixels = 0;
		Set<Integer> patternColours = new HashSet<>();
		for (int x = 0; x < frame.getWidth(); x++) {
			for (int y = 0; y < frame.getHeight(); y++) {
				// Masking with 0xFFFFFF drops alpha, so only colour is compared.
				int pagePixel = page.getRGB(x, y) & 0xFFFFFF, framePixel = frame.getRGB(x, y) & 0xFFFFFF;
				// Non-white page pixels are text and must come through unchanged. White ones must
				// be replaced by some non-white pattern colour.
				if (pagePixel != 0xFFFFFF) {
					textPixels++;
					assertEquals(pagePixel, framePixel, "text pixel at " + x + ", " + y);
				} else {
					assertTrue(framePixel != 0xFFFFFF, "pattern at " + x + ", " + y);
					patternColours.add(framePixel);
				}
			}
		}
		assertTrue(textPixels > 1000, "the page's text is in the frame");
		assertTrue(patternColours.size() > 100, "pattern colours: " + patternColours.size());
	}

	@Test
	void systemWritesSevenFramesToTheVideoForAFrameCountOfSix() throws Exception {
		File directory = Files.createTempDirectory("rainbowSystem").toFile();
		// Gives the run a C: subdirectory in its working directory, like run has.
		new File(directory, "C:").mkdir();
		File video = new File(directory, "TestVideo.mp4");

		// Uses the test's own java binary and classpath, passing a frame count of 6 and the output
		// path.
		assertEquals(0, Run(directory, new File(directory, "run.log"), new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", System.getProperty("java.class.path"), "daldaLin.RainbowSystemRun", "6", video.getPath()), "see " + directory + "/run.log");

		DemuxerTrackMeta meta = MP4Demuxer.createMP4Demuxer(NIOUtils.readableChannel(video)).getVideoTrack().getMeta();
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		assertEquals(7, meta.getTotalFrames());
		assertEquals(screen.width, meta.getVideoCodecMeta().getSize().getWidth());
		assertEquals(screen.height, meta.getVideoCodecMeta().getSize().getHeight());
	}
}
