package unnamed;

/** A colour space transfer function of one channel value (j21 name; see FunctionHelper and ColorTransferFunctions). */
public interface TransferFunction {
    double transform(double value);
}
