// Stand-in for Retrofit 2 (not served; what the tree's Platform copy names): the Optional converter factory.
package retrofit2;

final class OptionalConverterFactory extends Converter.Factory {
    static final OptionalConverterFactory INSTANCE = new OptionalConverterFactory();
}
