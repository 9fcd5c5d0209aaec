/*
 * Mutable record for one touch gesture: an owner tag, two pointer ids that start at -1, a dragging
 * flag, start and last coordinates, and a scale.
 */
package app.exif;

public class GestureState {

  public interface Tag {
  }

  public static class DefaultTag implements Tag {

  }

  public Tag owner;

  public int pointerId, secondPointerId;
  public boolean dragging;

  public float startX, startY;
  public float lastX, lastY;

  public float scale;

  public GestureState(Tag tag) {
    owner = tag;
    pointerId = secondPointerId = -1;
  }
}
