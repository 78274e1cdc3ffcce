/*
 * Converter contract: it reports whether it handles a class, and converts objects to JSON text and
 * back from an AnalyticsOverview.
 */
package json.mapping;

public interface JsonConverter {
    String toJson(Object obj);

    Object fromJson(AnalyticsOverview jv);

    boolean canConvert(Class cls);
}
