package alsatra.timesailor.animatedwatchface.a;

/**
 * @brief the Display class holds the parameters of the watch face display.
 * 
 */
public class Display {
  /**
   * Back reference to the owning state, set once in the constructor.
   */
  final WatchState holder;
  
  /** the display's text size */
  private float  textSize;
  
  /** the display color */
  private int    color;
  
  /** the font name */
  private String fontName;
  
  /** the display spacing */
  private float  spacing;
  
  /** the displayed text */
  private String text;
  
  /** the display format */
  private String format;

  /**
   * Constructor
   * @param aState the state that holds this instance
   */
  public Display(WatchState aState) {
    holder = aState;
  }

  /**
   * Set the size of text.
   * @param value the text size
   */
  public void setTextSize(float value) {
    // Zero or negative sizes are not rejected.
    textSize = value;
  }

  /**
   * Set the text color.
   * @param value color of text. 
   */
  public void setColor(int value) {
    // The int is stored as given; this class does not interpret it.
    color = value;
  }

  /**
   * Set the font name of text.
   * @param value the font name
   */
  public void setFontName(String value) {
    fontName = value;
  }

  /**
   * Set spacing between displayed items
   * @param value spacing
   */
  public void setSpacing(float value) {
    spacing = value;
  }

  /**
   * Set the text to be displayed
   * @param value text to set
   */
  public void setText(String value) {
    text = value;
  }

  /**
   * Set the format for displaying the text.
   * @param value the text format string
   */
  public void setFormat(String value) {
    // Kept apart from text; nothing in this class applies the format to the text.
    this.format = value;
  }
}
