package app.analytics;

public final class ProtoSchemaLoader {
    public static final InstanceSchema fullSchema;
    public static final InstanceSchema liteSchema = new InstanceSchema();

    static {
        InstanceSchema schema = null;
        // The full schema is only present when the full protobuf runtime is on the classpath.
        try {
            schema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
        }
        // If loading fails for any reason, fullSchema stays null, while liteSchema is always set.
        fullSchema = schema;
    }
}
