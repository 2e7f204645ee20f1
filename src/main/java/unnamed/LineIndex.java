package unnamed;

/** Line metrics of a laid-out text: each line's top and bottom in pixels (TextLayout is one). */
public interface LineIndex {
    float getLineTop(int line);

    float getLineBottom(int line);
}
