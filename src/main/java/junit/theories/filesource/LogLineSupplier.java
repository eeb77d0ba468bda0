/*
 * Supplies theory parameter values from a text file: the path comes from the parameter's
 * FileSource annotation, and each line becomes one String value, in file order.
 */
package junit.theories.filesource;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.experimental.theories.ParameterSignature;
import org.junit.experimental.theories.ParameterSupplier;
import org.junit.experimental.theories.PotentialParameterValue;

public class LogLineSupplier extends ParameterSupplier {

    @Override
    public List<PotentialParameterValue> getValueSources(Object test, ParameterSignature sig){
        List<PotentialParameterValue> list = new ArrayList<PotentialParameterValue>();       
        // getSupplierAnnotation returns the annotation that named this supplier, which is
        // FileSource, so the cast holds.
        FileSource fs = (FileSource) sig.getSupplierAnnotation();
        try (BufferedReader in = new BufferedReader(new FileReader(new File(fs.filePath())))) {
            String line;
            // readLine strips line terminators; an empty file gives an empty list, and blank lines
            // become empty-string values.
            while ((line = in.readLine()) != null)
                list.add(PotentialParameterValue.forValue(line));   
        } catch (IOException ioException) {
            // A missing or unreadable file fails the theory instead of giving it fewer values.
            throw new UncheckedIOException(ioException);
        }   
        return list;
    }
}
