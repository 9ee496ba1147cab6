import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Main extends JFrame implements MouseListener{  //mouse listener allows for detection of mouse activity

	protected JButton b1; //declares a button
	
	public static String directionword; //holds the current direction
	public static void main(String[] args) { //Bootstraping
    new Main();
	}
	public Main(){ //constructor
	// Runs before show() so directionword is set before the first paint, which would otherwise
	// draw "Mine null".
	MainRandomizer();//calls the method
	setSize(300,200);
	show();
	setTitle("MMDR");
	setDefaultCloseOperation(EXIT_ON_CLOSE);
	addMouseListener(this); //registers this frame for its own mouse events
	}
	
	public void paint(Graphics g){
	drawText();
	}
	
	private void MainRandomizer()//creates the actual method
	{
		long seed = System.currentTimeMillis(); //seeds from the current time
		Random randomizer = new Random(seed); //provides a numper seed to be randomized
		// Only 0 to 3 come back, so exactly one branch below always assigns directionword.
		int directionint = randomizer.nextInt(4); //random integer from 0 to 3
	if(directionint == 0)directionword = "North";//maps the number to a direction
	if(directionint == 1)directionword = "East";
	if(directionint == 2)directionword = "South";
	if(directionint == 3)directionword = "West";
	}
	
	private void drawWhite(){ //draws a white background
		Container c; //creats a variable conatiner
		c = getContentPane();//gets the container
		Graphics g= c.getGraphics();//gets the container's graphics
		
		g.setColor(Color.white);//uses the color class of awt
		// Matches the 300 by 200 setSize in the constructor.
		g.fillRect(0,0,300,200);//creates the background white :)
		g.dispose();//releases the graphics context
		
	}
	
	private void drawText(){//draws the direction text

		Container c; //creats a variable conatiner
		c = getContentPane();//gets the container
		Graphics g= c.getGraphics();//gets the container's graphics
		g.drawString("Mine "+directionword,110,65); //draws the direction on the window
		g.drawString("Click To Reload",97,105);//draws the reload hint
		g.dispose();//releases the graphics context
		
	}
	
	
public void mouseClicked(MouseEvent e) {
} 
public void mouseEntered(MouseEvent e) {
 } 
public void mouseExited(MouseEvent e) {
 } 
public void mousePressed(MouseEvent e) {
 }
public void mouseReleased(MouseEvent e) {
	System.out.println("HI");//simple test call
	// Must come before drawWhite and drawText so the redrawn text shows the new direction.
	MainRandomizer();//picks a new direction
	// Clears the old text first, otherwise the new word is drawn over the previous one.
	drawWhite();
	drawText();
	
}

}
