/*
 * Maps each of the eight primitive array classes to a serializer that writes it as an array of
 * values, with a char array also writable as one string. getSerializer looks entries up by
 * Class.getName, so the key for int[] is "[I"; the static block fills the shared map once when the
 * class loads, and lookups only read it. The int, long, short, float, double and boolean
 * serializers share one shape: serialize may unwrap a one-element array, writeContents emits the
 * elements, isEmpty tests for length zero, and withResolved copies the serializer with a property
 * and an unwrap setting. Schemas and format visitors report the item type.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Serializers for primitive arrays, looked up by the array class name.
 */
public class PrimitiveArraySerializers
{
    /**
     * Serializers keyed by array class name.
     */
    public static final HashMap<String, Serializer<?>> SERIALIZERS = new HashMap<>();

    static {
        // Keys are JVM array class names, such as "[Z" for boolean[]; a second put under the same
        // key would replace the earlier serializer.
        SERIALIZERS.put(boolean[].class.getName(), new BooleanArraySerializer());
        SERIALIZERS.put(byte[].class.getName(), new BytesSerializer());
        SERIALIZERS.put(char[].class.getName(), new CharArraySerializer());
        SERIALIZERS.put(short[].class.getName(), new ShortArraySerializer());
        SERIALIZERS.put(int[].class.getName(), new IntArraySerializer());
        SERIALIZERS.put(long[].class.getName(), new LongArraySerializer());
        SERIALIZERS.put(float[].class.getName(), new FloatArraySerializer());
        SERIALIZERS.put(double[].class.getName(), new DoubleArraySerializer());
    }

    public static Serializer<?> getSerializer(Class<?> type) {
        // Returns null for any class without an entry, including object arrays and non-array
        // types; a null type throws NullPointerException from getName.
        return SERIALIZERS.get(type.getName());
    }

    /*
    /**********************************************************************
    /* Serializers
    /**********************************************************************
     */

    /**
     * Intermediate base class for primitive serializers.
     * Offers methods to implement {@link ContainerValueSerializer}.
     */
    public abstract static class PrimitiveArraySerializer<T> extends BaseArraySerializer<T>
    {
        public PrimitiveArraySerializer(Class<T> cls) {
            super(cls);
        }

        /**
         * Copy constructor reached from the long, short and float copy constructors, binding a
         * property and an unwrap-single setting.
         */
        public PrimitiveArraySerializer(PrimitiveArraySerializer<T> main, Property prop, Boolean unwrapSingle) {
            super(main, prop, unwrapSingle);
        }

        /**
         * Primitive arrays do not use type information so this is a no-op.
         */
        @Override
        public final ContainerValueSerializer<?> withValueTypeSerializer(TypeInfoSerializer typeSer) {
            // Declared final, so LongArraySerializer, ShortArraySerializer and
            // FloatArraySerializer inherit this no-op and cannot replace it.
            return this;
        }
    }

    /**
     * Extends BaseArraySerializer directly rather than PrimitiveArraySerializer, so it declares
     * its own no-op withValueTypeSerializer below.
     */
    @StandardImpl
    public static class IntArraySerializer extends BaseArraySerializer<int[]>
    {
        /**
         * Integer.TYPE is the primitive int class, so this ValueType describes int elements rather
         * than boxed Integer; it is built once when the class initializes.
         */
        public static final ValueType TYPE = TypeRegistry.getDefault().simpleType(Integer.TYPE);

        public IntArraySerializer() { super(int[].class); }
        public IntArraySerializer(IntArraySerializer src, Property prop, Boolean unwrapSingle) {
            super(src, prop, unwrapSingle);
        }

        @Override
        public Serializer<?> withResolved(Property property, Boolean unwrapSingle) {
            // Returns a fresh serializer carrying the resolved property and unwrap flag; this
            // instance is not modified.
            return new IntArraySerializer(this, property, unwrapSingle);
        }

        @Override
        public ContainerValueSerializer<?> withValueTypeSerializer(TypeInfoSerializer typeSer) {
            return this; // no type info, just regular serialization
        }

        @Override
        public final void serialize(int[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            // A null array throws NullPointerException here, so callers must pass a non-null
            // value.
            final int len = value.length;
            // Only a one-element array can be unwrapped: when shouldUnwrapSingle is true, {7} is
            // written as the bare number 7 instead of [7]. Empty and longer arrays fall through.
            if (len == 1 && shouldUnwrapSingle(provider)) {
                writeContents(value, gen, provider);
                // Returning here keeps writeArray from writing the element a second time.
                return;
            }
            // Writes the whole range from 0 to len as one array in a single generator call, with
            // no per-element loop.
            gen.writeArray(value, 0, len);
        }

        @Override
        public void writeContents(int[] value, OutputGenerator gen, SerializerContext provider) throws IOException {
            // Writes only the bare elements in index order; any brackets come from the caller, as
            // in ShortArraySerializer.serialize.
            for (int i = 0, len = value.length; i < len; ++i) {
                gen.writeNumber(value[i]);
            }
        }

        @Override
        public boolean isEmpty(SerializerContext prov, int[] value) {
            return value.length == 0;
        }

        @Override
        public void acceptJsonFormatVisitor(FormatVisitor visitor, ValueType typeHint)
                throws MappingException {
            // Reports int elements as INTEGER, matching the integer item type in getSchema.
            visitArrayFormat(visitor, typeHint, FormatType.INTEGER);
        }

        @Override
        public JsonTreeNode getSchema(SerializerContext provider, Type typeHint)
        {
            return createSchemaNode("array", true).set("items", createSchemaNode("integer"));
        }
    }

    /**
     * Inherits the final no-op withValueTypeSerializer from PrimitiveArraySerializer, so it has no
     * override of its own.
     */
    @StandardImpl
    public static class LongArraySerializer extends PrimitiveArraySerializer<long[]>
    {
        public static final ValueType TYPE = TypeRegistry.getDefault().simpleType(Long.TYPE);

        public LongArraySerializer() { super(long[].class); }
        public LongArraySerializer(LongArraySerializer src, Property prop, Boolean unwrapSingle) {
            super(src, prop, unwrapSingle);
        }

        @Override
        public Serializer<?> withResolved(Property property, Boolean unwrapSingle) {
            return new LongArraySerializer(this, property, unwrapSingle);
        }

        @Override
        public final void serialize(long[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            final int len = value.length;
            // Same unwrap rule as for int arrays: {5L} with unwrapping on is written as just 5.
            if (len == 1 && shouldUnwrapSingle(provider)) {
                writeContents(value, gen, provider);
                return;
            }
            // Passes the long[] with offset 0 and length len to writeArray in a single call.
            gen.writeArray(value, 0, len);
        }

        @Override
        public void writeContents(long[] value, OutputGenerator gen, SerializerContext provider) throws IOException {
            for (int i = 0, len = value.length; i < len; ++i) {
                gen.writeNumber(value[i]);
            }
        }

        @Override
        public boolean isEmpty(SerializerContext prov, long[] value) {
            return value.length == 0;
        }

        @Override
        public void acceptJsonFormatVisitor(FormatVisitor visitor, ValueType typeHint)
                throws MappingException {
            // Long elements are reported as NUMBER, not INTEGER as for int and short arrays.
            visitArrayFormat(visitor, typeHint, FormatType.NUMBER);
        }

        @Override
        public JsonTreeNode getSchema(SerializerContext provider, Type typeHint)
        {
            return createSchemaNode("array", true).set("items", createSchemaNode("number", true));
        }
    }

    @StandardImpl
    public static class ShortArraySerializer extends PrimitiveArraySerializer<short[]>
    {
        public static final ValueType TYPE = TypeRegistry.getDefault().simpleType(Short.TYPE);

        public ShortArraySerializer() { super(short[].class); }
        public ShortArraySerializer(ShortArraySerializer src, Property prop, Boolean unwrapSingle) {
            super(src, prop, unwrapSingle);
        }

        @Override
        public Serializer<?> withResolved(Property property, Boolean unwrapSingle) {
            return new ShortArraySerializer(this, property, unwrapSingle);
        }

        @Override
        public final void serialize(short[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            final int len = value.length;
            if (len == 1 && shouldUnwrapSingle(provider)) {
                writeContents(value, gen, provider);
                return;
            }
            // Writes the array in three steps (start marker, elements via writeContents, end
            // marker) rather than one bulk writeArray call.
            gen.writeStartArray(value, len);
            writeContents(value, gen, provider);
            // Must follow writeContents so every element lands inside the array; without it the
            // array is left unclosed.
            gen.writeEndArray();
        }
        @Override
        public void writeContents(short[] value, OutputGenerator gen, SerializerContext provider) throws IOException {
            for (int i = 0, len = value.length; i < len; ++i) {
                // The cast widens each short to int to pick the int writeNumber overload; the sign
                // survives, so (short) -3 is written as -3.
                gen.writeNumber((int) value[i]);
            }
        }

        @Override
        public boolean isEmpty(SerializerContext prov, short[] value) {
            return value.length == 0;
        }

        @Override
        public void acceptJsonFormatVisitor(FormatVisitor visitor, ValueType typeHint)
                throws MappingException {
            // Shorts are reported as INTEGER, the same as int arrays.
            visitArrayFormat(visitor, typeHint, FormatType.INTEGER);
        }

        @Override
        public JsonTreeNode getSchema(SerializerContext provider, Type typeHint)
        {
            return createSchemaNode("array", true).set("items", createSchemaNode("integer"));
        }
    }

    /**
     * Extends BaseSerializer, not an array base, so there is no unwrap-single handling or
     * withResolved; a one-char array is written like any other.
     */
    @StandardImpl
    public static class CharArraySerializer extends BaseSerializer<char[]>
    {
        public CharArraySerializer() { super(char[].class); }

        @Override
        public void serialize(char[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            // With WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS on, {'h','i'} becomes an array of the
            // one-character strings "h" and "i"; with it off, the same chars go out as the single
            // string "hi".
            if (provider.isEnabled(SerializationOption.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)) {
                gen.writeStartArray(value, value.length);
                writeChars(gen, value);
                gen.writeEndArray();
            } else {
                // Default branch: the whole buffer from offset 0 is written as one string value.
                gen.writeString(value, 0, value.length);
            }
        }

        @Override
        public void serializeWithType(char[] value, OutputGenerator gen, SerializerContext provider, TypeInfoSerializer typeSer) throws IOException
        {
            TypeIdToken typeIdObj;
            // Checks the same option as serialize, so typed output has the same array-or-string
            // shape as untyped output.
            if (provider.isEnabled(SerializationOption.WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS)) {
                // Token.START_ARRAY marks the value as an array; this branch itself writes neither
                // a start nor an end marker, only the chars between prefix and suffix.
                typeIdObj = typeSer.writePrefix(gen, typeSer.typeIdFor(value, Token.START_ARRAY));
                writeChars(gen, value);
            } else {
                // VALUE_STRING marks the scalar form, matching the single writeString call below.
                typeIdObj = typeSer.writePrefix(gen, typeSer.typeIdFor(value, Token.VALUE_STRING));
                gen.writeString(value, 0, value.length);
            }
            // Runs after either branch with the token that writePrefix returned, so each prefix is
            // paired with its suffix.
            typeSer.writeSuffix(gen, typeIdObj);
        }

        @Override
        public boolean isEmpty(SerializerContext prov, char[] value) {
            return value.length == 0;
        }

        @Override
        public void acceptJsonFormatVisitor(FormatVisitor visitor, ValueType typeHint)
                throws MappingException {
            // Items are reported as STRING because array mode writes each char as a string value.
            visitArrayFormat(visitor, typeHint, FormatType.STRING);
        }

        @Override
        public JsonTreeNode getSchema(SerializerContext provider, Type typeHint)
        {
            ObjectTreeNode o = createSchemaNode("array", true);
            ObjectTreeNode itemSchema = createSchemaNode("string");
            itemSchema.put("type", "string");
            return o.set("items", itemSchema);
        }

        /**
         * Writes one string per char using offset i and length 1; an empty array writes nothing.
         */
        public final void writeChars(OutputGenerator g, char[] value) throws IOException
        {
            for (int i = 0, len = value.length; i < len; ++i) {
                g.writeString(value, i, 1);
            }
        }
    }

    /**
     * Follows the short-array pattern of start marker, elements, end marker, and inherits the
     * no-op withValueTypeSerializer.
     */
    @StandardImpl
    public static class FloatArraySerializer extends PrimitiveArraySerializer<float[]>
    {
        public static final ValueType TYPE = TypeRegistry.getDefault().simpleType(Float.TYPE);

        public FloatArraySerializer() { super(float[].class); }
        public FloatArraySerializer(FloatArraySerializer src, Property prop, Boolean unwrapSingle) {
            super(src, prop, unwrapSingle);
        }

        @Override
        public Serializer<?> withResolved(Property property, Boolean unwrapSingle) {
            return new FloatArraySerializer(this, property, unwrapSingle);
        }

        @Override
        public final void serialize(float[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            final int len = value.length;
            // One-element arrays unwrap to a bare number when shouldUnwrapSingle allows, so {1.5f}
            // is written as 1.5.
            if (len == 1 && shouldUnwrapSingle(provider)) {
                writeContents(value, gen, provider);
                return;
            }
            gen.writeStartArray(value, len);
            writeContents(value, gen, provider);
            gen.writeEndArray();
        }

        @Override
        public void writeContents(float[] value, OutputGenerator gen, SerializerContext provider) throws IOException {
            for (float aValue : value) {
                gen.writeNumber(aValue);
            }
        }

        @Override
        public boolean isEmpty(SerializerContext prov, float[] value) {
            return value.length == 0;
        }

        @Override
        public void acceptJsonFormatVisitor(FormatVisitor visitor, ValueType typeHint)
                throws MappingException {
            visitArrayFormat(visitor, typeHint, FormatType.NUMBER);
        }

        @Override
        public JsonTreeNode getSchema(SerializerContext provider, Type typeHint)
        {
            return createSchemaNode("array", true).set("items", createSchemaNode("number"));
        }
    }

    /**
     * Extends BaseArraySerializer directly like the int serializer, so it writes with one
     * writeArray call and overrides withValueTypeSerializer itself.
     */
    @StandardImpl
    public static class DoubleArraySerializer extends BaseArraySerializer<double[]>
    {
        /**
         * Double.TYPE is the primitive double class.
         */
        public static final ValueType TYPE = TypeRegistry.getDefault().simpleType(Double.TYPE);

        public DoubleArraySerializer() { super(double[].class); }
        public DoubleArraySerializer(DoubleArraySerializer src, Property prop, Boolean unwrapSingle) {
            super(src, prop, unwrapSingle);
        }

        @Override
        public Serializer<?> withResolved(Property property, Boolean unwrapSingle) {
            return new DoubleArraySerializer(this, property, unwrapSingle);
        }

        @Override
        public ContainerValueSerializer<?> withValueTypeSerializer(TypeInfoSerializer typeSer) {
            return this; // no type info, just regular serialization
        }

        @Override
        public final void serialize(double[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            final int len = value.length;
            // With unwrapping enabled, {2.0} is written as the bare number 2.0.
            if (len == 1 && shouldUnwrapSingle(provider)) {
                writeContents(value, gen, provider);
                return;
            }
            // Writes all len doubles from offset 0 in one call; writeContents is not used on this
            // path.
            gen.writeArray(value, 0, len);
        }

        @Override
        public void writeContents(double[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            for (int i = 0, len = value.length; i < len; ++i) {
                gen.writeNumber(value[i]);
            }
        }

        @Override
        public boolean isEmpty(SerializerContext prov, double[] value) {
            return value.length == 0;
        }

        @Override
        public void acceptJsonFormatVisitor(FormatVisitor visitor, ValueType typeHint)
                throws MappingException {
            visitArrayFormat(visitor, typeHint, FormatType.NUMBER);
        }

        @Override
        public JsonTreeNode getSchema(SerializerContext provider, Type typeHint)
        {
            return createSchemaNode("array", true).set("items", createSchemaNode("number"));
        }
    }

    /**
     * Extends BaseArraySerializer directly and writes arrays in steps: start marker, one
     * writeBoolean per element, end marker.
     */
    @StandardImpl
    public static class BooleanArraySerializer extends BaseArraySerializer<boolean[]>
    {
        public static final ValueType TYPE = TypeRegistry.getDefault().simpleType(Boolean.class);

        public BooleanArraySerializer() { super(boolean[].class); }
        public BooleanArraySerializer(BooleanArraySerializer src, Property prop, Boolean unwrapSingle) {
            super(src, prop, unwrapSingle);
        }

        @Override
        public Serializer<?> withResolved(Property property, Boolean unwrapSingle) {
            return new BooleanArraySerializer(this, property, unwrapSingle);
        }

        @Override
        public ContainerValueSerializer<?> withValueTypeSerializer(TypeInfoSerializer typeSer) {
            return this; // no type info, just regular serialization
        }

        @Override
        public final void serialize(boolean[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            final int len = value.length;
            // A single-element array unwraps to a bare boolean, so {true} becomes true instead of
            // [true] when shouldUnwrapSingle returns true.
            if (len == 1 && shouldUnwrapSingle(provider)) {
                writeContents(value, gen, provider);
                return;
            }
            gen.writeStartArray(value, len);
            writeContents(value, gen, provider);
            gen.writeEndArray();
        }

        @Override
        public void writeContents(boolean[] value, OutputGenerator gen, SerializerContext provider) throws IOException
        {
            for (boolean aValue : value) {
                // Keeps element order; an empty array writes nothing here, leaving nothing between
                // the markers.
                gen.writeBoolean(aValue);
            }
        }

        @Override
        public boolean isEmpty(SerializerContext prov, boolean[] value) {
            return value.length == 0;
        }

        @Override
        public void acceptJsonFormatVisitor(FormatVisitor visitor, ValueType typeHint)
                throws MappingException {
            visitArrayFormat(visitor, typeHint, FormatType.BOOLEAN);
        }

        @Override
        public JsonTreeNode getSchema(SerializerContext provider, Type typeHint)
        {
            ObjectTreeNode o = createSchemaNode("array", true);
            // Attaches a boolean items node to the array schema; set is called for its effect, and
            // o is returned afterwards.
            o.set("items", createSchemaNode("boolean"));
            return o;
        }
    }
}
