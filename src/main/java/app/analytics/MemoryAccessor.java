/*
 * Field copy and clear operations addressed by a field offset, with two shared implementations:
 * unsafeImpl and safeImpl.
 */
package app.analytics;

public abstract class MemoryAccessor {

  public static final MemoryAccessor unsafeImpl = new UnsafeMemoryAccessor();

  public static final MemoryAccessor safeImpl = new SafeMemoryAccessor();

  public abstract <L> void copyField(Object target, Object source, long offset);

  public abstract void clearField(Object target, long offset);
}
