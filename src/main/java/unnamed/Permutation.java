/*
 * Implementations write into the output array that the caller passes in, rather than returning a
 * result.
 */
package unnamed;

/**
 * One pass over a state, from input to output.
 */
public interface Permutation {
    void permute(byte[] input, byte[] output);
}
