/*
 * Launches the program through Main.main, finds its showing Main frame, then checks it with a
 * Robot that waits for the event queue and captures the screen. Each test calls start first, since
 * it sets both frame and robot. The click test swaps System.out around a dispatched mouse release
 * to read what the handler prints.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

public class MainTest {

	private Main frame; //the window that main shows
	private Robot robot; //reads what the screen shows

	private void start() throws Exception { //starts the program the way its users do
		robot = new Robot();
		Main.main(new String[0]);
		for (Frame f : Frame.getFrames())
			if (f instanceof Main && f.isShowing()) frame = (Main) f;
		assertNotNull(frame);
		settle();
	}

	/**
	 * Waits for idle, pauses a second, then waits again so repaints queued during the pause also
	 * finish before a capture.
	 */
	private void settle() {
		robot.waitForIdle();
		robot.delay(1000);
		robot.waitForIdle();
	}

	private BufferedImage capture() { //what the content pane shows on screen
		Point p = frame.getContentPane().getLocationOnScreen();
		return robot.createScreenCapture(new Rectangle(p.x, p.y, 300, 120));
	}

	/**
	 * A pixel counts as text when its low (blue) byte is below 100; only columns 90 to 219 are
	 * scanned, and the bottom row is excluded.
	 */
	private static boolean darkIn(BufferedImage img, int top, int bottom) { //text pixels in a band of rows
		for (int y = top; y < bottom; y++)
			for (int x = 90; x < 220; x++)
				if ((img.getRGB(x, y) & 0xff) < 100) return true;
		return false;
	}

	private static void assertShowsText(BufferedImage img) {
		assertTrue("Mine line drawn", darkIn(img, 50, 70));
		assertTrue("Click To Reload drawn", darkIn(img, 90, 110));
		assertTrue(Arrays.asList("North", "East", "South", "West").contains(Main.directionword));
	}

	@After
	public void dispose() {
		// Frame stays null when start fails before a showing Main frame is found.
		if (frame != null) frame.dispose();
	}

	@Test
	public void startShowsWindowWithDirection() throws Exception {
		start();
		assertEquals("MMDR", frame.getTitle());
		assertEquals(300, frame.getWidth());
		assertEquals(200, frame.getHeight());
		assertEquals(JFrame.EXIT_ON_CLOSE, frame.getDefaultCloseOperation());
		assertShowsText(capture());
	}

	@Test
	public void clickPrintsHiAndRedrawsOnWhite() throws Exception {
		start();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			frame.dispatchEvent(new MouseEvent(frame, MouseEvent.MOUSE_RELEASED, 0, 0, 150, 150, 1, false));
		} finally {
			// Restoring in finally keeps console output working for later tests even if dispatch
			// throws.
			System.setOut(out);
		}
		assertEquals("HI", printed.toString().trim());
		settle();
		BufferedImage img = capture();
		// Masking with 0xffffff drops the alpha byte so only the RGB value is compared.
		assertEquals("background cleared to white", 0xffffff, img.getRGB(20, 20) & 0xffffff);
		assertShowsText(img);
	}
}
