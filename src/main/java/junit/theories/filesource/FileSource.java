/*
 * Runtime annotation marking a theory parameter whose values LogLineSupplier reads, one per line,
 * from filePath.
 */
package junit.theories.filesource;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.junit.experimental.theories.ParametersSuppliedBy;

@Retention(RetentionPolicy.RUNTIME)
@ParametersSuppliedBy(LogLineSupplier.class)
public @interface FileSource {
    
    public String filePath();

}
