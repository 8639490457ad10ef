// Stand-in for Compose's Arrangement.Horizontal under the prettified name row.Arrangement: a name only.
package row;

public interface Arrangement extends q.d_2 {
}
