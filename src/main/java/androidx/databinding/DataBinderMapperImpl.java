// The app's merged mapper, which the data-binding compiler would write (it is not run here). It starts from the
// app module's mapper, whose collectDependencies() brings in the feature modules' mappers; that mapper joins the
// build with the data-binding part.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.tortevo.mobile.base.DataBinderMapperImpl());
    }
}
