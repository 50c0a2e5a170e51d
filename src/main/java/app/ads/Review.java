/*
 * Mutable holder for a review text and its star count, where numberOfStars is 0 until set.
 * toString lists both together with company.
 */
package app.ads;

public class Review {
    private String review;
    private int numberOfStars;
    private String company;

    public void setReview(String review) {
        this.review = review;
    }

    public String getReview() {
        return review;
    }

    public int getNumberOfStars() {
        return numberOfStars;
    }

    public void setNumberOfStars(int numberOfStars) {
        this.numberOfStars = numberOfStars;
    }

    @Override
    public String toString() {
        return "Review [review=" + review + ", numberOfStars=" + numberOfStars + ", company=" + company + "]";
    }
}
