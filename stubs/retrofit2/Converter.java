// Stand-in for Retrofit 2 (not served; what the tree's Platform copy names): the converter and its factory.
package retrofit2;

public interface Converter {
    abstract class Factory {
    }
}
